/*
 * Shows a searchable distributor list whose toolbar and tap behaviour depend on a Type chosen at
 * creation. newInstance stores the Type in the arguments, and onCreateView inflates the binding.
 * onActivityCreated then gets the fragment-scoped ViewModel, attaches the list adapter, hands the
 * Type to the ViewModel and subscribes to its events. Each event becomes a
 * fragmentController.replaceFragment call to the detail, edit or receive-delivery screen.
 */
package com.talnorix.app.distributor.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.SearchDistributorFragmentBinding
import com.talnorix.app.distributor.distributordetail.DistributorDetailFragment
import com.talnorix.app.distributor.editdistributor.EditDistributorFragment
import com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryFragment
import com.talnorix.app.distributor.search.adapter.SearchAdapter
import com.talnorix.app.distributor.utils.EventObserver

class SearchDistributorFragment : BaseBaseFragment() {
    override fun getScreenId() = "Search Distributor"

    companion object {
        /**
         * Create the fragment through this factory: without the "type" argument the ViewModel
         * never gets a Type, and openDistributor cannot run.
         */
        fun newInstance(type: Type): SearchDistributorFragment {
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            val frag = SearchDistributorFragment()
            frag.arguments = bundle
            return frag
        }
    }

    private lateinit var binding: SearchDistributorFragmentBinding
    private lateinit var viewModel: SearchDistributorViewModel
    private lateinit var listAdapter: SearchAdapter

    private fun setObservers() {
        binding.toolbar.setNavigationOnClickListener { fragmentController.goBack() }
        // Nothing is done with the value. LiveData transformations only run while observed, so
        // this subscription keeps the debounced map active, and typed text reaches search only
        // through it.
        viewModel.apiCallTrigger.observe(viewLifecycleOwner, Observer {
        })
        viewModel.openDistributorEvent.observe(viewLifecycleOwner, EventObserver {
            fragmentController.replaceFragment(DistributorDetailFragment.newInstance(it))
        })
        viewModel.openAddDistributorEvent.observe(viewLifecycleOwner, EventObserver {
            fragmentController.replaceFragment(EditDistributorFragment.newInstance())
        })
        viewModel.openReceiveEvent.observe(viewLifecycleOwner, EventObserver {
            fragmentController.replaceFragment(
                ReceiveDeliveryFragment.newInstance(it.distributorId, it.distributorName)
            )
        })
    }

    private fun setUpViewContext() {
        arguments?.let {
            when (val type = it.getSerializable("type") as Type) {
                Type.SEARCH -> {
                    binding.toolbar.title = "Search Distributor"
                    viewModel.setType(type)
                }
                Type.RECEIVE -> {
                    binding.toolbar.title = "Receive Delivery"
                    binding.toolbar.subtitle = "Search Distributor"
                    viewModel.setType(type)
                }
            }
        }
    }

    private fun setupListAdapter() {
        listAdapter = SearchAdapter(viewModel)
        binding.distributorsList.adapter = listAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it survives configuration changes and its
        // initial empty-query search is not repeated when the view is recreated.
        viewModel = ViewModelProviders.of(this).get(SearchDistributorViewModel::class.java)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout refresh, tied to the view's lifetime rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Order matters: the adapter needs viewModel, and setType must run before any row tap
        // reaches openDistributor.
        setupListAdapter()
        setUpViewContext()
        setObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchDistributorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    enum class Type { SEARCH, RECEIVE }
}
