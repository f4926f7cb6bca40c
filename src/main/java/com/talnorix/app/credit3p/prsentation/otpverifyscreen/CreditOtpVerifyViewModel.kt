/*
 * Backs a credit OTP screen by asking the repository to send an OTP and to verify one, then
 * exposing the results as read-only LiveData. Each call sets a shared loading flag synchronously
 * with value. Its callback clears the flag with postValue and publishes either the response DTO or
 * the failure. Both requests post failures into one LiveData, so an observer can't tell from that
 * stream which request failed.
 */
package com.talnorix.app.credit3p.prsentation.otpverifyscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.credit3p.data.remote.dto.request.otprequest.OtpRequestDto
import com.talnorix.app.credit3p.data.remote.dto.request.otpverify.OtpVerifyRequestDto
import com.talnorix.app.credit3p.data.remote.dto.response.otpresponse.OtpResponseDto
import com.talnorix.app.credit3p.data.remote.dto.response.otpverify.OtpVerifyResponseDto
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

/**
 * The repository defaults to JumboRepo.getInstance(), and a caller may pass another JumboRepo in
 * its place.
 */
class CreditOtpVerifyViewModel(val repository: JumboRepo = JumboRepo.getInstance()) :
    ViewModel() {

    /**
     * The flag starts as null, and both guards treat null the same as false, so the first call is
     * allowed.
     */
    private val isLoading = MutableLiveData<Boolean>()
    private val otpVerifyResponseDto = MutableLiveData<OtpVerifyResponseDto>()
    private val restFailureObject = MutableLiveData<RestFailureObject>()
    private val otpResponseDto = MutableLiveData<OtpResponseDto>()

    val isLoadingLiveData: LiveData<Boolean>
        get() = isLoading

    val otpResponseDtoLiveData: LiveData<OtpResponseDto>
        get() = otpResponseDto

    val otpVerifyResponseDtoLiveData: LiveData<OtpVerifyResponseDto>
        get() = otpVerifyResponseDto

    val restFailureObjectLiveData: LiveData<RestFailureObject>
        get() = restFailureObject

    fun requestOtp(otpRequestDto: OtpRequestDto) {
        // The guard is shared with verifyOtp, so a pending OTP request also blocks verification,
        // and the reverse. The flag is set at once, so a second tap sees it.
        if (isLoading.value == true) {
            return
        }
        isLoading.value = true

        repository.requestOtp(otpRequestDto, object : BaseRestApiCallback<OtpResponseDto>() {
            override fun onSuccess(dto: OtpResponseDto) {
                // postValue applies later on the main thread, so isLoading.value can still read
                // true until then, and a call made in that gap is dropped.
                isLoading.postValue(false)
                otpResponseDto.postValue(dto)
            }

            override fun onFailure(restFailure: RestFailureObject) {
                isLoading.postValue(false)
                restFailureObject.postValue(restFailure)
            }
        })
    }

    /**
     * Dispatches the analytics event only and touches no LiveData or repository state, so the
     * caller decides when confirmation counts.
     */
    fun sendOnConfirmOtp() {
        val event = AnalyticsEvent.create(Event.ON_CONFIRM_PAYMENT_OTP).build()
        event.dispatch()
    }

    fun verifyOtp(otpVerifyRequestDto: OtpVerifyRequestDto) {
        if (isLoading.value == true) {
            return
        }
        isLoading.value = true

        repository.otpVerify(otpVerifyRequestDto, object : BaseRestApiCallback<OtpVerifyResponseDto>() {
                override fun onSuccess(dto: OtpVerifyResponseDto) {
                    isLoading.postValue(false)
                    otpVerifyResponseDto.postValue(dto)
                }

                // Verification failures land in the same restFailureObject as OTP request
                // failures.
                override fun onFailure(restFailure: RestFailureObject) {
                    isLoading.postValue(false)
                    restFailureObject.postValue(restFailure)
                }
            })
    }
}
