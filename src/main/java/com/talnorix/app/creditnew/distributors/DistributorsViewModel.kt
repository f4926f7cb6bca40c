/*
 * Holds a paged list of credit distributors for one business and turns a tapped distributor into
 * either a payment-screen event or an error message. Construction clears the list and requests the
 * first page. Each successful page is appended to a single shared list, and the response's next
 * offset is stored for the following load-more request. The isLoading and isLastPage flags, and an
 * extra footer row in getItemCount, track whether more pages may follow. selectDistributor uses
 * the credit line details set through updateCreditLineDetails, so that call should come before a
 * distributor is tapped.
 */
package com.talnorix.app.creditnew.distributors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.creditnew.models.CreditDistributor
import com.talnorix.app.creditnew.models.CreditDistributorsRequestBody
import com.talnorix.app.creditnew.models.CreditDistributorsResponse
import com.talnorix.app.creditnew.models.CreditLineDetails
import com.talnorix.app.creditnew.models.DistributorQrRequestBody
import com.talnorix.app.creditnew.models.DistributorQrResponse
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class DistributorsViewModel : ViewModel() {

    /**
     * Offset for the next page request. It starts at 0 for the first page and is replaced by each
     * non-empty page's next offset.
     */
    private var distributorsOffset: Int = 0
    /**
     * Copy of the statuses sent with the last successful page request, refilled by
     * updateNextRequestParameters.
     */
    private var distributorDataStatuses: ArrayList<String>? = null
    /**
     * Stays null until updateCreditLineDetails runs, and selectDistributor then sends a blank
     * product name.
     */
    private var creditLineDetails: CreditLineDetails? = null
    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> = _currentViewState
    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading
    private val _updateRecyclerView = MutableLiveData<LEvent<Unit>>()
    val updateRecyclerView: LiveData<LEvent<Unit>> = _updateRecyclerView
    /**
     * The same list instance is kept for the whole lifetime, and each page is appended to it in
     * place.
     */
    private val _distributors = MutableLiveData<ArrayList<CreditDistributor>>()
    private val _navigateToPaymentScreen = MutableLiveData<LEvent<DistributorQrResponse>>()
    val navigateToPaymentScreen: LiveData<LEvent<DistributorQrResponse>> =
        _navigateToPaymentScreen
    private val _errorMessage = MutableLiveData<LEvent<ErrorMessage>>()
    val errorMessage: LiveData<LEvent<ErrorMessage>> = _errorMessage
    /**
     * Callers can read these two flags but only this class changes them: isLoading is set by
     * loadMoreItems and cleared after a load-more response, and isLastPage stops further paging.
     */
    var isLoading: Boolean = false
        private set
    var isLastPage: Boolean = false
        private set
    /**
     * This is false only when the list exists and is empty: 0 items gives false, while 3 items or
     * a null list gives true.
     */
    val emptyResultView: LiveData<Boolean> = _distributors.map {
        !(it != null && it.size == 0)
    }

    init {
        // The list must exist before the first response arrives, because updateDistributors
        // appends through value and would otherwise drop the page.
        _distributors.value = ArrayList()
        getDistributorsData()
    }

    private fun updateNextRequestParameters(distributorsOffset: Int, statuses: List<String>?) {
        this.distributorsOffset = distributorsOffset

        // A null status list clears the stored copy instead of keeping stale values. Otherwise the
        // contents are replaced, not merged.
        if (statuses == null) {
            this.distributorDataStatuses = null
            return
        }

        if (this.distributorDataStatuses == null) {
            this.distributorDataStatuses = ArrayList()
        }

        distributorDataStatuses?.clear()
        statuses.let {
            distributorDataStatuses?.addAll(it)
        }
    }

    private fun getMoreItems() {
        getMoreDistributorsData()
    }

    fun getItemCount(): Int {
        // One extra item while further pages may still follow.
        return (_distributors.value?.size ?: 0) + if (isLastPage) 0 else 1
    }

    fun getDistributor(position: Int): CreditDistributor? {
        val distributorsList = _distributors.value

        // Positions past the end, including the footer slot that getItemCount adds, return null
        // and do not throw.
        if (distributorsList == null || distributorsList.size == 0 || position >= distributorsList.size) return null

        return distributorsList?.get(position)
    }

    fun loadMoreItems() {
        // The flag is raised before the request. It is cleared only in the load-more success
        // callback.
        isLoading = true
        getMoreItems()
    }

    private fun sendOnSelectDistributor(label: String) {
        AnalyticsEvent.create(Event.ON_CLICK_DISTRIBUTOR)
            .put("distributor_id", label)
            .build()
            .dispatch()
    }

    fun selectDistributor(distributor: CreditDistributor) {
        _showLoading.value = true
        sendOnSelectDistributor(distributor.getDistributorId())
        // The product name falls back to an empty string when no credit line details have been
        // set.
        val creditProductName = creditLineDetails?.getCreditProductName() ?: ""
        val businessId = CustomerProfileManager.getCustomerDetails().businessId
        val distributorId = distributor.getDistributorId()

        JumboRepo.getInstance()
            .getDistributorByQr(DistributorQrRequestBody(creditProductName = creditProductName, bzid = businessId, distributorId = distributorId),
                object : BaseRestApiCallback<DistributorQrResponse>() {
                    override fun onSuccess(response: DistributorQrResponse?) {
                        _showLoading.postValue(false)
                        // A missing response or an explicit refusal shows the server's title and
                        // description when present, and generic text otherwise. A response whose
                        // transactionAllowed is null matches neither branch, so only the loading
                        // indicator is hidden.
                        if (response == null || response.transactionAllowed == false) {
                            val message = ErrorMessage(
                                response?.transactionNotAllowedTitle ?: "Sorry! Failed to get information",
                                response?.transactionNotAllowedDescription ?: "-1: Please try again"
                            )
                            _errorMessage.postValue(LEvent(message))
                        } else if (response.transactionAllowed == true) {
                            _navigateToPaymentScreen.postValue(LEvent(response))
                        }
                    }

                    override fun onFailure(failureObject: RestFailureObject) {
                        _showLoading.postValue(false)
                        val message = ErrorMessage(
                            MessagesManager.getString(R.string._oops),
                            failureObject.failureResponse
                        )
                        _errorMessage.postValue(LEvent(message))
                    }
                })
    }

    fun getDistributorsData() {
        // Uses the stored offset. On the first call from init this is 0, and after a failed
        // attempt it is whatever offset was last stored.
        _currentViewState.value = ApiViewState.loading()
        val creditDistributorsRequestBody = CreditDistributorsRequestBody(
            distributorsOffset,
            CustomerProfileManager.getCustomerDetails().businessId
        )
        JumboRepo.getInstance()
            .getCreditDistributors(creditDistributorsRequestBody,
                object : BaseRestApiCallback<CreditDistributorsResponse>() {
                    override fun onSuccess(response: CreditDistributorsResponse?) {
                        _currentViewState.value = ApiViewState.success()
                        when {
                            // A page that is not the last is appended and its next offset is
                            // saved, so the following loadMoreItems call asks for the next page.
                            response != null && !response.isLastPage() -> {
                                updateDistributors(response.getDistributorsList())
                                updateNextRequestParameters(response.getNextOffset(), creditDistributorsRequestBody.statuses)
                            }
                            response != null && response.isLastPage() -> {
                                // An empty last page changes neither the list nor the offset. It
                                // only ends paging and refreshes the list so the footer row goes
                                // away.
                                if (response.getDistributorsList().isNotEmpty()) {
                                    updateDistributors(response.getDistributorsList())
                                    updateNextRequestParameters(response.getNextOffset(), creditDistributorsRequestBody.statuses)
                                }
                                isLastPage = true
                                _updateRecyclerView.postValue(LEvent(Unit))
                            }
                            else -> {
                                isLastPage = true
                                _errorMessage.postValue(LEvent(ErrorMessage(MessagesManager.getString(R.string._oops), "Failed to get distributors")))
                            }
                        }
                        isLoading = false
                    }

                    override fun onFailure(failureObject: RestFailureObject) {
                        // Only the view state changes here. The offset and isLastPage keep their
                        // values, so calling this method again retries the same page.
                        _currentViewState.value = ApiViewState.error(failureObject)
                    }
                })
    }

    private fun getMoreDistributorsData() {
        // A zero offset makes no request. This covers the case where no page has yet stored a next
        // offset.
        if (distributorsOffset == 0) return
        val request = CreditDistributorsRequestBody(distributorsOffset, CustomerProfileManager.getCustomerDetails().businessId)
        JumboRepo.getInstance().getCreditDistributors(request, object : BaseRestApiCallback<CreditDistributorsResponse>() {
            override fun onFailure(failureObject: RestFailureObject) {
                // A failed load-more marks the list as finished, so getItemCount stops adding the
                // footer row and no further pages are requested.
                isLastPage = true
                _errorMessage.postValue(LEvent(ErrorMessage(MessagesManager.getString(R.string._oops), "Failed to get distributors")))
            }

            // Page handling matches getDistributorsData except that the view state is not touched.
            override fun onSuccess(response: CreditDistributorsResponse?) {
                when {
                    response != null && !response.isLastPage() -> {
                        updateDistributors(response.getDistributorsList())
                        updateNextRequestParameters(response.getNextOffset(), request.statuses)
                    }
                    response != null && response.isLastPage() -> {
                        if (response.getDistributorsList().isNotEmpty()) {
                            updateDistributors(response.getDistributorsList())
                            updateNextRequestParameters(response.getNextOffset(), request.statuses)
                        }
                        isLastPage = true
                        _updateRecyclerView.postValue(LEvent(Unit))
                    }
                    else -> {
                        isLastPage = true
                        _errorMessage.postValue(LEvent(ErrorMessage(MessagesManager.getString(R.string._oops), "Failed to get distributors")))
                    }
                }
                isLoading = false
            }
        })
    }

    fun sendOnAddDistributor() {
        AnalyticsEvent.create(Event.ON_CLICK_ADD_DISTRIBUTOR)
            .put("scrn", "Credit Distributors View")
            .build()
            .dispatch()
    }

    fun updateCreditLineDetails(creditLineDetails: CreditLineDetails) {
        this.creditLineDetails = creditLineDetails
    }

    fun updateDistributors(distributorsList: List<CreditDistributor>) {
        // Appends to the existing list and then posts that same instance, so LiveData observers
        // still fire even though the reference is unchanged.
        _distributors.value?.addAll(distributorsList)
        _distributors.postValue(_distributors.value)
        // Adapters are told to refresh through a separate event, because the list observable
        // itself is not exposed.
        _updateRecyclerView.postValue(LEvent(Unit))
    }

    /**
     * Either field may be null when it comes from a failure response.
     */
    data class ErrorMessage(
        val title: String?,
        val description: String?
    )

    companion object {
        const val TAG = "DistributorsViewModel"
    }
}
