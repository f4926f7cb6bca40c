/*
 * Keeps a paged list of credit transactions for each status tab and exposes the selected tab's
 * list, view state and URL events to the screen. Per-status lists, next offsets and last-page
 * flags live in maps held in LiveData. changeCurrentValues switches the current status and
 * restores its cached entries, and getPaymentsData then requests the next page at that status's
 * offset. Each request callback compares its status with currentRequestStatus and drops results
 * for a status that is no longer current. changeCurrentValues must run first, because
 * getPaymentsData returns at once while no status is set.
 */
package com.talnorix.app.creditnew.payments

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.creditnew.models.CreditTab
import com.talnorix.app.creditnew.models.CreditTabsData
import com.talnorix.app.creditnew.models.CreditTabsRequest
import com.talnorix.app.creditnew.models.CreditTransaction
import com.talnorix.app.creditnew.models.CreditTransactionsRequestBody
import com.talnorix.app.creditnew.models.CreditTransactionsResponse
import com.talnorix.app.creditnew.models.TransactionFilter
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class PaymentsViewModel : ViewModel() {

    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    /**
     * Carries the index of the first newly appended row, which is the list size before the append;
     * it is posted only when a page brings items.
     */
    private val _updateRecyclerView = MutableLiveData<LEvent<Int>>()
    val updateRecyclerView: LiveData<LEvent<Int>> = _updateRecyclerView

    private val _openUrl = MutableLiveData<LEvent<String>>()
    val openUrl: LiveData<LEvent<String>> = _openUrl

    /**
     * Guards load-more calls from the scroll path; it is separate from loadingStates, which guards
     * getPaymentsData per status.
     */
    private var isLoadingPaymentsData = AtomicBoolean(false)
    /**
     * Accumulated transactions per status; every update writes a copied map rather than mutating
     * the map already held.
     */
    private val tabsStatusAndListMap = MutableLiveData<MutableMap<String, ArrayList<CreditTransaction>>>()
    private val _selectedTabList = MutableLiveData<ArrayList<CreditTransaction>>()
    val selectedTabList: LiveData<ArrayList<CreditTransaction>> = _selectedTabList
    /**
     * Next request offset per status; currentTabOffset mirrors the entry of the current status.
     */
    private val tabsStatusAndOffsetMap = MutableLiveData<MutableMap<String, Int>>()
    private val currentTabOffset = MutableLiveData<Int>()
    /**
     * Per-status flag set once a response reports its last page; nothing in this class clears it.
     */
    private val isTabsLastPageMap = MutableLiveData<MutableMap<String, Boolean>>()
    private val currentTabLastPageFlag = MutableLiveData<Boolean>()
    private val _creditTabList = MutableLiveData<List<CreditTab>>()
    val creditTabList: LiveData<List<CreditTab>> = _creditTabList
    /**
     * Callback of the latest transactions request, kept so a tab change or onCleared can cancel
     * it.
     */
    private var currentRequest: BaseRestApiCallback<*>? = null
    private val _currentStatus = MutableLiveData<String>()
    /**
     * Status whose responses may still be applied; callbacks carrying any other status are
     * ignored.
     */
    private var currentRequestStatus: String? = null
    /**
     * Per-status in-flight flag, so a second request for the same status is refused while one is
     * pending.
     */
    private val loadingStates = ConcurrentHashMap<String, Boolean>()

    companion object {
        const val TAG = "PaymentsViewModel"
    }

    /**
     * The flag stays set until the request completes or the tab changes. Until then, later
     * load-more calls return early.
     */
    private fun getMorePaymentsData() {
        if (isLoading()) return
        isLoadingPaymentsData.set(true)
        getPaymentsData(false)
        // If getPaymentsData did not leave the current status marked as loading (no status set, or
        // last page reached), the flag is cleared at once so a later scroll can try again;
        // otherwise the callback clears it.
        if (_currentStatus.value?.let { loadingStates[it] } != true) isLoadingPaymentsData.set(false)
    }

    private fun getTransactionAt(creditTransactionsList: List<CreditTransaction>?, position: Int): CreditTransaction? {
        // Returns null for a null or empty list and for a position at or past the end, e.g.
        // position 10 on a 10-item list.
        return if (creditTransactionsList.isNullOrEmpty() || position >= creditTransactionsList.size) null
        else creditTransactionsList[position]
    }

    private fun getTransactionsCount(creditTransactionsList: List<CreditTransaction>?, isLastPage: Boolean): Int {
        val size = creditTransactionsList?.size ?: 0
        // Adds one position while more pages remain: 20 loaded items that are not the last page
        // give 21.
        return if (!isLastPage) size + 1 else size
    }

    private fun handleSuccessResponse(response: CreditTransactionsResponse?, requestedStatus: String) {
        // A null response changes nothing; otherwise items are appended before the next offset and
        // the last-page flag are stored.
        response?.run {
            this@PaymentsViewModel.updateTransactions(this.creditTransactionsList, requestedStatus)
            this@PaymentsViewModel.updateNextRequestParameters(this.getNextOffset(), requestedStatus)
            if (this.isLastPage()) {
                this@PaymentsViewModel.markLastPage(requestedStatus)
            }
        }
    }

    private fun markLastPage(requestedStatus: String) {
        // Copies the map, sets the flag for the requested status and republishes the map, then
        // mirrors that flag into currentTabLastPageFlag.
        val localMap = isTabsLastPageMap.value?.toMutableMap() ?: mutableMapOf()
        localMap[requestedStatus] = true
        isTabsLastPageMap.value = localMap
        currentTabLastPageFlag.value = isTabsLastPageMap.value?.get(requestedStatus)
    }

    private fun sendOnOpenPayDues(payDuesUrl: String) {
        AnalyticsEvent.create(Event.ON_SUBMIT_TRANSACTION_PAY_DUES_URL)
            .put("url", payDuesUrl)
            .build().dispatch()
    }

    private fun sendOnTabChanged(currentStatus: String) {
        AnalyticsEvent.create(Event.ON_CREDIT_TAB_CHANGED)
            .put("credit_line_status_label", currentStatus)
            .build().dispatch()
    }

    private fun sendOnViewDetailsUrl(viewDetailsUrl: String) {
        AnalyticsEvent.create(Event.ON_SUBMIT_TRANSACTION_VIEW_DETAILS_URL)
            .put("url", viewDetailsUrl)
            .build().dispatch()
    }

    private fun updateNextRequestParameters(nextOffset: Int, requestedStatus: String) {
        val localMap = tabsStatusAndOffsetMap.value?.toMutableMap() ?: mutableMapOf()
        localMap[requestedStatus] = nextOffset
        tabsStatusAndOffsetMap.value = localMap
        // The mirror is read for _currentStatus, not requestedStatus; the two match here because
        // callbacks for other statuses return earlier.
        currentTabOffset.value = tabsStatusAndOffsetMap.value?.get(_currentStatus.value)
    }

    private fun updateTransactions(fetchedList: List<CreditTransaction>, requestedStatus: String) {
        // Repeats the callback's stale check, so only pages for the current status are appended.
        if (currentRequestStatus != requestedStatus) {
            Log.d(TAG, "Ignoring stale transactions for status: $requestedStatus")
            return
        }

        val localMap = tabsStatusAndListMap.value?.toMutableMap() ?: mutableMapOf()
        val currentList = localMap[requestedStatus] ?: ArrayList<CreditTransaction>()
        // Builds a new list from the cached one plus the page, leaving the earlier list object
        // unchanged.
        val newList = ArrayList(currentList)
        newList.addAll(fetchedList)

        // The selected list is set at once, while the map is posted and takes its new value only
        // on a later main-thread pass.
        _selectedTabList.value = newList
        localMap[requestedStatus] = newList
        tabsStatusAndListMap.postValue(localMap)

        if (fetchedList.isNotEmpty()) {
            // Posts the old size as the insert position: 20 cached items plus 10 fetched post 20.
            // An empty page posts nothing.
            _updateRecyclerView.postValue(LEvent(currentList.size))
        }
    }

    fun changeCurrentValues(status: String) {
        // Cancels the old request, clears both loading flags for the new status and makes it
        // current, then restores its cached list, offset and last-page flag, which are null for a
        // status never loaded. Any exception is logged and the switch stops at the step that
        // failed.
        try {
            currentRequest?.cancel()
            currentRequest = null
            isLoadingPaymentsData.set(false)
            loadingStates[status] = false
            
            // Set before the cached values are restored, so any late callback for the previous
            // status is treated as stale.
            currentRequestStatus = status
            _currentStatus.value = status
            _selectedTabList.value = tabsStatusAndListMap.value?.get(status)
            currentTabOffset.value = tabsStatusAndOffsetMap.value?.get(status)
            currentTabLastPageFlag.value = isTabsLastPageMap.value?.get(status)
            sendOnTabChanged(status)
            _currentViewState.value = ApiViewState.loading()
        } catch (e: Exception) {
            Log.e(TAG, "Error changing tab: ${e.message}")
        }
    }

    fun fetchCreditTabsData(selectedKey:String) {
        // Requests the tab list for the customer's business and the selected key; a null result
        // leaves the tabs unchanged, a null list becomes empty, and failures are only logged.
        val customerDetails = CustomerProfileManager.getCustomerDetails()
        val request = CreditTabsRequest(customerDetails.businessId,selectedKey)
        JumboRepo.getInstance().getCreditTabsList(request, object : BaseRestApiCallback<CreditTabsData>() {
            override fun onFailure(failureObject: RestFailureObject) {
                Log.e(TAG, "Failed to load tabs: ${failureObject.failureResponse}")
            }

            override fun onSuccess(result: CreditTabsData?) {
                result?.let {
                    _creditTabList.value = it.getCreditTabList() ?: emptyList()
                    Log.d(TAG, "Tabs loaded successfully")
                }
            }
        })
    }

    fun getItemCount(): Int {
        val count =_selectedTabList.value ?: arrayListOf()
        val state = currentTabLastPageFlag.value ?: false
        return getTransactionsCount(count, state)
    }

    fun getNoListFoundText(): String {
        val status = _currentStatus.value ?: ""
        // Maps the current status to its empty-state message; an unset or unknown status gets the
        // generic problem message.
        return when (status) {
            "ALL" -> MessagesManager.getString(R.string._empty_all_state)
            "PENDING" -> MessagesManager.getString(R.string._empty_pending_state)
            "OVERDUE" -> MessagesManager.getString(R.string._empty_overdue_state)
            "PAID" -> MessagesManager.getString(R.string._empty_paid_state)
            else -> MessagesManager.getString(R.string._some_prob_msg)
        }
    }

    fun getPaymentsData(clearPreviousList: Boolean) {
        // With no status selected yet, no request is made.
        val requestedStatus = _currentStatus.value ?: return
        
        // Check if this specific status is currently loading
        if (loadingStates[requestedStatus] == true) {
            Log.d(TAG, "Already loading data for status: $requestedStatus")
            return
        }

        // Recorded before any early return, so from here on callbacks for other statuses are
        // ignored.
        currentRequestStatus = requestedStatus
        
        val localMap = tabsStatusAndListMap.value?.toMutableMap() ?: mutableMapOf()
        val currentList = localMap[requestedStatus] ?: ArrayList()
        // Reports success without a request when this status has reached its last page, or when a
        // first load (clearPreviousList true) finds a cached list, e.g. returning to a tab with 20
        // cached items.
        if (currentTabLastPageFlag.value == true || (currentList.isNotEmpty() && clearPreviousList)) {
            _currentViewState.value = ApiViewState.success()
            return
        }

        // Mark this specific status as loading
        loadingStates[requestedStatus] = true
        // The loading view state is shown only once a request will actually be sent, after the
        // status has been marked as in flight.
        _currentViewState.value = ApiViewState.loading()


        // A status with no stored offset starts at 0.
        val offset = currentTabOffset.value ?: 0

        val customerDetails = CustomerProfileManager.getCustomerDetails()
        val filter = TransactionFilter(requestedStatus)
        val request = CreditTransactionsRequestBody(offset, customerDetails.businessId,filter)

        // Both callbacks capture requestedStatus, so a response is checked against the status it
        // was requested for, not the one current when it arrives.
        val creditLineApiCallback = object : BaseRestApiCallback<CreditTransactionsResponse>() {
            override fun onFailure(failureObject: RestFailureObject) {
                // Reset loading state for this specific status
                loadingStates[requestedStatus] = false
                // The flags are cleared before the stale check, so a status whose request finished
                // after a tab switch can load again.
                isLoadingPaymentsData.set(false)
                
                if (currentRequestStatus != requestedStatus) {
                    Log.d(TAG, "Ignoring stale error for status: $requestedStatus")
                    return
                }
                _currentViewState.value = ApiViewState.error(failureObject)
                        }

            override fun onSuccess(result: CreditTransactionsResponse?) {
                // Reset loading state for this specific status
                loadingStates[requestedStatus] = false
                isLoadingPaymentsData.set(false)
                
                if (currentRequestStatus != requestedStatus) {
                    Log.d(TAG, "Ignoring stale response for status: $requestedStatus")
                    return
                }
                // The success state is set before the page is appended and the offset is stored.
                _currentViewState.value = ApiViewState.success()
                handleSuccessResponse(result, requestedStatus)
                isLoadingPaymentsData.set(false)
            }
        }
        // Kept for cancellation; only the latest request is tracked.
        currentRequest = creditLineApiCallback
        JumboRepo.getInstance().getCreditTransactions(
            request,
            creditLineApiCallback
        )
    }

    fun getTransaction(position: Int): CreditTransaction? {
        // Reads from the selected tab's list, so the extra position counted by getItemCount
        // returns null.
        return getTransactionAt(_selectedTabList.value, position)
    }

    fun isLastPage(): Boolean {
        // False until a response for the current status reports its last page.
        return currentTabLastPageFlag.value ?: false
    }

    fun isLoading(): Boolean {
        return isLoadingPaymentsData.get()
    }

    fun loadMoreItems() {
        getMorePaymentsData()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the pending request and drops all per-status flags when the ViewModel is
        // destroyed.
        currentRequest?.cancel()
        loadingStates.clear()
    }

    fun openPayDues(payDuesUrl: String) {
        // The URL goes out as a one-shot event, then an analytics event records it.
        _openUrl.postValue(LEvent(payDuesUrl))
        sendOnOpenPayDues(payDuesUrl)
    }

    fun openViewDetails(viewDetailsUrl: String) {
        // Same as openPayDues, but it dispatches the view-details analytics event.
        _openUrl.postValue(LEvent(viewDetailsUrl))
        sendOnViewDetailsUrl(viewDetailsUrl)
    }
}
