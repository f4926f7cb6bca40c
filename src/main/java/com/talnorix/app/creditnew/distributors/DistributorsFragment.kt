/*
 * Displays the distributor list in a paged RecyclerView driven by DistributorsViewModel, and
 * reacts to its LiveData by toggling the progress bar, redrawing the list, showing error dialogs
 * and opening the payment screen. onCreateView inflates the binding first. onActivityCreated then
 * gets the view model, attaches it to the binding, builds the list and registers observers. The
 * scroll listener checks the view model's paging flags before it asks for another page. Credit
 * line updates that arrive before onActivityCreated are dropped, because the view model is not yet
 * set.
 */
package com.talnorix.app.creditnew.distributors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.talnorix.app.R
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.credit3p.data.remote.dto.request.requesttransaction.RequestTransactionDto
import com.talnorix.app.credit3p.prsentation.adddistributorscreen.AddDistributorDetailFragment
import com.talnorix.app.credit3p.prsentation.paymentscreen.CreditPaymentParcelable
import com.talnorix.app.credit3p.prsentation.paymentscreen.JumboCreditPaymentFragment
import com.talnorix.app.creditnew.PaginationScrollListener
import com.talnorix.app.creditnew.distributors.adapter.DistributorsAdapter
import com.talnorix.app.creditnew.models.CreditLineDetails
import com.talnorix.app.databinding.FragmentCreditDistributorsBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.messages.MessagesManager

class DistributorsFragment : BaseBaseFragment() {

    /**
     * Left lateinit and checked with isInitialized in updateCreditLineDetails, since the host can
     * call that method before onActivityCreated runs.
     */
    lateinit var viewModel: DistributorsViewModel
    private lateinit var binding: FragmentCreditDistributorsBinding
    private lateinit var adapter: DistributorsAdapter


    private fun setObservers() {

        // Every view state passes through updateViewState, which sets the progress bar and the add
        // button's visibility.
        viewModel.currentViewState.observe(viewLifecycleOwner, Observer(this::updateViewState))

        viewModel.updateRecyclerView.observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()

        })

        // A dialog opens only when contentIfNotHandled returns a value, so a null result shows
        // nothing.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessageEvent ->
            errorMessageEvent.contentIfNotHandled?.let { errorMessage ->
                showErrorMessage(errorMessage.title, errorMessage.description)
            }
        })

        viewModel.navigateToPaymentScreen.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { distributorQrResponse ->
                fragmentController.replaceFragment(
                    JumboCreditPaymentFragment.newInstance(
                        CreditPaymentParcelable(distributorQrResponse),
                        requestTransactionDto = RequestTransactionDto(
                            anchorId = distributorQrResponse.creditDistributor?.id,
                            creditProductName = distributorQrResponse.getCreditProductName()
                        )
                    )
                )
            }
        })

        viewModel.showLoading.observe(viewLifecycleOwner, Observer { isLoading->
            if(isLoading){
                binding.progressBar.visibility = View.VISIBLE
            }else{
                binding.progressBar.visibility = View.GONE
            }
        })

        // The add screen replaces this fragment first, and only then is the view model told about
        // the tap.
        binding.fabAddDistributor.setOnClickListener{
            fragmentController.replaceFragment(AddDistributorDetailFragment.newInstance())
            viewModel.sendOnAddDistributor()
        }

    }



    private fun setUpListView() {

        adapter = DistributorsAdapter( viewModel)

        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        // A null animator skips the flag. Otherwise change animations stay on for rows redrawn by
        // notifyDataSetChanged.
        val animator = binding.recyclerView.itemAnimator as SimpleItemAnimator?
        if (animator != null) {
            animator.supportsChangeAnimations = true
        }

        binding.recyclerView.adapter = adapter
        // With clipping off, rows can scroll into the RecyclerView's padding instead of being cut
        // at its edge.
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {

            // PaginationScrollListener reads these on scroll, so both flags and the page load all
            // live in the view model.
            override val isLastPage: Boolean get() {
                return viewModel.isLastPage
            }

            override val isLoading: Boolean get() {
                return viewModel.isLoading
            }

            override fun loadMoreItems() {
                viewModel.loadMoreItems()
            }
        })
    }


    /**
     * A null title or description falls back to the generic string resources, and the close button
     * only dismisses the dialog.
     */
    private fun showErrorMessage(title: String?, errorDescription: String?) {
        MaterialDialog(requireContext()).show {
            title(
                text = title
                    ?: MessagesManager.getString(R.string._oops)
            )
            message(
                text = errorDescription
                    ?: MessagesManager.getString(R.string._some_prob_msg)
            )
            positiveButton(
                text = MessagesManager.getString(
                    R.string._close
                )
            ) { this.dismiss() }
            icon(R.drawable.ic_error_outline)

        }
    }



    private fun updateViewState(state: ApiViewState) {
        // Hidden first so that only LOADING shows the bar. ERROR and SUCCESS both end with it
        // hidden, and any other status hides it without changing the add button.
        binding.progressBar.visibility = View.GONE
        when (state.status) {
            Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                showErrorScreen(state.failureObject)
                binding.fabAddDistributor.visibility = View.GONE

                //hide add distributor FAB
            }
            Status.SUCCESS -> {
                adapter.notifyDataSetChanged()
                binding.fabAddDistributor.visibility = View.VISIBLE

                //show add distributor FAB
            }
            else -> {}
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model comes from the fragment's own provider scope. It must be set before the
        // binding, the adapter and the observers use it, which is why the steps run in this order.
        viewModel = ViewModelProviders.of(this).get(DistributorsViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setUpListView()
        setObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreditDistributorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The error screen is hidden before the reload, so a new ERROR state can show it again through
     * updateViewState.
     */
    override fun refresh() {
        hideErrorScreen()
        viewModel.getDistributorsData()
    }

    fun updateCreditLineDetails(creditLineDetails: CreditLineDetails){
        // the view model only exists once the activity has been created
        if (this::viewModel.isInitialized) {
            viewModel.updateCreditLineDetails(creditLineDetails)
        }
    }

     override fun getScreenId(): String {
        // A fixed name returned to the base fragment as this screen's id.
        return "Credit Distributors View"
     }


    companion object {
        /**
         * The factory takes no arguments and sets none on the fragment.
         */
        fun newInstance() = DistributorsFragment()
    }
}
