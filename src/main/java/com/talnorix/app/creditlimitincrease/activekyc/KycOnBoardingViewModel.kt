/*
 * Loads the KYC onboarding page through JumboRepo and exposes the result as two LiveData streams:
 * one for view state (loading, then success or error) and one for page details. A success stores
 * any details, marks success and dispatches an analytics event.
 */
package com.talnorix.app.creditlimitincrease.activekyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.creditlimitincrease.activekyc.model.OnBoardingKyc
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class KycOnBoardingViewModel : ViewModel() {
    private val _onBoardingKycDetails = MutableLiveData<OnBoardingKyc>()
    val onBoardingKycDetails: LiveData<OnBoardingKyc> =_onBoardingKycDetails
    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> = _currentViewState
    fun getKycOnBoardingPageDetail() {
        // Set synchronously, so a current observer sees loading before the request starts.
        _currentViewState.value = ApiViewState.loading()
        JumboRepo.getInstance()
            .getOnBoardingKycPageDetails(object : BaseRestApiCallback<OnBoardingKyc?>() {
                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }

                // postValue queues the details for the main thread, while .value sets success at
                // once. Observers can therefore see success before the details arrive.
                override fun onSuccess(data: OnBoardingKyc?) {
                    // Null data still ends in success, just without a details emission.
                    data?.let {
                        _onBoardingKycDetails.postValue(it)
                    }
                    _currentViewState.value = ApiViewState.success()
                    onLoadOnBoardingKyc()
                }

            })
    }

    /**
     * Called once per successful load, after the state is set to success.
     */
    fun onLoadOnBoardingKyc() {
        val event: AnalyticsEvent = AnalyticsEvent.create(Event.ON_LOAD_ON_BOARDING_KYC).build()
        event.dispatch()
    }
}
