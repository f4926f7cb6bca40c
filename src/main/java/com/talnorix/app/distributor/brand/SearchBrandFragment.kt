/*
 * Shows a brand picker that starts from the brands already chosen, which arrive through fragment
 * arguments. The picker hands that list to SearchBrandViewModel and displays brands through
 * BrandsAdapter. LiveData observers bound to the view lifecycle connect view model events to the
 * screen: refreshing the list, showing or hiding add-brand, and returning the result. The result
 * is posted to the parent fragment manager, and then the screen navigates back.
 */
package com.talnorix.app.distributor.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.SearchBrandFragmentBinding
import com.talnorix.app.distributor.brand.adapter.BrandsAdapter
import com.talnorix.app.distributor.models.Brands
import com.talnorix.app.distributor.utils.EventObserver
import java.util.ArrayList

class SearchBrandFragment : BaseBaseFragment() {
    private lateinit var viewModel: SearchBrandViewModel
    private lateinit var binding: SearchBrandFragmentBinding
    private lateinit var adapter: BrandsAdapter

    companion object {
        /**
         * The list is stored under "brand_list", the same key updateSelectedBrandList reads, so
         * renaming one means renaming both.
         */
        fun newInstance(selectedBrands: ArrayList<Brands>) : SearchBrandFragment {
            val fragment = SearchBrandFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("brand_list", selectedBrands)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setUpAdapter() {
        adapter = BrandsAdapter(viewModel)
        binding.brandsList.adapter = adapter
    }

    private fun setUpToolbar() {
        // Returning true marks the menu click as consumed. Unknown items return false so default
        // handling still runs.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_close -> {
                    fragmentController.goBack()
                    true
                }

                R.id.menu_done -> {
                    viewModel.onDoneClicked()
                    true
                }

                else -> false
            }
        }
    }

    private fun updateSelectedBrandList() {
        // When there are no arguments, the view model is not updated. When the key is missing,
        // null is passed on.
        arguments?.let {
            viewModel.updateSelectedBrandList(it.getParcelableArrayList("brand_list"))
        }
    }

    private fun setObservers() {
        // No-op observer on the API call trigger
        viewModel.apiCallTrigger.observe(viewLifecycleOwner, Observer {

        })

        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so the adapter and
        // binding are not touched afterwards.
        viewModel.notifyEvent.observe(viewLifecycleOwner, EventObserver {
            adapter.notifyDataSetChanged()
        })

        viewModel.addBrandVisibility.observe(viewLifecycleOwner, EventObserver {
            binding.addBrand.visibility = if(it) View.VISIBLE else View.GONE
        })

        // The caller must listen for "fragment_result_bl" and read "brand_list". The result is set
        // before goBack so that it is delivered as this screen leaves.
        viewModel.resultEvent.observe(viewLifecycleOwner, EventObserver {
            val bundle = Bundle()
            bundle.putParcelableArrayList("brand_list", it)
            this.parentFragmentManager.setFragmentResult("fragment_result_bl", bundle)
            fragmentController.goBack()
        })
    }

    /**
     * This runs after onCreateView, so binding already exists. viewModel is created first because
     * the binding, adapter and observers all use it. It is scoped to this fragment, not shared
     * with the caller.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SearchBrandViewModel::class.java)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        updateSelectedBrandList()
        setUpAdapter()
        setUpToolbar()
        setObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager.
        binding = SearchBrandFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenId(): String {
        return "Search Brand"
    }
}
