/*
 * Hosts the payments history screen. It gets a view model scoped to itself, starts the first
 * fetch, watches the loaded list and the request state, and builds the date list with a pagination
 * listener. A tapped payment url is routed as a deep link when it contains deliveries; otherwise
 * it opens the credit screen with the session token appended. Each path logs its own analytics
 * event. The binding from onCreateView must exist before onActivityCreated wires everything.
 */
package com.talnorix.app.mypayments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditnew.PaginationScrollListener
import com.talnorix.app.credit.CreditFragment
import com.talnorix.app.databinding.FragmentMypassbookBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.login.AuthManger
import com.talnorix.app.mypayments.model.DateWisePaymentDetailsList

@StabilityInferred(parameters = 0)
class MyPassbookFragment : BaseBaseFragment() {

    private lateinit var binding: FragmentMypassbookBinding
    lateinit var viewModel: MyPassbookViewModel
    private lateinit var adapter: MyPassBookAdapter

    companion object {

        fun newInstance() = MyPassbookFragment()
    }

    override fun getScreenId() = "MyPassbook"

    /**
     * Appends the current session token as a token query parameter and keeps any existing
     * parameters; for example, a url with query a=1 becomes one with a=1&token= followed by the
     * encoded token.
     */
    private fun handleDeeplinkCta(deepLink: String): String {
        return Uri.parse(deepLink)
            .buildUpon()
            .appendQueryParameter("token", AuthManger.getInstance().token)
            .build()
            .toString()
    }

    private fun onCreditPaymentCTAClicked() {
        AnalyticsEvent.create(Event.ON_MY_PASSBOOK_CLICK_CREDIT_CTA)
            .build()
            .dispatch()
    }

    private fun onDeliveryCTAClicked() {
        AnalyticsEvent.create(Event.ON_MY_PASSBOOK_CLICK_DELIVERY_CTA)
            .build()
            .dispatch()
    }

    private fun openCreditFragmentWithUrl(url: String) {
        // The credit screen opens only when newInstance returns a fragment, but the click event is
        // logged in either case.
        CreditFragment.newInstance(handleDeeplinkCta(url), true)?.let {
            fragmentController.replaceFragment(it)
        }
        onCreditPaymentCTAClicked()
    }

    private fun setObservers() {
        // Starts the first page request; its results arrive through the two observers below.
        viewModel.getPaymentDetails()

        viewModel.passBookDetails.observe(viewLifecycleOwner, object : Observer<List<DateWisePaymentDetailsList>> {
            override fun onChanged(it: List<DateWisePaymentDetailsList>) {
                binding.passbookProgressBar.root.visibility = View.GONE
                // The view model appends to one list in place, so the whole list is refreshed
                // rather than notified item by item.
                adapter.notifyDataSetChanged()
            }
        })

        viewModel.currentViewState.observe(viewLifecycleOwner, object : Observer<ApiViewState> {
            override fun onChanged(it: ApiViewState) {
                updatePassbookFragmentState(it)
            }
        })
    }

    private fun setToolbar() {
        binding.toolbar.title = "My Payments History"
        binding.toolbar.setNavigationOnClickListener {
            fragmentController.goBack()
        }
        // Makes the toolbar child at index 1 go back as well; a change in the toolbar's children
        // changes which view gets this listener.
        binding.toolbar.getChildAt(1).setOnClickListener {
            fragmentController.goBack()

        }
    }

    private fun setUpListView() {
        adapter = MyPassBookAdapter(viewModel, onItemClicked = {
            if (it.contains("deliveries")) {
                onDeliveryCTAClicked()
                fragmentController.handleDeepLink(Uri.parse(it))
            } else {
                openCreditFragmentWithUrl(it)
            }
        })

        val layoutManager = LinearLayoutManager(context)

        binding.rvPaymentList.layoutManager = layoutManager
        binding.rvPaymentList.layoutManager = layoutManager

        (binding.rvPaymentList.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = true
        binding.rvPaymentList.adapter = adapter
        binding.rvPaymentList.clipToPadding = false

        // Hands the view model's paging flags to the listener and forwards its load request to
        // loadMoreItems, which marks the view model as loading.
        binding.rvPaymentList.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override val isLastPage: Boolean
                get() = viewModel.isLastPage
            override val isLoading: Boolean
                get() = viewModel.isLoading

            override fun loadMoreItems() {
                viewModel.loadMoreItems()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

    }

    private fun updatePassbookFragmentState(state: ApiViewState) {
        // Both views are hidden first, so each state shows at most one of them. An error leaves
        // both hidden behind the error screen, and any other status shows neither.
        binding.passbookProgressBar.root.visibility = View.GONE
        binding.rvPaymentList.visibility = View.GONE

        when (state.status) {
            Status.LOADING -> {
                binding.passbookProgressBar.root.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                showErrorScreen(state.failureObject)
            }
            Status.SUCCESS -> {
                binding.rvPaymentList.visibility = View.VISIBLE

            }
            else -> {
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model must be set before the steps below, since each of them reads it.
        viewModel = ViewModelProviders.of(this).get(MyPassbookViewModel::class.java)
        setToolbar()
        setObservers()
        setUpListView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMypassbookBinding.inflate(inflater, container, false)
        return binding.root
    }

}
