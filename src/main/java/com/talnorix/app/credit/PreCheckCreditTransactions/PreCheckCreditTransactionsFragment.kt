/*
 * Shows a paginated list of credit transactions with a header and footer, driven by a view model
 * built from the "source" argument. The view model's LiveData streams drive the screen: view state
 * toggles the loading animation and error screen, basic details fill the header and footer texts
 * and images, a URL event opens a credit screen, and a back flag pops the back stack. setView runs
 * in onActivityCreated, after onCreateView has inflated the binding, so the list and observers
 * find a bound view. Impression indices the adapter collects are sent in onDestroy, and each
 * resume after the first pause refreshes the data.
 */
package com.talnorix.app.credit.PreCheckCreditTransactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.credit.CreditFragment
import com.talnorix.app.creditnew.PaginationScrollListener
import com.talnorix.app.databinding.FragmentCreditPayementBeforeOrderBinding
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.Status
import com.talnorix.app.utils.imageloader.JtImageLoader

@StabilityInferred(parameters = 0)
class PreCheckCreditTransactionsFragment : BaseBaseFragment() {
    /**
     * Lazy, so the arguments bundle is read on first use; a missing "source" gives the factory an
     * empty string.
     */
    private val viewModel by lazy {
        val factory = PreCheckCreditTransactionViewModelFactory(arguments?.getString("source") ?: "")
        ViewModelProvider(this, factory).get(PreCheckCreditTransactionsViewModel::class.java)
    }

    private lateinit var paymentsAdapter: PreCheckCreditTransactionsListAdapter
    private lateinit var binding: FragmentCreditPayementBeforeOrderBinding
    /**
     * Stays true until the first onPause, so onResume skips the refresh on the initial resume
     * only.
     */
    var firstTime = true

    companion object{
        fun newInstance(source : String): PreCheckCreditTransactionsFragment =
            PreCheckCreditTransactionsFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            }

    }


    private fun openCreditFragmentWithUrl(url: String) {
        // newInstance can return null, in which case no fragment replacement happens.
        CreditFragment.newInstance(url, true)?.let {
            fragmentController.replaceFragment(it)
        }
    }

    private fun setObservers() {
        viewModel.let {
            it.currentViewState.observe(viewLifecycleOwner, Observer { viewState ->
                updateViewState(viewState)
            })

            // The emitted value is ignored; any emission redraws the whole list.
            it.updateRecyclerView.observe(viewLifecycleOwner, Observer { _ ->
                paymentsAdapter.notifyDataSetChanged()
            })

            it.openUrl.observe(viewLifecycleOwner, Observer { event ->
                val data = event.contentIfNotHandled
                // A null or empty value opens nothing.
                if(data?.isNotEmpty() == true){
                    openCreditFragmentWithUrl(data)
                }
            })

            it.basicDetails.observe(viewLifecycleOwner, Observer {
                binding.pageTitle.text = it.pageTitle
                binding.headerTitle.text = it.headerTitle
                binding.headerDescription.text = it.headerDescription
                JtImageLoader.clear(binding.headerImage)
                JtImageLoader.with(binding.headerImage.context).load(it.headerIconUrl).into(binding.headerImage)
                binding.footerDescription.text = it.footerDescription
                JtImageLoader.clear(binding.footerIcon)
                JtImageLoader.with(binding.footerIcon.context).load(it.footerIconUrl).into(binding.footerIcon)
            })

            it.checkIfBackRedirectionRequired.observe(viewLifecycleOwner, Observer {
                if (it == true)
                    // If fragmentManager is null, the back stack is left unchanged.
                    fragmentManager?.popBackStack()
            })
        }
    }

    private fun setUpCreditTransactionList() {
        // The adapter holds no list of its own and reads counts and rows from the same view model.
        paymentsAdapter = PreCheckCreditTransactionsListAdapter(viewModel)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.paymentCardsRecyclerView.layoutManager = linearLayoutManager
        (binding.paymentCardsRecyclerView.itemAnimator as SimpleItemAnimator?)?.let {
            it.supportsChangeAnimations=true
        }
        binding.paymentCardsRecyclerView.adapter = paymentsAdapter
        // The listener reads isLastPage and isLoading from the view model and calls loadMoreItems
        // to fetch the next page.
        binding.paymentCardsRecyclerView.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager){
            override val isLastPage: Boolean
                get() = viewModel.isLastPage
            override val isLoading: Boolean
                get() = viewModel.isLoading

            override fun loadMoreItems() {
                viewModel.loadMoreTransactionItems()

            }
        })
        binding.crossButton.setOnClickListener {
            fragmentController.goBack()
        }
    }

    override fun getScreenId(): String = "credit_transactions_screen"

    private fun setView() {
        setUpCreditTransactionList()
        // Must run after setUpCreditTransactionList, because several observers call
        // paymentsAdapter, which is lateinit and would throw if LiveData delivered a value before
        // it was assigned.
        setObservers()
    }

    private fun updateViewState(viewState: ApiViewState) {
        when (viewState.status) {
            Status.LOADING -> {
                binding.loadingGif.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                binding.loadingGif.visibility = View.GONE
                // The whole list is redrawn because the adapter reads the view model's current
                // data.
                paymentsAdapter.notifyDataSetChanged()
            }
            Status.ERROR -> {
                binding.loadingGif.visibility = View.GONE
                // Hands the failure object to the base fragment's error screen.
                showErrorScreen(viewState.failureObject)
            }
            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreditPayementBeforeOrderBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onDestroy() {
        // toSet drops repeated indices reported while scrolling, e.g. ["3","5","3"] becomes
        // {"3","5"}, so each index is sent once.
        val toSendList = paymentsAdapter.impressionList.filterNotNull().toSet()
        viewModel.onSendImpressionEvent(toSendList)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        firstTime = false
    }

    override fun onResume() {
        super.onResume()
        if (!firstTime) {
            // Both refreshes are requested on returning to the screen, for example after a credit
            // screen opened from here is closed.
            viewModel.refreshTransactionList()
            viewModel.refreshTransactions()
        }
    }
}
