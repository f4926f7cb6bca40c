/*
 * Pages through pre-check credit transactions for the current business and exposes them to a
 * screen through LiveData. Construction seeds an empty list and fetches the first page. Later
 * pages come from loadMoreTransactionItems, and each request carries the offset that the previous
 * response returned. Both fetch paths append the batch, move the offset, mark the last page and
 * rebuild the header and footer texts. An AtomicBoolean lets only one next-page request run at a
 * time, and analytics events tagged with source record loading, load, impressions and URL taps.
 */
package com.talnorix.app.credit.PreCheckCreditTransactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.creditnew.models.CreditTransaction
import com.talnorix.app.creditnew.models.PreCheckCreditTransactionResponse
import com.talnorix.app.creditnew.models.PreCheckCreditTransactionsRequestBody
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * source goes into every request body and, as "src", into every analytics event.
 */
class PreCheckCreditTransactionsViewModel(val source: String) : ViewModel() {
    var isLastPage = false
        private set
    /**
     * Offset sent with the next request. It is 0 until a response supplies nextOffset, and
     * getMorePaymentsData sends nothing while it is 0.
     */
    private var paymentsDataOffset = 0
    private var paymentsDataStatuses: ArrayList<String>? = null
    /**
     * Checked and set only by getMorePaymentsData. It is cleared by either fetch's success, by
     * next-page failure and by refreshTransactionList.
     */
    private val isLoadingPaymentsData = AtomicBoolean(false)

    private val _basicDetails = MutableLiveData<BasicDetails>()
    val basicDetails: LiveData<BasicDetails> = _basicDetails

    /**
     * Accumulates impression ids across calls with duplicates removed, keeping first-seen order.
     */
    private var impressionSetList:MutableList<String> = mutableListOf()

    private val _currentViewState: MutableLiveData<ApiViewState> = MutableLiveData()
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    private val _updateRecyclerView: MutableLiveData<LEvent<Unit>> =
        MutableLiveData()
    val updateRecyclerView: LiveData<LEvent<Unit>> = _updateRecyclerView
    /**
     * updateTransactions changes this list in place, which does not notify LiveData observers, so
     * the screen learns of new items through updateRecyclerView.
     */
    private val _transactions: MutableLiveData<ArrayList<CreditTransaction>> = MutableLiveData()

    private val _checkIfBackRedirectionRequired: MutableLiveData<Boolean> =
        MutableLiveData()
    val checkIfBackRedirectionRequired: LiveData<Boolean> = _checkIfBackRedirectionRequired
    val itemCount: Int
        get() =  _transactions.value?.size ?: 0


    private val _openUrl: MutableLiveData<LEvent<String>> = MutableLiveData()
    val openUrl: LiveData<LEvent<String>> = _openUrl

    init {
        // Seeded before the fetch so updateTransactions has a list to append to; with a null value
        // its addAll would do nothing.
        _transactions.value = arrayListOf()
        getCreditPaymentsData()
    }

    /**
     * True when the list has items. It recomputes only when a new list is assigned, as in init and
     * refreshTransactions, so it reads false right after either.
     */
    val emptyResultView = _transactions.map { list ->
        list.size != 0
    }

    fun getTransaction(i: Int): CreditTransaction? {
        // Returns null for an empty list or an index at or past the end, e.g. index 5 when 5 items
        // are held.
        return if (_transactions?.value == null || (_transactions?.value?.size ?: 0) == 0 || i >= (_transactions?.value?.size ?: 0))
            null
        else  _transactions?.value?.get(i)
    }

    val isLoading: Boolean
        get() = isLoadingPaymentsData.get()

