/*
 * Drives the start-KYC screen. When it is created, it fetches the business's onboarding KYC
 * details. When requestViewApi is called, it fetches the KYC view configuration and decides where
 * the user goes next. Both requests share currentViewState, which moves to loading and then to
 * error or success. requestViewApi sends the request id taken from the details fetched in init, so
 * if it runs before onBoardingKycDetails has a value, that id is null. A configuration response
 * fills six section LiveData at once and then emits a step-selection, task-summary or end-flow
 * event, each after one analytics event.
 */
package com.talnorix.app.creditonboarding.startkyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.Properties
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.startkyc.model.AdhaarView
import com.talnorix.app.creditonboarding.startkyc.model.BusinessProofView
import com.talnorix.app.creditonboarding.startkyc.model.KycConfigRequest
import com.talnorix.app.creditonboarding.startkyc.model.KycConfigResponse
import com.talnorix.app.creditonboarding.startkyc.model.KycStepDetailsItem
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2
import com.talnorix.app.creditonboarding.startkyc.model.PanView
import com.talnorix.app.creditonboarding.startkyc.model.PersonalDetailsView
import com.talnorix.app.creditonboarding.startkyc.model.ShopDetailsView
import com.talnorix.app.creditonboarding.startkyc.model.TaskSummaryView
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.Utils

class StartKycViewModel() : ViewModel() {

    private val _onBoardingKycDetails = MutableLiveData<OnboardingKycV2>()
    val onBoardingKycDetails: LiveData<OnboardingKycV2> = _onBoardingKycDetails

    /**
     * Both requests write this state, so the request that finishes last decides what observers
     * see.
     */
    private val _currentViewState = MutableLiveData<ApiViewState>()

    val currentViewState: LiveData<ApiViewState> = _currentViewState

    /**
     * Holds the step key chosen for an in-progress step, and is set only from
     * handleInProgressOnboardingStatus.
     */
    private val _selectedKycStepKey = MutableLiveData<LEvent<KycStepKey>>()
    val selectedKycStepKey: LiveData<LEvent<KycStepKey>> = _selectedKycStepKey

    private val _navigateToTaskSummaryPage = MutableLiveData<LEvent<Unit>>()
    val navigateToTaskSummaryPage: LiveData<LEvent<Unit>> = _navigateToTaskSummaryPage

    private val _navigateToEndFlow = MutableLiveData<LEvent<Unit>>()
    val navigateToEndFlow: LiveData<LEvent<Unit>> = _navigateToEndFlow

    /**
     * This field and the five section fields below are written together from a single
     * configuration response, and they are never cleared on failure.
     */
    private val _taskSummaryView = MutableLiveData<TaskSummaryView>()
    val taskSummaryView: LiveData<TaskSummaryView> = _taskSummaryView

    private val _aadhaarView = MutableLiveData<AdhaarView>()
    val aadhaarView: LiveData<AdhaarView> = _aadhaarView

    private val _panCardDetails = MutableLiveData<PanView>()
    val panCardDetails: LiveData<PanView> = _panCardDetails

    private val _documentDetails = MutableLiveData<BusinessProofView>()
    val documentDetails: LiveData<BusinessProofView> = _documentDetails

    private val _ownersDetails = MutableLiveData<PersonalDetailsView>()
    val ownersDetails: LiveData<PersonalDetailsView> = _ownersDetails

    private val _shopDetailsView = MutableLiveData<ShopDetailsView>()
    val shopDetailsView: LiveData<ShopDetailsView> = _shopDetailsView

    /**
     * Starts the details fetch as soon as the ViewModel exists, so the screen gets data without an
     * explicit call.
     */
    init {
        getOnBoardingKycPageDetailsV2()
    }

