/*
 * Screen for adding or editing a distributor. A newInstance variant stores a Type, plus the
 * distributor for EDIT, in the arguments. onActivityCreated obtains the view model, wires the
 * binding, registers observers, sets the title and seeds the view model from those arguments, then
 * builds the visit-day and brand adapters. View-model events refresh the adapters, open brand
 * search, show errors, or post an update result to the parent fragment manager before going back.
 * Brands chosen in search return through a fragment-result listener registered in onCreate.
 */
package com.talnorix.app.distributor.editdistributor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProviders
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.EditDistributorFragmentBinding
import com.talnorix.app.distributor.brand.SearchBrandFragment
import com.talnorix.app.distributor.editdistributor.adapter.SelectedBrandsAdapter
import com.talnorix.app.distributor.editdistributor.adapter.VisitDaysAdapter
import com.talnorix.app.distributor.models.Brands
import com.talnorix.app.distributor.models.Distributor
import com.talnorix.app.distributor.utils.EventObserver

@StabilityInferred(parameters = 0)
class EditDistributorFragment : BaseBaseFragment() {
    /**
     * Assigned only in onActivityCreated; the brand-result listener in onCreate reads it, and
     * Kotlin throws if that happens before assignment.
     */
    private lateinit var viewModel: EditDistributorViewModel
    private lateinit var binding: EditDistributorFragmentBinding
    private lateinit var brandsAdapter: SelectedBrandsAdapter
    private lateinit var visitsAdapter: VisitDaysAdapter

    override fun getScreenId(): String {
        return "Add/Edit Distributor"
    }

    private fun setBrandsAdapter() {
        brandsAdapter = SelectedBrandsAdapter(viewModel)
        binding.brandsList.adapter = brandsAdapter
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, even
     * if the fragment lives on.
     */
    private fun setObservers() {
        viewModel.forceNotifyBrandEvent.observe(viewLifecycleOwner, EventObserver {
            brandsAdapter.notifyDataSetChanged()
        })

        viewModel.forceNotifyVisitEvent.observe(viewLifecycleOwner, EventObserver {
            visitsAdapter.notifyDataSetChanged()
        })

        viewModel.openSearchBrand.observe(viewLifecycleOwner, EventObserver {
            fragmentController.replaceFragment(SearchBrandFragment.newInstance(it))
        })

        // Both save outcomes post under "fragment_result_distributor_updated" with
        // distributor_updated true, which lets the previous screen refresh before this one is
        // popped.
        viewModel.resultGoBackEvent.observe(viewLifecycleOwner, EventObserver {
            val bundle = Bundle()
            bundle.putBoolean("distributor_updated", true)
            parentFragmentManager.setFragmentResult("fragment_result_distributor_updated", bundle)
            fragmentController.goBack()
        })

        viewModel.resultGoForwardEvent.observe(viewLifecycleOwner, EventObserver {
            val bundle = Bundle()
            bundle.putBoolean("distributor_updated", true)
            // Only the forward path adds the event's string, so listeners can tell a new
            // distributor from an edit by whether "new_distributor_added" is present.
            bundle.putString("new_distributor_added", it)
            parentFragmentManager.setFragmentResult("fragment_result_distributor_updated", bundle)
            fragmentController.goBack()
        })

        viewModel.saveFailedEvent.observe(viewLifecycleOwner, EventObserver {
            showErrorScreen(it)
        })

        viewModel.testVisitDay.observe(viewLifecycleOwner, Observer {
        })
    }

    private fun setUpViewContext() {
        if (arguments != null) {
            // Both newInstance variants always store "type"; a fragment built any other way with
            // arguments but no type fails on this cast.
            val type = requireArguments().getSerializable("type") as Type
            if (type == Type.ADD) {
                binding.toolbar.title = "Add New Distributor"
                viewModel.setDistributor(null, type)
            } else if (type == Type.EDIT) {
                binding.toolbar.title = "Edit Distributor"
                val distributor = requireArguments().getParcelable<Distributor>("distributor")
                // An EDIT without a distributor parcel keeps the Edit title but never seeds the
                // view model.
                if (distributor != null) {
                    viewModel.setDistributor(distributor, type)
                }
            }

        }
    }

    private fun setVisitAdapter() {
        visitsAdapter = VisitDaysAdapter(viewModel)
        binding.visitDays.adapter = visitsAdapter
        // Visit days scroll as a single horizontal row.
        binding.visitDays.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditDistributorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: the view model must exist before binding and observers, and seeding comes
        // before the adapters so they first read populated data.
        viewModel = ViewModelProviders.of(this).get(EditDistributorViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { fragmentController.goBack() }
        setObservers()
        setUpViewContext()
        setVisitAdapter()
        setBrandsAdapter()
    }

    enum class Type {
        ADD, EDIT
    }

    companion object {
        fun newInstance() =
            EditDistributorFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("type", Type.ADD)
                this.arguments = bundle
            }

        fun newInstance(distributor: Distributor) =
            EditDistributorFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("distributor", distributor)
                bundle.putSerializable("type", Type.EDIT)
                this.arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null "brand_list" from the result bundle is passed straight to updateBrandList.
        parentFragmentManager.setFragmentResultListener(
            "fragment_result_bl", this
        ) { _, bundle ->
            val brandList = bundle.getParcelableArrayList<Brands>("brand_list")
            viewModel.updateBrandList(brandList)
        }
    }
}
