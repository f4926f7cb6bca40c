/*
 * Holds the credit summary screen's network calls and the LiveData the fragment reacts to.
 * Creating it starts the KYC page details request for the current customer's business id. The
 * result is kept in onBoardingKycDetails, and the request's progress goes to currentViewState.
 * verifyCompleteProcess reads the onboarding request id from those stored details, so its request
 * carries that id only after the first load has delivered a value. Both outcomes of completion are
 * logged as analytics events, and only a non-null success raises navigateToEndFlow.
 */
package com.talnorix.app.creditonboarding.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.Properties
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.startkyc.model.KycStepKey
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2
import com.talnorix.app.creditonboarding.summary.model.VerifyCompleteProcessRequest
import com.talnorix.app.creditonboarding.summary.model.VerifyCompleteProcessResponse
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class CreditSummaryViewModel : ViewModel() {


    /**
     * Set by goToIncompleteStep; the fragment forwards each value to Utils.handleKycStepKey.
     */
    private val _selectedKycStepKey = MutableLiveData<KycStepKey>()
    val selectedKycStepKey: LiveData<KycStepKey> = _selectedKycStepKey

    private val _onBoardingKycDetails = MutableLiveData<OnboardingKycV2>()
    val onBoardingKycDetails: LiveData<OnboardingKycV2> = _onBoardingKycDetails

    /**
     * Starts as loading so observers see loading from the start. It becomes success or error when
     * the details callback returns.
     */
    private val _currentViewState = MutableLiveData(ApiViewState.loading())
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    /**
     * Unit is only a signal; the value carries no data.
     */
    private val _navigateToEndFlow = MutableLiveData<Unit>()
    val navigateToEndFlow: LiveData<Unit> = _navigateToEndFlow

    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the instance does not
     * fetch again.
     */
    init {
        getOnBoardingKycPageDetailsV2()
    }

    private fun getOnBoardingKycPageDetailsV2() {
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance()
            .getOnBoardingKycPageDetailsV2(
                CustomerProfileManager.getCustomerDetails().businessId,
                object : BaseRestApiCallback<OnboardingKycV2>() {
                    override fun onSuccess(response: OnboardingKycV2?) {
                        // A null response stores nothing but still reports success.
                        response?.let {
                            // postValue applies the value later on the main thread, while the view
                            // state below is set synchronously. Observers can therefore see
                            // success before the details arrive.
                            _onBoardingKycDetails.postValue(it)
                        }
                        _currentViewState.value = ApiViewState.success()
                    }

                    override fun onFailure(failureObject: RestFailureObject) {
                        _currentViewState.value = ApiViewState.error(failureObject)
                    }
                }
            )
    }

    fun goToIncompleteStep(kycStepKey: KycStepKey) {
        _selectedKycStepKey.value = kycStepKey
    }

    /**
     * Builds one analytics event from the given event and properties bundle and dispatches it at
     * once; properties may be null.
     */
    fun sendBackEndEvent(properties: Properties?, event: Event) {
        AnalyticsEvent.create(event)
            .addBundle(properties)
            .build()
            .dispatch()
    }

    fun verifyCompleteProcess() {
        JumboRepo.getInstance()
            .completeKycProcess(VerifyCompleteProcessRequest(
                onBoardingRequestId = onBoardingKycDetails.value?.getOnBoardingRequestId(),
                customerId = CustomerProfileManager.getCustomerDetails().businessId,
                customerPhoneNumber = CustomerProfileManager.getCustomerDetails().phoneNumber
            ), object : BaseRestApiCallback<VerifyCompleteProcessResponse>() {
                // Failure logs an ON-BOARDING-FAILED event and moves the view state to error; no
                // navigation follows.
                override fun onFailure(failureObject: RestFailureObject) {
                    sendBackEndEvent(
                        properties = CreditOnBoardingProperties.Builder()
                            .produceCreditOnBoardingParam(
                                calledFrom = "END-FLOW",
                                latestStep = "CREDIT-SUMMARY",
                                userStatus = "ON-BOARDING-FAILED"
                            ).build(), event = Event.ON_CLICK_FINISH_ONBOARDING_STEPS
                    )
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                override fun onSuccess(response: VerifyCompleteProcessResponse?) {
                    // A null response is ignored entirely: no event, no view-state change and no
                    // navigation.
                    if (response != null) {
                        sendBackEndEvent(
                            properties = CreditOnBoardingProperties.Builder()
                                .produceCreditOnBoardingParam(
                                    calledFrom = "END-FLOW",
                                    latestStep = "CREDIT-SUMMARY",
                                    userStatus = "VERIFICATION-STARTED"
                                ).build(), event = Event.ON_CLICK_FINISH_ONBOARDING_STEPS
                        )
                        // Observed by the fragment, which then replaces itself with
                        // CreditEndFlowFragment.
                        _navigateToEndFlow.value = Unit
                    }
                }
            })

    }

}
