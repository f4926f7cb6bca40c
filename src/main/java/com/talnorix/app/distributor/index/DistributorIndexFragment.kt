/*
 * Shows the distributor list and turns the view model's events into screen changes through
 * fragmentController. The binding is inflated in onCreateView, while the view model, its observers
 * and the list adapter are wired in onActivityCreated. Observers tied to viewLifecycleOwner get no
 * value before the view starts, so adapter is set before updateViewState first runs. A fragment
 * result keyed "fragment_result_distributor_updated" can open a newly added distributor's detail,
 * reload the list, or both.
 */
package com.talnorix.app.distributor.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.databinding.DistributorIndexFragmentBinding
import com.talnorix.app.distributor.distributordetail.DistributorDetailFragment
import com.talnorix.app.distributor.duedetails.TotalPaymentDueFragment
import com.talnorix.app.distributor.editdistributor.EditDistributorFragment
import com.talnorix.app.distributor.index.adapters.DistributorIndexAdapter
import com.talnorix.app.distributor.search.SearchDistributorFragment
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.EventObserver
import com.talnorix.app.distributor.utils.Status

@StabilityInferred(parameters = 0)
class DistributorIndexFragment : BaseBaseFragment() {
    /**
     * Set in onCreateView; the two lateinit fields below are set in onActivityCreated and must not
     * be read earlier.
     */
    private lateinit var binding: DistributorIndexFragmentBinding
    private lateinit var adapter: DistributorIndexAdapter
    private lateinit var viewModel: DistributorIndexViewModel

    /**
     * The adapter is given the view model rather than a list; change animations are turned on only
     * if the animator is a SimpleItemAnimator.
     */
    private fun setUpListView() {
        adapter = DistributorIndexAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = true
        binding.recyclerView.adapter = adapter
    }

    private fun updateViewState(state: ApiViewState) {
        // Hidden first so every status except LOADING ends with the bar gone; INVISIBLE keeps its
        // layout space.
        binding.bottomProgressBar.visibility = View.INVISIBLE
        when (state.status) {
            Status.LOADING -> {
                // Rows are redrawn when loading starts as well as on success, with the bottom bar
                // shown during the load.
                adapter.notifyDataSetChanged()
                binding.bottomProgressBar.visibility = View.VISIBLE
            }
            // The error screen stays until refresh hides it and asks for data again.
            Status.ERROR -> showErrorScreen(state.failureObject)
            Status.SUCCESS -> adapter.notifyDataSetChanged()
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DistributorIndexFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the fragment, so the view model outlives view recreation while this screen is
        // in the back stack; the observers below are registered again for each new view lifecycle.
        viewModel = ViewModelProviders.of(this)[DistributorIndexViewModel::class.java]
        // Lets LiveData used in the layout update the views while the view is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.currentViewState.observe(viewLifecycleOwner, { viewState: ApiViewState ->
            updateViewState(
                viewState
            )
        })
        viewModel.openTotalPaymentDueEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                fragmentController.replaceFragment(
                    TotalPaymentDueFragment.newInstance()
                )
            })
        viewModel.openDistributorDetailEvent.observe(
            viewLifecycleOwner,
            EventObserver { distributorId: String ->
                fragmentController.replaceFragment(
                    DistributorDetailFragment.newInstance(distributorId)
                )
            })
        viewModel.openSearchEvent.observe(
            viewLifecycleOwner,
            EventObserver { type: SearchDistributorFragment.Type ->
                fragmentController.replaceFragment(
                    SearchDistributorFragment.newInstance(type)
                )
            })
        viewModel.openAddDistributor.observe(
            viewLifecycleOwner,
            EventObserver {
                fragmentController.replaceFragment(
                    EditDistributorFragment.newInstance()
                )
            })
        // Planning date changes need no UI update here
        viewModel.planningDate.observe(viewLifecycleOwner, { date: Long? ->
        })
        setUpListView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate against the fragment itself, not its view, so a result set while
        // this screen is in the back stack still arrives when it starts again. It listens on the
        // activity's manager, where the screens it opens post their results.
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "fragment_result_distributor_updated",
                this
            ) { requestKey, result ->
                when (requestKey) {
                    "fragment_result_distributor_updated" -> {
                        // getString returns null when the key is absent, so only a result naming a
                        // new distributor opens its detail.
                        val newDistributorId =
                            result.getString("new_distributor_added", null)
                        if (newDistributorId != null) {
                            fragmentController.replaceFragment(
                                DistributorDetailFragment.newInstance(newDistributorId)
                            )
                        }
                        // A missing key reads as false; this check also runs after the navigation
                        // above, so one result can both open a detail and reload.
                        val isEdited = result.getBoolean("distributor_updated")
                        if (isEdited) {
                            viewModel.getData()
                        }
                    }
                }
            }
    }

    override fun getScreenId(): String {
        return "DistributorIndexFragment"
    }

    override fun refresh() {
        // Removes the error screen before reloading.
        hideErrorScreen()
        viewModel.getData()
    }

    companion object {
        const val TAG = "DistributorFragment"
        /**
         * Takes no arguments and sets no bundle; all state comes from the view model.
         */
        fun newInstance(): DistributorIndexFragment {
            val distributorIndexFragment = DistributorIndexFragment()
            return distributorIndexFragment
        }
    }
}
