/*
 * Runs the add-distributor request through the repository and exposes its progress and outcome to
 * the screen as three read-only LiveData values, each backed by a private mutable one. A call sets
 * loading to true, and the repository callback then clears loading and posts either the response
 * or the failure. An analytics event is dispatched on every call. Values are set with postValue,
 * so the callbacks may arrive on any thread.
 */
package com.talnorix.app.credit3p.prsentation.adddistributorscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.credit3p.data.remote.dto.request.adddistributor.AddDistributorRequestDto
import com.talnorix.app.credit3p.data.remote.dto.response.adddistributor.AddDistributorResponseDto
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * the default factory behind viewModels() needs.
 */
class AddDistributorViewModel(val repository: JumboRepo = JumboRepo.getInstance()) :
    ViewModel() {

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loadingStateLiveData: LiveData<Boolean> get() = isLoading
    private val addDistributorResponse: MutableLiveData<AddDistributorResponseDto> = MutableLiveData()
    val addDistributorResponseLiveData: LiveData<AddDistributorResponseDto> get() = addDistributorResponse
    private val restFailureObject: MutableLiveData<RestFailureObject?> = MutableLiveData()
    val restFailureObjectLiveData: LiveData<RestFailureObject?> get() = restFailureObject


    private fun sendOnAddDistributor() {
        AnalyticsEvent
            .create(Event.ON_SUBMIT_ADD_DISTRIBUTOR_DETAILS)
            .build()
            .dispatch()
    }

    fun addDistributor(addDistributorRequestDto: AddDistributorRequestDto) {
        isLoading.postValue(true)
        repository.addDistributor(addDistributorRequestDto, object :
            BaseRestApiCallback<AddDistributorResponseDto>() {
            override fun onSuccess(dto: AddDistributorResponseDto?) {
                isLoading.postValue(false)
                // dto may be null and is posted as it is; the fragment ignores a null response.
                addDistributorResponse.postValue(dto)
            }

            override fun onFailure(failure: RestFailureObject?) {
                isLoading.postValue(false)
                restFailureObject.postValue(failure)
            }
        })
        // Dispatched after the request is started and outside the callbacks, so it is sent on
        // every submit whether the call succeeds or fails.
        sendOnAddDistributor()
    }
}
