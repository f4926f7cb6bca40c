/*
 * Loads the end-of-onboarding data in two chained JumboRepo calls and reports each outcome through
 * LiveData and analytics events. Creating the view model fetches the KYC page details for the
 * customer's business id. An observer of onBoardingKycDetails must then call getLastPageView_2,
 * which reads the stored details for the onboarding request id. currentViewState tracks loading,
 * success and error across both calls, and a failure in either call also sends a finish-onboarding
 * event marked ON-BOARDING-FAILED.
 */
package com.talnorix.app.creditonboarding.endflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.analytics.events.Properties
import com.talnorix.app.creditonboarding.CreditOnBoardingProperties
import com.talnorix.app.creditonboarding.endflow.model.CreditEndFlowRequest
import com.talnorix.app.creditonboarding.endflow.model.CreditEndFlowResponse
import com.talnorix.app.creditonboarding.startkyc.model.LastPageView
import com.talnorix.app.creditonboarding.startkyc.model.OnboardingKycV2
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class CreditEndFlowViewModel: ViewModel() {


    private val _lastPageView = MutableLiveData<LastPageView>()
    val lastPageView: LiveData<LastPageView> get() = _lastPageView


    private val _onBoardingKycDetails = MutableLiveData<OnboardingKycV2>()
    val onBoardingKycDetails: LiveData<OnboardingKycV2> get() = _onBoardingKycDetails
    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> get() = _currentViewState


    private val _onBoardingRequestStatus = MutableLiveData<Boolean>()
    val onBoardingRequestStatus: LiveData<Boolean> get() = _onBoardingRequestStatus


    /**
     * The fetch runs once per view model instance, so it is not repeated when the fragment's view
     * is recreated while the view model survives.
     */
    init {
        getOnBoardingKycPageDetailsV2()

    }


    private fun getOnBoardingKycPageDetailsV2() {
        val customerId: String = CustomerProfileManager.getCustomerDetails().businessId
        JumboRepo.getInstance().getOnBoardingKycPageDetailsV2(customerId, object : BaseRestApiCallback<OnboardingKycV2>() {
            override fun onFailure(failureObject: RestFailureObject) {
                // Only the END-FLOW step and the failure status are filled; every other property
                // is passed as null.
                val creditOnBoardingPropertiesFinish= CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(null,null,null,null,null,null,null,"END-FLOW",null,null,null,"ON-BOARDING-FAILED",null).build()
                sendBackEndEvent(creditOnBoardingPropertiesFinish,Event.ON_CLICK_FINISH_ONBOARDING_STEPS)
                _currentViewState.value = ApiViewState.error(failureObject)
            }

            override fun onSuccess(response: OnboardingKycV2?) {
                // A null response still reports success but stores no details, so the fragment's
                // observer never asks for the last page.
                if (response != null) {
                    // postValue delivers the value later on the main thread, so by the time
                    // observers run, onBoardingKycDetails.value already holds it for
                    // getLastPageView_2.
                    _onBoardingKycDetails.postValue(response)
                }
                _currentViewState.value = ApiViewState.success()
            }
        })
    }


    /**
     * Wraps the given properties in an analytics event and dispatches it.
     */
    fun sendBackEndEvent(properties: Properties?,event:Event) {
        AnalyticsEvent.create(event).addBundle(properties).build().dispatch()
    }


    fun getLastPageView_2() {
        // Set with value, which requires the main thread; the fragment's observer calls this
        // method from there.
        _currentViewState.value = ApiViewState.loading()
        // The request id is null if the KYC details have not been stored yet.
        JumboRepo.getInstance().requestLastPageView(
            CreditEndFlowRequest(
                onBoardingKycDetails.value?.getOnBoardingRequestId(),
                CustomerProfileManager.getCustomerDetails().getBusinessId()
            ), object : BaseRestApiCallback<CreditEndFlowResponse>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    val creditOnBoardingPropertiesFinish= CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(null,null,null,null,null,null,null,"END-FLOW",null,null,null,"ON-BOARDING-FAILED",null).build()
                    sendBackEndEvent(creditOnBoardingPropertiesFinish,Event.ON_CLICK_FINISH_ONBOARDING_STEPS)
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                override fun onSuccess(response: CreditEndFlowResponse?) {
                    if(response!=null) {
                        // The event records the button visibility as text, the midView title and
                        // subtitle, the redirect target and END-FLOW. With a null lastPageView
                        // these fields are null, and the visibility becomes the text "null".
                        val creditOnBoardingPropertiesFinish= CreditOnBoardingProperties.Builder().produceCreditOnBoardingParam(null,null,null,null,
                            response.lastPageView?.buttonView?.isVisible.toString(),null,null,response.lastPageView?.midView?.title,response.lastPageView?.midView?.subTitle,null,null,response.lastPageView?.buttonView?.onClickRedirectTo,
                            "END-FLOW").build()
                        sendBackEndEvent(creditOnBoardingPropertiesFinish,Event.ON_CLICK_FINISH_ONBOARDING_STEPS)

                        // Published after the analytics event; the fragment's observer renders it
                        // and may start the countdown.
                        _lastPageView.setValue(response.lastPageView)
                    }
                    _currentViewState.value = ApiViewState.success()
                }
            })
    }


}
