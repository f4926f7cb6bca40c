/*
 * Loads and holds the data for a cash-ledger screen: a balance header, a paged transaction list, a
 * "know more" payload and an OTP layout. Each is requested through JumboRepo using the current
 * customer's businessId and published through LiveData, together with a separate ApiViewState per
 * request. Transaction pages collect in a private list that is written back into one
 * JumboCashTransactionDetails value, so getItemCount and getJumboCashTransaction read the merged
 * rows. Paging is driven from outside: a caller reads isLoading and isLastPage, then calls
 * loadMoreItems, and the request uses the pageNumber stored by the previous success. A successful
 * OTP fetch can start a countdown in viewModelScope that posts "Valid for" text, and when the
 * countdown ends or the fetch fails, a refresh layout is posted.
 */
package com.talnorix.app.jumbocashledger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.ErrorProperties
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.jumbocashledger.models.JumboCashDetails
import com.talnorix.app.jumbocashledger.models.JumboCashKnowMoreDetails
import com.talnorix.app.jumbocashledger.models.JumboCashLedgerOtpLayout
import com.talnorix.app.jumbocashledger.models.JumboCashTransactionDetails
import com.talnorix.app.jumbocashledger.models.JumboCashTransactionRequest
import com.talnorix.app.jumbocashledger.models.OTPUnavailableLayout
import com.talnorix.app.jumbocashledger.models.OtpLayout
import com.talnorix.app.jumbocashledger.models.TransactionDetails
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.CountDownTimer
import com.talnorix.app.utils.CountDownTimerResult
import com.talnorix.app.utils.toLocalDateTime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class JumboCashLedgerViewModel : ViewModel() {

    // pagination
    var isLastPage = false
        private set

    var isLoading = false
        private set

    /**
     * Lazy, so the timer is created only when the first OTP countdown starts.
     */
    private val countDownTimer: CountDownTimer by lazy {
        CountDownTimer()
    }

    /**
     * Rows from every loaded page in arrival order; the first page seeds it, later pages are
     * appended, and nothing here clears it.
     */
    private val _transactions = arrayListOf<TransactionDetails>()

    /**
     * Cancelled before each new OTP fetch and each new countdown, so only the latest collector
     * writes currentOtpValidState.
     */
    private var otpCountDownJob: Job? = null

    /**
     * Read each time a request is built, so a change affects only later pages.
     */
    var limit = 10
    /**
     * Starts at 0 and is replaced by the server's nextPageNumber, never incremented locally.
     */
    private var pageNumber = 0

    private val _updateRecyclerView: MutableLiveData<LEvent<Unit>> = MutableLiveData()
    val updateRecyclerView: LiveData<LEvent<Unit>> = _updateRecyclerView

    /**
     * Rebuilt on every access, so each request picks up the current pageNumber, limit and customer
     * businessId.
     */
    private val jumboCashTransactionRequest: JumboCashTransactionRequest
        get() = JumboCashTransactionRequest(
            CustomerProfileManager.getCustomerDetails().businessId,
            pageNumber = pageNumber,
            limit = limit
        )

    private val _currentOtpValidState: MutableLiveData<String> = MutableLiveData()
    val currentOtpValidState: LiveData<String> = _currentOtpValidState

    private val _otpLayoutUpdate: MutableLiveData<OtpLayout> = MutableLiveData()
    val otpLayoutUpdate: LiveData<OtpLayout> = _otpLayoutUpdate

    private val _currentViewState: MutableLiveData<ApiViewState> = MutableLiveData()
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    private val _currentViewLedgerHeaderState: MutableLiveData<ApiViewState> = MutableLiveData()
    val currentViewLedgerHeaderState: LiveData<ApiViewState> = _currentViewLedgerHeaderState

    private val _currentOtpViewState: MutableLiveData<ApiViewState> = MutableLiveData()
    val currentOtpViewState: LiveData<ApiViewState> = _currentOtpViewState

    private val _jumboCashDetails: MutableLiveData<JumboCashDetails> = MutableLiveData()
    val jumboCashDetails: LiveData<JumboCashDetails> = _jumboCashDetails


    /**
     * Not exposed; from the second page on, its transactionDetails is replaced by the
     * _transactions list itself.
     */
    private val _jumboCashTransactionDetails: MutableLiveData<JumboCashTransactionDetails> =
        MutableLiveData()

    private val _jumboCashKnowMoreDetails: MutableLiveData<JumboCashKnowMoreDetails> =
        MutableLiveData()
    val jumboCashKnowMoreDetails: LiveData<JumboCashKnowMoreDetails> = _jumboCashKnowMoreDetails

    private val _jumboCashOTPDetails: MutableLiveData<JumboCashLedgerOtpLayout> = MutableLiveData()
    val jumboCashOTPDetails: LiveData<JumboCashLedgerOtpLayout> = _jumboCashOTPDetails

    private fun getMoreItems() {
        getJumboCashTransactionDetails()
    }

    /**
     * Built anew on each call; the same layout is shown whether the OTP fetch failed or the
     * countdown finished.
     */
    private fun getOtpRefreshLayout(): OTPUnavailableLayout {
        return OTPUnavailableLayout(
            "Verify OTP", " No active OTP is available",
            "https://assets.example/customer-app/OTP+UnAvailable.png",
            "Please ask Delivery Executive to generate OTP", true, "Refresh"
        )
    }

    private fun updateNextRequestParameters(pageNumber: Int) {
        this.pageNumber = pageNumber
    }

    fun getItemCount(): Int {
        // Returns 0 before any page arrives; after a second page it equals the size of
        // _transactions, because the stored list is that same list.
        return _jumboCashTransactionDetails.value?.transactionDetails?.size ?: 0
    }

    fun getJumboCashKnowMore() {
        // The details are posted while the success state is set directly, so an observer can see
        // success before the details arrive.
        _currentViewState.value = ApiViewState.loading()
        JumboRepo
            .getInstance()
            .getJumboCashKnowMore(CustomerProfileManager.getCustomerDetails().businessId,
                object : BaseRestApiCallback<JumboCashKnowMoreDetails>() {
                    override fun onFailure(failureObject: RestFailureObject) {
                        _currentViewState.value = ApiViewState.error(failureObject)
                    }

                    override fun onSuccess(jumboCashKnowMoreDetails: JumboCashKnowMoreDetails?) {
                        jumboCashKnowMoreDetails?.let {
                            _jumboCashKnowMoreDetails.postValue(it)
                        }
                        _currentViewState.value = ApiViewState.success()
                    }
                })
    }

    fun getJumboCashOtpLayout() {
        // Stops a running countdown so an old timer cannot post text or the refresh layout while a
        // new OTP loads.
        otpCountDownJob?.cancel()
        _currentOtpViewState.value = ApiViewState.loading()
        JumboRepo
            .getInstance()
            .getJumboCashOtp(CustomerProfileManager.getCustomerDetails().businessId,
                object : BaseRestApiCallback<JumboCashLedgerOtpLayout>() {
                    override fun onFailure(failureObject: RestFailureObject) {
                        _currentOtpViewState.value = ApiViewState.error(failureObject)
                        // The failure is logged with its error type and HTTP status, and then the
                        // refresh layout is posted so the user can retry.
                        val bundle = ErrorProperties.Builder()
                            .errorType(failureObject.analyticsErrorType.name)
                            .httpStatus(failureObject.httpStatusCode)
                            .build()

                        AnalyticsEvent
                            .create(Event.ON_FAILURE_OTP_FETCH_JUMBOCASH)
                            .addBundle(bundle)
                            .build()
                            .dispatch()

                        updateRefreshStateUI()
                    }

                    override fun onSuccess(jumboCashLedgerOtpLayout: JumboCashLedgerOtpLayout?) {
                        jumboCashLedgerOtpLayout?.let {
                            _jumboCashOTPDetails.postValue(jumboCashLedgerOtpLayout)
                            // The generated event fires whenever an available-OTP layout is
                            // present; the countdown starts only if that layout also carries an
                            // expiry, e.g. expireTimeLeftInSec 90 gives startOtpCountDownJob(90).
                            jumboCashLedgerOtpLayout.otpLayout?.otpAvailableLayout?.let {
                                sendOnOTPGeneratedEvent()
                            }
                            jumboCashLedgerOtpLayout.otpLayout?.otpAvailableLayout?.expireTimeLeftInSec?.let { expiredTimeInSec ->
                                startOtpCountDownJob(expiredTimeInSec.toLong())
                            }
                        }
                        _currentOtpViewState.value = ApiViewState.success()
                    }
                })
    }

    fun getJumboCashTransaction(position: Int): TransactionDetails? {
        // Returns null before the first page, on an empty list, or when position is at or beyond
        // the list size.
        _jumboCashTransactionDetails.value?.transactionDetails?.let {
            if(it.isEmpty()) {
                return null
            }
            return if (position < it.size) {
                 it[position]
            } else {
                 null
            }
        }?: kotlin.run {
            return null
        }
    }

    fun getJumboCashTransactionDetails() {
        // Sets no loading state and does not touch isLoading before the call; loadMoreItems sets
        // the flag.
        JumboRepo
            .getInstance()
            .getJumboCashTransactionDetails(jumboCashTransactionRequest,
                object : BaseRestApiCallback<JumboCashTransactionDetails>() {
                    override fun onFailure(failureObject: RestFailureObject) {
                        // pageNumber is left unchanged, so the next loadMoreItems asks for the
                        // same page again.
                        _currentViewState.value = ApiViewState.error(failureObject)
                        isLoading = false
                    }

                    // Every non-null response is appended. Only a response not flagged as the
                    // last page moves pageNumber forward. A last-page response or a null body sets
                    // isLastPage. Once set, isLastPage is never cleared in this ViewModel.
                    override fun onSuccess(jumboCashTransactionDetails: JumboCashTransactionDetails?) {
                        jumboCashTransactionDetails?.let { jumboCashTransactionDetails ->
                            if (!jumboCashTransactionDetails.isLastPage()) {
                                updateTransactions(jumboCashTransactionDetails)
                                updateNextRequestParameters(jumboCashTransactionDetails.nextPageNumber)
                                sendOnJumboCashLedgerLoadedEvent()
                            } else {
                                updateTransactions(jumboCashTransactionDetails)
                                isLastPage = true
                            }
                        } ?: kotlin.run {
                            isLastPage = true
                        }
                        _currentViewState.value = ApiViewState.success()
                        isLoading = false
                    }
                })
    }

    /**
     * isLoading is set before the request goes out and is cleared in the success and failure
     * callbacks of the transaction request.
     */
    fun loadMoreItems() {
        // Set before the request so isLoading stays true for the whole time it is outstanding.
        isLoading = true
        getMoreItems()
    }

    fun sendOnJumboCashBalanceLoaded(jumbocashBalance: JumboCashDetails) {
        AnalyticsEvent
            .create(Event.ON_LOAD_JUMBOCASH_BALANCE)
            .put("jumbocash_balance", jumbocashBalance.jumbocashTotalBalance)
            .build()
            .dispatch()
    }

    fun sendOnJumboCashLedgerLoadedEvent() {
        // Dispatched without properties, and only for transaction pages not flagged as last.
        AnalyticsEvent
            .create(Event.ON_LOAD_JUMBOCASH_BALANCE)
            .build()
            .dispatch()
    }

    fun sendOnOTPGeneratedEvent() = AnalyticsEvent
        .create(Event.ON_GENERATED_OTP_JUMBOCASH)
        .build()
        .dispatch()

    fun startOtpCountDownJob(expireTimeInSec: Long) {
        otpCountDownJob?.cancel()
        // Each UpdateTime emission rewrites the validity text, and CountDownFinish posts the
        // refresh layout; collection stops when the job is cancelled or viewModelScope ends.
        otpCountDownJob = countDownTimer.start(expireTimeInSec.toLocalDateTime(), descriptionFormat = false).onEach {
            when (it) {
                is CountDownTimerResult.UpdateTime -> {
                    // Setting value directly works here because viewModelScope runs on the main
                    // dispatcher.
                    _currentOtpValidState.value = "Valid for ${it.durationHumanReadAble}"
                }
                is CountDownTimerResult.CountDownFinish -> {
                    updateRefreshStateUI()
                }
            }
        }.launchIn(viewModelScope)
    }

    fun updateRefreshStateUI() {
        // Posted with postValue, so the same path serves both the countdown collector and the
        // failure callback.
        val otpLayout = OtpLayout(
            false,
            null,
            getOtpRefreshLayout()
        )
        _otpLayoutUpdate.postValue(otpLayout)
    }

    fun updateTransactions(jumboCashTransactionDetails: JumboCashTransactionDetails) {
        // The first page stores the response object and copies its rows. If that page is empty,
        // _transactions stays empty, so the next page also takes this branch and replaces the
        // stored object.
        if (_transactions.isEmpty()) {
            _jumboCashTransactionDetails.value = jumboCashTransactionDetails
            _transactions.addAll(jumboCashTransactionDetails.transactionDetails)
        } else {
            // Example: after a first page of 10 rows, a second page of 10 makes _transactions hold
            // 20, the stored object points at it, and getItemCount returns 20.
            _transactions.addAll(jumboCashTransactionDetails.transactionDetails)
            _jumboCashTransactionDetails.value?.let {
                it.transactionDetails = _transactions
            }
            _jumboCashTransactionDetails.postValue(_jumboCashTransactionDetails.value)
            // A one-shot event fires only for appended pages; the first page reaches observers
            // through the details value alone.
            _updateRecyclerView.postValue(LEvent(Unit))
        }
    }

    fun fetchJumboCashDetails() {
        // Unlike the other fetches, no loading state is set first; the header state gets only
        // error or success.
        JumboRepo.getInstance()
            .getJumboCashLedgerDetails(CustomerProfileManager.getCustomerDetails().businessId,
                object : BaseRestApiCallback<JumboCashDetails>() {
                    override fun onFailure(failureObject: RestFailureObject) {
                        _currentViewLedgerHeaderState.value = ApiViewState.error(failureObject)
                    }

                    override fun onSuccess(jumboCashDetails: JumboCashDetails?) {
                        jumboCashDetails?.let {
                            _jumboCashDetails.postValue(it)
                            // postValue is applied later, so report the freshly loaded details
                            sendOnJumboCashBalanceLoaded(it)
                        }
                        _currentViewLedgerHeaderState.value = ApiViewState.success()
                    }
                })
    }
}
