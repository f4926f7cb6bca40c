/*
 * Backs the credit payment screen with three jobs: uploading a captured photo, requesting an OTP,
 * and sending analytics events. The photo upload runs through FileUploadManager with a callback,
 * and the resulting Photo is published on uploadedImageUrl. The OTP request goes through the
 * injected JumboRepo and is guarded by the shared _isLoading flag. A success result is wrapped in
 * LEvent and sent to otpResponseDtoLiveData, and a failure is sent to restFailureObjectLiveData.
 */
package com.talnorix.app.credit3p.prsentation.paymentscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.credit3p.data.remote.dto.request.otprequest.OtpRequestDto
import com.talnorix.app.credit3p.data.remote.dto.response.otpresponse.OtpResponseDto
import com.talnorix.app.distributor.models.Photo
import com.talnorix.app.distributor.utils.Callback
import com.talnorix.app.distributor.utils.FileUploadManager
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.Logger

import java.io.File

class CreditPaymentViewModel(val repository: JumboRepo = JumboRepo.getInstance()) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoadingLiveData: LiveData<Boolean>
        get() = _isLoading

    private val _restFailureObject = MutableLiveData<RestFailureObject>()
    val restFailureObjectLiveData: LiveData<RestFailureObject>
        get() = _restFailureObject

    private val _otpResponseDto = MutableLiveData<LEvent<OtpResponseDto>>()
    val otpResponseDtoLiveData: LiveData<LEvent<OtpResponseDto>>
        get() = _otpResponseDto

    private val _photo: MutableLiveData<Photo> = MutableLiveData()
    val photoLiveData: MutableLiveData<Photo>
        get() = _photo

    private val _uploadedImageUrl = MutableLiveData<Photo>()
    val uploadedImageUrl: LiveData<Photo>
        get() = _uploadedImageUrl

    /**
     * Uploads asynchronously and answers through the callback, so results reach observers only by
     * postValue, which can be called from any thread. A failed upload is reported only to the log
     * and an analytics event, and no LiveData changes.
     */
    fun onSuccessOfTakingPhoto(photoFile: File) {
        FileUploadManager.upload(
            photoFile,
            object : Callback<Photo> {
                override fun onError(e: Exception?) {
                    Logger.e(
                        "CreditPaymentViewModel",
                        e?.localizedMessage ?: "Error while uploading owner doc image",
                        e
                    )
                    AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_FAILURE)
                        .put(
                            "scrn",
                            "JumboCreditPaymentFragment"
                        )
                        .build()
                        .dispatch()
                }

                override fun onSuccess(t: Photo) {
                    _uploadedImageUrl.postValue(t)
                    AnalyticsEvent.create(Event.ON_PHOTO_CAPTURE_SUCCESS)
                        .put(
                            "scrn",
                            "JumboCreditPaymentFragment"
                        )
                        .put("imgurl", t.url)
                        .build()
                        .dispatch()
                }
            }
        )
    }

    fun requestOtp(otpRequestDto: OtpRequestDto) {
        // Drops a call while a request is still in flight, so repeated taps don't send duplicate
        // OTP requests.
        if (_isLoading.value == true) return
        // Set synchronously rather than posted, so a second call straight after this one already
        // sees true and returns early.
        _isLoading.value = true
        repository.requestOtp(
            otpRequestDto,
            object : BaseRestApiCallback<OtpResponseDto>() {
                override fun onFailure(failureObject: RestFailureObject?) {
                    // Loading is cleared with postValue, which is applied later on the main
                    // thread, while the failure object is also only posted.
                    _isLoading.postValue(false)
                    _restFailureObject.postValue(failureObject)
                }

                override fun onSuccess(dto: OtpResponseDto?) {
                    _isLoading.postValue(false)
                    // Set directly, unlike _isLoading above, so observers can receive the OTP
                    // response before the loading flag flips back to false.
                    _otpResponseDto.value = LEvent(dto)
                }
            }
        )
    }

    fun sendOnAddDistributor() {
        AnalyticsEvent.create(Event.ON_CLICK_ADD_DISTRIBUTOR)
            .put("scrn", "Credit Payment View")
            .build()
            .dispatch()
    }

    fun sendOnConfirmButton() {
        AnalyticsEvent.create(Event.ON_VERIFY_PAYMENT_USING_OTP)
            .build()
            .dispatch()
    }
}