    /**
     * Fetches the page at the current offset without checking the loading flag. It uses setValue,
     * so the callback must run on the main thread.
     */
    private fun getCreditPaymentsData() {
        _currentViewState.value = ApiViewState.loading()

        onLoadingCreditTransactionsPage()

        val request = PreCheckCreditTransactionsRequestBody(
            paymentsDataOffset,
            bzid = CustomerProfileManager.getCustomerDetails().businessId,
            source
        )
        JumboRepo.getInstance()
            .getPreOrderCreditTransactions(request, object : BaseRestApiCallback<PreCheckCreditTransactionResponse>() {
                override fun onSuccess(response: PreCheckCreditTransactionResponse?) {
                    _currentViewState.value = ApiViewState.success()

                    onLoadCreditTransactionsPage()

                    // A null response does not count as a last page and takes this branch, where
                    // nothing is appended and the offset stays unchanged.
                    if (!isLastPage(response)) {
                        updateTransactionsAndRequestParams(response)
                    } else {
                        if (isLastPage(response)) {
                            if (isTransactionListNotEmpty(response)) {
                                updateTransactionsAndRequestParams(response)
                            }

                            // Once the last page arrives, a still-empty list asks the screen to
                            // redirect back.
                            if (_transactions.value.isNullOrEmpty())
                                _checkIfBackRedirectionRequired.value = true

                            isLastPage = true
                            _updateRecyclerView.postValue(LEvent(Unit))
                        }
                    }

                    // Header and footer texts are rebuilt from every non-null response, so the
                    // latest page wins.
                    response?.let {
                        _basicDetails.value = BasicDetails(
                            it.getpageTitle(),
                            it.getHeaderDetails().getIconUrl(),
                            it.getHeaderDetails().getHeaderTitle(),
                            it.getHeaderDetails().getDescription(),
                            it.getFooterDetails().getIconUrl(),
                            it.getFooterDetails().getDescription()
                        )
                    }

                    isLoadingPaymentsData.set(false)
                }

                // On failure only the view state changes; the list, offset and loading flag are
                // left as they were.
                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }
            })
    }

    private fun getMoreItems() {
        getMorePaymentsData()
    }

    private fun getMorePaymentsData() {
        // Example: the first page returns 20 items with nextOffset 20, so this call sends offset
        // 20. If that reply is the last page and holds 5 items, the list grows to 25 and
        // isLastPage becomes true.
        if (!isLoadingPaymentsData.get()) {
            isLoadingPaymentsData.set(true)
            // Returns with the flag still set, so further calls do nothing until a first-page
            // success or refreshTransactionList clears it.
            if (paymentsDataOffset == 0) {
                return
            }

            val request = PreCheckCreditTransactionsRequestBody(
                paymentsDataOffset,
                bzid = CustomerProfileManager.getCustomerDetails().businessId,
                source
            )
            JumboRepo.getInstance()
                .getPreOrderCreditTransactions(request, object : BaseRestApiCallback<PreCheckCreditTransactionResponse>() {
                    override fun onSuccess(response: PreCheckCreditTransactionResponse?) {
                        if (!isLastPage(response)) {
                            updateTransactionsAndRequestParams(response)
                        } else {
                            if (isLastPage(response)) {
                                if (isTransactionListNotEmpty(response)) {
                                    updateTransactionsAndRequestParams(response)
                                }
                                isLastPage = true
                                _updateRecyclerView.postValue(LEvent(Unit))
                            }
                        }

                        response?.let {
                            _basicDetails.value = BasicDetails(
                                it.getpageTitle(),
                                it.getHeaderDetails().getIconUrl(),
                                it.getHeaderDetails().getHeaderTitle(),
                                it.getHeaderDetails().getDescription(),
                                it.getFooterDetails().getIconUrl(),
                                it.getFooterDetails().getDescription()
                            )
                        }

                        isLoadingPaymentsData.set(false)
                    }
                    override fun onFailure(failureObject: RestFailureObject) {
                        // Clearing the flag lets the next call retry with the same offset.
                        isLoadingPaymentsData.set(false)
                    }
                })
        }
    }

    /**
     * Treats a null response as not the last page.
     */
    private fun isLastPage(response: PreCheckCreditTransactionResponse?): Boolean {
        return (response != null) && response.isLastPage
    }

    /**
     * Copies statuses into a reused list, or drops the list for null; the only caller here passes
     * null.
     */
    private fun updateNextRequestParameters(nextOffset: Int, statuses: List<String>?) {
        paymentsDataOffset = nextOffset
        if (statuses == null) this.paymentsDataStatuses = null else {
            if (this.paymentsDataStatuses == null) this.paymentsDataStatuses = ArrayList()
            paymentsDataStatuses!!.clear()
            paymentsDataStatuses!!.addAll(statuses)
        }
    }


    fun isTransactionListNotEmpty(response: PreCheckCreditTransactionResponse?): Boolean {
        return response?.creditTransactionsList?.isNotEmpty() ?: false

    }

    fun loadMoreTransactionItems() {
        getMoreItems()
    }
    fun onAddImpressionID(impressionSet : Set<String>) {
        // Example: [a, b] plus {b, c} becomes [a, b, b, c] here, then [a, b, c] on the next line.
        impressionSetList.addAll(impressionSet.toList().distinct())
        impressionSetList = impressionSetList.distinct().toMutableList()
    }
    fun onLoadCreditTransactionsPage(){
        AnalyticsEvent.create(Event.ON_OVERDUE_CREDIT_TRANSACTIONS_SCREEN_LOADED)
            .put("src", source)
            .build()
            .dispatch()
    }
    fun onLoadingCreditTransactionsPage(){
        AnalyticsEvent.create(Event.ON_OVERDUE_CREDIT_TRANSACTIONS_SCREEN_LOADING)
            .put("src", source)
            .build()
            .dispatch()
    }
    fun onSendImpressionEvent(impressionSet: Set<String>) {
        onAddImpressionID(impressionSet)
        // Sends the whole accumulated list each time, not only the ids just added.
        onSendTransactionsImpressionList(impressionSetList)
    }


    fun onSendTransactionsImpressionList(list: List<String>){
        AnalyticsEvent.create(Event.ON_OVERDUE_CREDIT_TRANSACTIONS_SCREEN_IMPRESSION)
            .put("src", source)
            .put("enidarr", list)
            .build()
            .dispatch()
    }

    fun openPayDues(payDuesUrl: String) {
        // postValue lets this run off the main thread; the analytics event is dispatched right
        // after.
        _openUrl.postValue(LEvent(payDuesUrl))
        sendOnOpenPayDues(payDuesUrl)
    }

    fun openViewDetails(viewDetailsUrl: String) {
        _openUrl.postValue(LEvent(viewDetailsUrl))
        sendOnViewDetailsUrl(viewDetailsUrl)
    }

    /**
     * Resets paging state only, without clearing the list or fetching. Call it before
     * refreshTransactions so that fetch starts at offset 0.
     */
    fun refreshTransactionList() {
        paymentsDataOffset = 0
        isLastPage = false
        isLoadingPaymentsData.set(false)
    }

    fun refreshTransactions() {
        // Empties the old list, then assigns a new one so emptyResultView recomputes.
        _transactions?.value?.clear()
        _transactions.value = arrayListOf()
        _updateRecyclerView.value = LEvent(Unit)
        getCreditPaymentsData()
    }

    fun sendOnOpenPayDues(url: String){
        AnalyticsEvent.create(Event.ON_SUBMIT_TRANSACTION_PAY_DUES_URL)
            .put("url", url)
            .put("src", source)
            .build()
            .dispatch()
    }
    fun sendOnViewDetailsUrl(url: String){
        AnalyticsEvent.create(Event.ON_SUBMIT_TRANSACTION_VIEW_DETAILS_URL)
            .put("url", url)
            .put("src", source)
            .build()
            .dispatch()
    }

    fun updateTransactions(transactions: List<CreditTransaction>) {
        _transactions.value?.addAll(transactions)
        // Posts true when the list is still empty after the append, e.g. a first page with no
        // items.
        if (_transactions.value.isNullOrEmpty() || _transactions.value == null)
            _checkIfBackRedirectionRequired.postValue(true)
        _updateRecyclerView.postValue(LEvent(Unit))
    }

    fun updateTransactionsAndRequestParams(response: PreCheckCreditTransactionResponse?) {
        // The offset moves to nextOffset even when the response has no transaction list.
        response?.creditTransactionsList?.let { updateTransactions(it) }
        response?.let { updateNextRequestParameters(it.nextOffset, null) }
    }

    companion object{
        const val TAG = "CreditPaymentForOrderViewModel"
    }
}