    private fun getOnBoardingKycPageDetailsV2() {
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance().getOnBoardingKycPageDetailsV2(
            CustomerProfileManager.getCustomerDetails().businessId,
            object : BaseRestApiCallback<OnboardingKycV2>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                // A null body still ends in success and leaves onBoardingKycDetails unchanged.
                // postValue delivers on the main thread later, while the state is set at once, so
                // observers can see success before the new details arrive.
                override fun onSuccess(t: OnboardingKycV2?) {
                    t?.let {
                        _onBoardingKycDetails.postValue(t)
                    }
                    _currentViewState.value = ApiViewState.success()
                }
            }
        )
    }

    /**
     * Utils, called with 0 as its second argument, checks the steps for one in progress. If it
     * finds one, setupKycStepDetails turns it into the key emitted as a selection event; otherwise
     * the task summary page is requested.
     */
    private fun handleInProgressOnboardingStatus(
        taskSummaryViewSteps: List<KycStepDetailsItem>
    ) {
        if (Utils.hasInProgressStep(taskSummaryViewSteps, 0)) {
            _selectedKycStepKey.value =
                LEvent(
                    Utils.setupKycStepDetails(
                        taskSummaryViewSteps,
                        0
                    )
                )
        } else {
            _navigateToTaskSummaryPage.value = LEvent(Unit)
        }
    }

    /**
     * stepList is used only as the pageList of the analytics event. The request itself carries the
     * business id and the onboarding request id from the earlier details fetch.
     */
    fun requestViewApi(stepList: List<String?>) {
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance().requestOnboardingView(
            KycConfigRequest(
                CustomerProfileManager.getCustomerDetails().businessId,
                onBoardingKycDetails.value?.getOnBoardingRequestId()
            ),
            object :
                BaseRestApiCallback<KycConfigResponse>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                override fun onSuccess(response: KycConfigResponse?) {
                    response?.let { kycResponse ->
                        _taskSummaryView.value = kycResponse.taskSummaryView
                        _aadhaarView.value = kycResponse.adhaarView
                        _panCardDetails.value = kycResponse.panView
                        _documentDetails.value = kycResponse.businessProofView
                        _ownersDetails.value = kycResponse.personalDetailsView
                        _shopDetailsView.value = kycResponse.shopDetailsView
                        // A missing task summary becomes an empty list rather than null.
                        val taskSummaryViewSteps =
                            kycResponse.taskSummaryView?.getKycStepDetails() ?: arrayListOf()

                        // Only the exact status ONBOARDING_REQUEST_INITIATED continues the flow.
                        // Any other value, including null, logs the event with ctaText END-FLOW
                        // and sends the user to the end flow, so a status with any other text
                        // never reaches handleInProgressOnboardingStatus.
                        if (kycResponse.getOnBoardingRequestStatus() == "ONBOARDING_REQUEST_INITIATED") {
                            val localDetails = CreditOnBoardingProperties.Builder()
                                .produceCreditOnBoardingParam(
                                    pageList = stepList.toList()
                                ).build()
                            sendBackEndEvent(
                                localDetails,
                                Event.ON_CLICK_START_KYC_ONBOARDING
                            )
                            handleInProgressOnboardingStatus(taskSummaryViewSteps)
                        } else {
                            val localDetails = CreditOnBoardingProperties.Builder()
                                .produceCreditOnBoardingParam(
                                    pageList = stepList.toList(),
                                    ctaText = "END-FLOW"
                                ).build()
                            sendBackEndEvent(
                                localDetails,
                                Event.ON_CLICK_START_KYC_ONBOARDING
                            )
                            _navigateToEndFlow.value = LEvent(Unit)
                        }
                    }
                    // Set after the navigation events, and also when the response body is null, in
                    // which case no section or navigation value changes.
                    _currentViewState.value = ApiViewState.success()
                }
            }
        )
    }

    /**
     * Also callable from outside this class. properties may be null and are passed straight to
     * addBundle before the event is built and dispatched.
     */
    fun sendBackEndEvent(
        properties: Properties?,
        event: Event
    ) {
        AnalyticsEvent.create(event)
            .addBundle(properties)
            .build().dispatch()
    }
}
