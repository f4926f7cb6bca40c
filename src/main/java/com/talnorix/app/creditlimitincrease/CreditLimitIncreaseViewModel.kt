/*
 * Runs the credit-limit increase screen: it fetches limit details from the repository, turns them
 * into slider points and bottom-sheet content, and reacts to screen events sent through onEvent.
 * Screen data lives in a StateFlow of CreditLimitIncreaseScreenState. The slider position and
 * whether the sheet may close are Compose states, network status goes out as LiveData, and one-off
 * show or hide commands pass through a channel. Details are fetched at creation. Dragging the
 * slider updates the thumb text, releasing it opens a confirmation sheet, and confirming posts a
 * request whose reply fills a status sheet. Analytics events are dispatched along the way.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.MainApplication
import com.talnorix.app.creditlimitincrease.data.model.CreditLimitIncreaseResponseDto
import com.talnorix.app.creditlimitincrease.data.model.CustomerLimitRequestDetails
import com.talnorix.app.creditlimitincrease.data.model.RequestLimitIncrease
import com.talnorix.app.creditlimitincrease.domain.mapper.getSliderPoints
import com.talnorix.app.creditlimitincrease.domain.mapper.toBottomSheetIncreaseLimitState
import com.talnorix.app.creditlimitincrease.domain.model.LimitIncreaseConfirmationBottomSheetState
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.BaseUiEvent
import com.talnorix.app.utils.Utils

import java.math.BigDecimal

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreditLimitIncreaseViewModel : ViewModel() {

    /**
     * Gates closing of the sheet. confirmValueChange below reads it on every attempted change, so
     * updates from the details fetch or the request reply take effect without rebuilding the sheet
     * state.
     */
    private val _isBottomSheetCloseAllowed = mutableStateOf(false)
    /**
     * The sheet state is built here with a Density taken from the application context, so the same
     * sheet state lasts as long as the ViewModel.
     */
    private val _state = MutableStateFlow(
        CreditLimitIncreaseScreenState(
            modalBottomSheetState = ModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                density = Density(MainApplication.getContext()),
                confirmValueChange = {
                    if (it == ModalBottomSheetValue.Hidden) {
                        // Returning false vetoes the move to Hidden, so the sheet stays open while
                        // closing is not allowed.
                        _isBottomSheetCloseAllowed.value
                    } else {
                        // Only moves to Hidden are checked; every other target value is accepted.
                        true
                    }
                }
            )
        )
    )
    /**
     * A rendezvous Channel: send suspends until a collector receives, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    private val _currentViewState = MutableLiveData<ApiViewState>()
    /**
     * Holds the slider index as a Float. Code that picks an option truncates it with toInt, so 2.7
     * selects sliderOptions[2].
     */
    private val _currentSliderPosition = mutableStateOf(0f)

    val currentSliderPosition: State<Float> = _currentSliderPosition
    val currentViewState: LiveData<ApiViewState> = _currentViewState
    /**
     * Each access builds a new flow over the same channel, so several collectors would split the
     * events between them.
     */
    val eventFlow: Flow<UiEvent> get() = _eventFlow.receiveAsFlow()
    val state: StateFlow<CreditLimitIncreaseScreenState> = _state
    val isBottomSheetCloseAllowed: State<Boolean> = _isBottomSheetCloseAllowed

    init {
        // Loads the screen data as soon as the ViewModel is created.
        getLimitIncreaseDetails()
    }


    /**
     * The requestId comes from bottomSheetIncreaseLimitState, so this needs that state filled by
     * an earlier details fetch or limit request.
     */
    private fun cancelLimitIncrease() {
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance()
            .cancelLimitIncrease(_state.value.bottomSheetIncreaseLimitState.requestId,
                object : BaseRestApiCallback<String>() {
                    override fun onFailure(failureObject: RestFailureObject) {
                        _currentViewState.value = ApiViewState.error(failureObject)
                    }

                    override fun onSuccess(t: String?) {
                        _currentViewState.value = ApiViewState.success()
                        // Refetches details so the slider and sheet show the state after the
                        // cancellation.
                        getLimitIncreaseDetails()
                        // The amount is a string: blank gives zero, and text BigDecimal cannot
                        // parse, such as "12,000", hits NumberFormatException and also gives zero.
                        val requestedAmount = try {
                            _state.value.bottomSheetIncreaseLimitState.amount.takeIf { it.isNotBlank() }
                                ?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                        } catch (ex: NumberFormatException) {
                            BigDecimal.ZERO
                        }
                        AnalyticsEvent.create(Event.ON_CLICK_YES_TO_CANCEL_REQUEST)
                            .put("amount", requestedAmount).build().dispatch()
                    }

                })
    }

    private fun getLimitIncreaseDetails() {
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance()
            .getLimitIncreaseDetails(object : BaseRestApiCallback<CreditLimitIncreaseResponseDto>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                override fun onSuccess(t: CreditLimitIncreaseResponseDto?) {
                    _currentViewState.value = ApiViewState.success()
                    // A null body still counts as success but leaves the screen state unchanged.
                    t?.let { dto ->
                        val result = dto.getSliderPoints()
                        // currentPosition must be a valid index into sliderPoints, or this lookup
                        // throws.
                        val options = result.sliderPoints[result.currentPosition]
                        // Keeps the slider position in step with the fetched position, since the
                        // finish and confirm handlers read the option from it.
                        _currentSliderPosition.value = result.currentPosition.toFloat()

                        // sliderThumbMessage says "YOU ARE HERE" only when the slider starts on
                        // yourHerePosition. That index is kept as yourHereFraction for the later
                        // comparisons.
                        _state.update {
                            it.copy(
                                sliderOptions = result.sliderPoints,
                                currentSliderThumbDisplayValue = options.displayValue,
                                currentSliderAmount = options.value,
                                showNotEligibleSlab = result.showEligibleLimit,
                                notYetEligiblePosition = result.notYetEligiblePosition,
                                notYetEligibleText = result.notYetEligibleText,
                                notYetEligibleBalloonText = result.notYetEligibleBalloonText,
                                sliderMaxLimit = result.maxIndex.toFloat(),
                                sliderMinLimit = result.minIndex.toFloat(),
                                sliderThumbMessage = if (result.currentPosition == result.yourHerePosition) "YOU ARE HERE" else "UPDATE LIMIT TO",
                                sliderInitialPosition = result.currentPosition,
                                yourHereFraction = result.yourHerePosition.toFloat(),
                                mascotImageUrl = dto.mascotImageUrl,
                                mascotChatBoxTextWhiteScreen = dto.mascotTextBoxMessageWhiteScreen,
                                mascotChatBoxTextGreyScreen = dto.mascotTextBoxMessageGreyScreen
                            )
                        }
                        // Set before the sheet is shown or hidden, because hideBottomSheet reads
                        // this flag to choose between closing and switching content.
                        _isBottomSheetCloseAllowed.value = dto.isBottomSheetCloseAllowed
                        // The !! throws if customerLimitRequestDetails is null while both checks
                        // pass.
                        if (dto.shouldOpenBottomSheet() && dto.shouldShowStatus()) {
                            _state.update {
                                it.copy(
                                    bottomSheetIncreaseLimitState = dto.customerLimitRequestDetails!!.toBottomSheetIncreaseLimitState(),
                                    currentBottomSheetType = LimitIncreaseBottomSheetType.RecentRequest,
                                )
                            }
                            showBottomSheet()
                            // mark status as shown if status is not UnderReview or Initiated
                            dto.setRequestAsShownIfStatusIsNotUnderReviewOrInitiated()
                        } else {
                            // If closing is not allowed, this does not close the sheet; it
                            // switches the content to RecentRequest.
                            hideBottomSheet()
                        }
                    }
                }

            }
            )
    }

    /**
     * The single entry point for screen events; each branch hands off to one private handler or
     * analytics call.
     */
    fun onEvent(event: CreditLimitIncreaseEvents) {
        when (event) {
            is CreditLimitIncreaseEvents.OnSliderValueChange -> {
                onSliderValueChange(event)
            }

            is CreditLimitIncreaseEvents.OnSliderValueChangeFinished -> {
                onSliderValueChangeFinished()
            }

            is CreditLimitIncreaseEvents.OnHideBottomSheet -> hideBottomSheet()
            is CreditLimitIncreaseEvents.OnShowBottomSheet -> showBottomSheet()
            is CreditLimitIncreaseEvents.OnConfirmIncreaseLimit -> {
                requestLimitIncrease()
            }

            is CreditLimitIncreaseEvents.OnCancelLimitIncreaseRequest -> {
                cancelLimitIncrease()
            }

            is CreditLimitIncreaseEvents.OnGoToRecentRequestsClick -> {
                onGoToRecentRequestClick()
            }

            is CreditLimitIncreaseEvents.GetLimitIncreaseDetails -> {
                getLimitIncreaseDetails()
            }

            is CreditLimitIncreaseEvents.OnClickCancelRequest -> sendEventOnClickCancelRequest()
        }
    }

    /**
     * When closing is allowed, a HideBottomSheet command goes to the screen. Otherwise the sheet
     * stays open with RecentRequest content. The hide analytics event is sent in both cases.
     */
    private fun hideBottomSheet() {
        if (isBottomSheetCloseAllowed.value) {
            sendUiEvent(UiEvent.HideBottomSheet)
        } else {
            _state.update {
                it.copy(currentBottomSheetType = LimitIncreaseBottomSheetType.RecentRequest)
            }
        }
        sendOnHideBottomSheet()
    }

    /**
     * Switches the open sheet to the status view built from bottomSheetIncreaseLimitState.
     */
    private fun onGoToRecentRequestClick() {
        _state.update {
            it.copy(currentBottomSheetType = LimitIncreaseBottomSheetType.BottomSheetIncreaseStatus)
        }
        sendOnGoToRecentRequestEvent()
    }


    private fun onSendClickRequestLimitUpdate(amount: BigDecimal) {
        AnalyticsEvent.create(Event.ON_CLICK_REQUEST_LIMIT_UPDATE)
            .put("amount", amount)
            .build()
            .dispatch()
    }

    /**
     * Values outside the min and max limits are ignored. The option index truncates the value, so
     * 3.6 shows option 3, and a missing option shows zero with empty text. The comparison with
     * yourHereFraction is exact, so only a whole step such as 2.0 matches an index of 2. This does
     * not move _currentSliderPosition; setCurrentSliderPosition does that.
     */
    private fun onSliderValueChange(event: CreditLimitIncreaseEvents.OnSliderValueChange) {
        viewModelScope.launch {
            if (event.value < _state.value.sliderMinLimit) {
                return@launch
            }

            if (event.value > _state.value.sliderMaxLimit) {
                return@launch
            }

            val currentValueDisplayText =
                if (event.value == _state.value.yourHereFraction) "YOU ARE HERE" else "UPDATE LIMIT TO"
            _state.update {
                val sliderCurrentOptions = it.sliderOptions.getOrNull(event.value.toInt())
                val sliderCurrentValue = sliderCurrentOptions?.value ?: BigDecimal.ZERO
                val sliderCurrentDisplayValue = sliderCurrentOptions?.displayValue ?: ""
                it.copy(
                    currentSliderAmount = sliderCurrentValue,
                    currentSliderThumbDisplayValue = sliderCurrentDisplayValue,
                    sliderThumbMessage = currentValueDisplayText
                )
            }
        }
    }


    /**
     * The position is read after a 100 ms delay, so a setCurrentSliderPosition call made during
     * that window is the one used.
     */
    private fun onSliderValueChangeFinished() {
        viewModelScope.launch {
            delay(100)
            if (_currentSliderPosition.value == _state.value.yourHereFraction) {
                // user is currently at you are here point so no need to increase credit limit
                return@launch
            }

            // A position with no option leaves sliderCurrentValue null, and the text and analytics
            // below then use zero.
            val sliderCurrentOptions =
                _state.value.sliderOptions.getOrNull(_currentSliderPosition.value.toInt())
            val sliderCurrentValue = sliderCurrentOptions?.value

            _state.update {
                it.copy(
                    currentBottomSheetType = LimitIncreaseBottomSheetType.LimitIncreaseConfirmation,
                    limitIncreaseConfirmationBottomSheetState = LimitIncreaseConfirmationBottomSheetState(
                        text = "REQUEST LIMIT UPDATE TO ${Utils.indianPrice(sliderCurrentValue ?: BigDecimal.ZERO)}"
                    )
                )
            }
            // Opens the sheet directly, without showBottomSheet, so no show analytics event is
            // sent here.
            sendUiEvent(
                UiEvent.ShowBottomSheet
            )
            sendOnSliderValueFinishEvent(sliderCurrentValue ?: BigDecimal.ZERO)
        }
    }

    /**
     * Returns quietly when no option exists at the truncated slider position.
     */
    private fun requestLimitIncrease() {
        val sliderCurrentOptions =
            _state.value.sliderOptions.getOrNull(_currentSliderPosition.value.toInt()) ?: return
        onSendClickRequestLimitUpdate(sliderCurrentOptions.value)
        // The sheet is hidden before the call. If closing is not allowed, it stays open with
        // RecentRequest content.
        hideBottomSheet()
        _currentViewState.value = ApiViewState.loading()
        // The request carries the chosen option's amount and slab ids together with the customer's
        // businessId.
        val bean = RequestLimitIncrease(
            amountRequested = sliderCurrentOptions.value,
            customerId = CustomerProfileManager.getCustomerDetails().businessId,
            slabStructureId = sliderCurrentOptions.slabStructureId,
            slabId = sliderCurrentOptions.slabId
        )

        JumboRepo.getInstance()
            .getRequestLimitIncrease(bean,
                object : BaseRestApiCallback<CustomerLimitRequestDetails>() {
                    override fun onFailure(failureObject: RestFailureObject) {
                        _currentViewState.value = ApiViewState.error(failureObject)
                    }

                    override fun onSuccess(t: CustomerLimitRequestDetails?) {
                        _currentViewState.value = ApiViewState.success()
                        // Closing is allowed only when the returned status view says the customer
                        // is eligible for a limit change; a missing status view gives false.
                        t?.let { requestDetails ->
                            _isBottomSheetCloseAllowed.value =
                                requestDetails.requestStatusView?.isEligibleForLimitChange()
                                    ?: false
                            // The sheet is refilled and reopened only when a status view came
                            // back; otherwise only the view state changes.
                            requestDetails.requestStatusView?.let {
                                _state.update {
                                    it.copy(
                                        bottomSheetIncreaseLimitState = requestDetails.toBottomSheetIncreaseLimitState(),
                                        currentBottomSheetType = LimitIncreaseBottomSheetType.BottomSheetIncreaseStatus
                                    )
                                }
                                // Goes through onEvent, so the show analytics event is sent along
                                // with the command.
                                onEvent(CreditLimitIncreaseEvents.OnShowBottomSheet)
                            }
                        }
                    }

                })
    }

    private fun showBottomSheet() {
        sendUiEvent(UiEvent.ShowBottomSheet)
        sendOnShowBottomSheet()
    }

    /**
     * send suspends on the rendezvous channel, so it runs in its own coroutine. Without a
     * collector, such coroutines stay suspended until one appears.
     */
    private fun sendUiEvent(event: UiEvent) {
        viewModelScope.launch {
            _eventFlow.send(event)
        }
    }

    private fun sendOnShowBottomSheet() {
        AnalyticsEvent.create(Event.ON_SHOW_BOTTOM_SHEET_CREDIT_LIMIT).build().dispatch()
    }

    private fun sendOnHideBottomSheet() {
        AnalyticsEvent.create(Event.ON_HIDE_BOTTOM_SHEET_CREDIT_LIMIT).build().dispatch()
    }

    private fun sendOnSliderValueFinishEvent(amount: BigDecimal) {
        AnalyticsEvent.create(Event.ON_SLIDER_VALUE_CHANGE_FINISH).put("amount", amount).build()
            .dispatch()
    }

    /**
     * The position updates at once, while the thumb message is recalculated in a coroutine against
     * yourHereFraction using the same exact match.
     */
    fun setCurrentSliderPosition(value: Float) {
        _currentSliderPosition.value = value
        viewModelScope.launch {
            val currentValueDisplayText =
                if (_currentSliderPosition.value == _state.value.yourHereFraction) "YOU ARE HERE" else "UPDATE LIMIT TO"
            _state.update {
                it.copy(
                    sliderThumbMessage = currentValueDisplayText
                )
            }
        }
    }

    private fun sendOnGoToRecentRequestEvent() {
        AnalyticsEvent.create(Event.ON_GO_TO_RECENT_REQUEST).build().dispatch()
    }

    private fun sendEventOnClickCancelRequest(){
        AnalyticsEvent.create(Event.ON_CLICK_CANCEL_REQUEST).build().dispatch()

    }

    /**
     * One-off commands that the screen collects from eventFlow to open or close the sheet.
     */
    sealed class UiEvent : BaseUiEvent() {
        object ShowBottomSheet : UiEvent()
        object HideBottomSheet : UiEvent()
    }
}
