/*
 * Holds the state of a credit screen: credit line details fetched on request, an OTP dialog state
 * fetched as soon as the ViewModel exists, and one-shot UI events. getCreditOtp moves the dialog
 * state from Loading to an error, a no-OTP state or OtpGenerated. For OtpGenerated it starts a
 * countdown that rewrites the remaining-time text on each tick and calls getCreditOtp again when
 * it finishes. otpCountDownJob is the single shared timer handle, cancelled before every new fetch
 * or timer. creditLineDetailsPlusDialogStateLiveData pairs details and dialog state for observers
 * that need both.
 */
package com.talnorix.app.creditnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState.ErrorState
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState.NoOtpAvailable
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState.None
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState.OtpGenerated
import com.talnorix.app.creditnew.models.CreditLineDetails
import com.talnorix.app.creditnew.models.CreditLineDetailsResponse
import com.talnorix.app.creditnew.models.CreditOtpResponse
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager.getString
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.repository.rest.RestFailureType
import com.talnorix.app.utils.CountDownTimer
import com.talnorix.app.utils.CountDownTimerResult
import com.talnorix.app.utils.combineWith
import com.talnorix.app.utils.toLocalDateTime

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CreditNewViewModel : ViewModel() {

    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    private val _creditLineDetails = MutableLiveData<CreditLineDetails>()
    val creditLineDetails: LiveData<CreditLineDetails> = _creditLineDetails

    /**
     * Created with default capacity, so a send suspends until a collector of eventFlow takes the
     * event; each event reaches only one collector.
     */
    private val eventChannel = Channel<CreditNewUiEvents>()

    /**
     * The running countdown collection; getCreditOtp and startOtpCountDownJob cancel it before
     * replacing it, so an old timer cannot keep writing the dialog state.
     */
    private var otpCountDownJob: Job? = null

    /**
     * Built only when the first countdown starts.
     */
    private val countDownTimer by lazy { CountDownTimer() }

    /**
     * Starts at None; after a successful fetch, None is swapped for the no-OTP state, so None
     * lasts only until the first OTP fetch finishes.
     */
    private val currentOtpDialogState = MutableLiveData<CreditOtpDialogState>(None)

    val creditOtpDialogState: LiveData<CreditOtpDialogState> = currentOtpDialogState

    val creditLineDetailsPlusDialogStateLiveData =
        creditLineDetails.combineWith(currentOtpDialogState) { creditLineDetails, creditOtpDialogState ->
            creditLineDetails to creditOtpDialogState
        }

    /**
     * The OTP is fetched at construction, while credit details wait for an explicit getCreditData
     * call.
     */
    init {
        getCreditOtp()
    }

    /**
     * Null until getCreditData has delivered a credit line.
     */
    val creditProductName: String?
        get() = _creditLineDetails.value?.getCreditProductName()

    fun getCreditData() {
        JumboRepo.getInstance().getCreditLineDetails(CustomerProfileManager.getCustomerDetails().businessId,
                object : BaseRestApiCallback<CreditLineDetailsResponse?>() {
                    override fun onFailure(failureObject: RestFailureObject) {
                        _currentViewState.value = ApiViewState.error(failureObject)
                    }

                    // A null response or null creditLine still reports success and keeps the
                    // previous details.
                    override fun onSuccess(response: CreditLineDetailsResponse?) {
                        response?.creditLine?.let {
                            // Posted rather than set, so observers may see the success state
                            // before the new details arrive.
                            _creditLineDetails.postValue(it)
                        }
                        _currentViewState.value = ApiViewState.success()
                    }
                })
    }

    fun getCreditOtp() {
        otpCountDownJob?.cancel()
        currentOtpDialogState.value = CreditOtpDialogState.Loading
        JumboRepo.getInstance().getCreditOtp(object : BaseRestApiCallback<CreditOtpResponse?>() {
            override fun onFailure(failureObject: RestFailureObject) {
                ErrorConsumer.sendError(failureObject.throwable)
                // Only NO_INTERNET failures get a message; every other failure yields an
                // ErrorState with an empty message, after the throwable is reported.
                currentOtpDialogState.value =
                        ErrorState(message = if (failureObject.type == RestFailureType.NO_INTERNET) {
                            getString(R.string._please_check_your_internet_message)
                        } else {
                            ""
                        })
            }

            override fun onSuccess(response: CreditOtpResponse?) {
                // A null response makes the state null, which matches no branch below and leaves
                // the dialog with no state.
                currentOtpDialogState.value = response?.toCreditOtpDialogState()
                when(currentOtpDialogState.value){
                    is OtpGenerated->{
                        (currentOtpDialogState.value as OtpGenerated).apply {
                            // The expiry time from the generated OTP drives the countdown.
                            startOtpCountDownJob(otpExpireTime)
                        }
                    }
                    // Not available
                    is None ->{
                        // None from the response means no OTP, so it becomes a state with a
                        // refresh button and hidden OTP bar.
                        currentOtpDialogState.value = getOtpUnavailableState()
                    }
                    else-> Unit
                }
            }
        })
    }

    /**
     * Every text here comes from string resources.
     */
    private fun getOtpUnavailableState(): CreditOtpDialogState {
        return NoOtpAvailable(title = getString(R.string._no_active_otp_available),
            description = getString(R.string._no_otp_available_message),
            showButton = true,
            buttonText = getString(R.string._refresh),
            showTermsAndConditions = true,
            showOtpBar = false)
    }

    fun onSubmitPay() {
        AnalyticsEvent.create(Event.ON_SUBMIT_PAY).build().dispatch()
    }

    fun openCreditTermsAndConditions() {
        // Launched in viewModelScope so the suspending send does not block the caller and is
        // dropped when the ViewModel is cleared.
        viewModelScope.launch {
            eventChannel.send(CreditNewUiEvents.OpenCreditTermsAndConditions)
        }
    }

    /**
     * Each access wraps the same channel in a new flow.
     */
    val eventFlow: Flow<CreditNewUiEvents>
        get() = eventChannel.receiveAsFlow()

    fun sendOnBottomCardExpanded() {
        AnalyticsEvent.create(Event.ON_SWIPE_CREDIT_HOME_PAGE_BOTTOM_CARD).build().dispatch()
    }

    fun sendOnCreditDetailsLoaded(creditLineDetails: CreditLineDetails) {
        // The creditLimit key carries availableCreditBalance, not a separate limit field.
        AnalyticsEvent.create(Event.ON_LOAD_CREDIT_DETAILS)
            .put("creditLimit", creditLineDetails.availableCreditBalance)
            .put("credit_line_id", creditLineDetails.creditId)
            .put("credit_line_status", creditLineDetails.creditLineStatus)
            .put("credit_line_status_label", creditLineDetails.creditLineStatusLabel).build()
            .dispatch()
    }

    fun sendOnGetOtpClickDialog() {
        AnalyticsEvent.create(Event.ON_GET_CREDIT_OTP_CLICK).build().dispatch()
    }

    fun startOtpCountDownJob(expireTime: Long) {
        otpCountDownJob?.cancel()
        // The job is stored so later calls can cancel it.
        otpCountDownJob = countDownTimer.start(expireTime.toLocalDateTime(), descriptionFormat = true)
                .onEach { countDownTimerResult ->
                    if (countDownTimerResult is CountDownTimerResult.UpdateTime) {
                        (currentOtpDialogState.value as? OtpGenerated)?.let {
                            // Ticks update only the OtpGenerated state; if the state has become
                            // anything else, the job cancels itself instead.
                            currentOtpDialogState.value =
                                    it.copy(remainingTimeText = "OTP valid for ${countDownTimerResult.durationHumanReadAble}")
                        } ?: run {
                            otpCountDownJob?.cancel()
                        }

                    } else if (countDownTimerResult is CountDownTimerResult.CountDownFinish) {
                        // On expiry a new OTP is requested, which cancels this job and sets the
                        // state back to Loading.
                        getCreditOtp()
                    }
                }.launchIn(viewModelScope)
    }

    /**
     * One-shot navigation requests sent through eventChannel.
     */
    sealed class CreditNewUiEvents {
        object OpenCreditTermsAndConditions : CreditNewUiEvents()
    }
}
