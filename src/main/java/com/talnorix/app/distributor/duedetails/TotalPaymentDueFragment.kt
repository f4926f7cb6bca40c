/*
 * Shows the total payment due: the toolbar subtitle carries the amount, and an expandable list
 * groups distributors under visit dates. onCreateView inflates the binding, and onActivityCreated
 * then obtains the view model and starts observing it, so the binding exists before any observer
 * runs. View-state changes toggle the progress bar and the list, and each SUCCESS builds a fresh
 * expandable adapter around TotalDueAdapter. Choosing a distributor replaces this screen with its
 * detail screen.
 */
package com.talnorix.app.distributor.duedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.TotalPaymentDueFragmentBinding
import com.talnorix.app.distributor.distributordetail.DistributorDetailFragment
import com.talnorix.app.distributor.duedetails.adapter.TotalDueAdapter
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.utils.Utils

class TotalPaymentDueFragment : BaseBaseFragment() {
    companion object {
        fun newInstance() = TotalPaymentDueFragment()
        const val TAG = "TotalPaymentDueFragment"
    }

    /**
     * Wraps listAdapter so group and child rows can expand; it is created anew on every call to
     * setupListAdapter.
     */
    private lateinit var expMgr: RecyclerViewExpandableItemManager
    private lateinit var listAdapter: TotalDueAdapter
    private lateinit var viewModel: TotalPaymentDueViewModel
    private lateinit var wrapperAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    private lateinit var binding: TotalPaymentDueFragmentBinding

    private fun setObservers() {
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }
        viewModel.currentViewState.observe(viewLifecycleOwner, Observer {
            updateViewState(it)
        })
        // The value is the distributor id that the view model posts from
        // openDistributorDetailFragment.
        viewModel.openDistributorDetailEvent.observe(viewLifecycleOwner, EventObserver {
            fragmentController.replaceFragment(DistributorDetailFragment.newInstance(it))
        })
        viewModel.totalAmountDue.observe(viewLifecycleOwner, Observer {
            binding.toolbar.subtitle = Utils.indianPrice(it)
        })
    }

    private fun setupListAdapter() {
        // No saved state is passed, so earlier expansion is not restored; expandAll below opens
        // the groups instead.
        expMgr = RecyclerViewExpandableItemManager(null)
        listAdapter = TotalDueAdapter(viewModel)

        wrapperAdapter = expMgr.createWrappedAdapter(listAdapter)

        binding.items.adapter = wrapperAdapter
        binding.items.layoutManager = LinearLayoutManager(context)
        // The cast is nullable because a RecyclerView can have no item animator.
        val animator = binding.items.itemAnimator as SimpleItemAnimator?
        if (animator != null) {
            animator.supportsChangeAnimations = true
        }
        expMgr.attachRecyclerView(binding.items)
        // Every date group starts out expanded.
        expMgr.expandAll()
    }

    private fun updateViewState(viewState: ApiViewState) {
        // Both views are hidden first, and then the branch for the current status shows at most
        // one of them. ERROR, and any other status, leaves both hidden.
        val progressBar = binding.progressBar.root.findViewById<ProgressBar>(R.id.progress_bar_large)!!
        progressBar.visibility = View.INVISIBLE
        binding.items.visibility = View.INVISIBLE

        when (viewState.status) {
            Status.LOADING -> {
                progressBar.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                binding.items.visibility = View.VISIBLE
                // The adapter is built only after data has arrived, because the view model's group
                // and child counts read the list that is filled on success.
                setupListAdapter()
            }

            else -> {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProviders.of(this).get(TotalPaymentDueViewModel::class.java)
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TotalPaymentDueFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenId(): String {
        return "TotalPaymentDueFragment"
    }
}
