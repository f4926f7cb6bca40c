/*
 * Loads past target schemes from the shared JumboRepo when created and on each later request, and
 * exposes progress, result or failure as a read-only LiveData of TargetSchemeListState.
 */
package com.talnorix.app.target.presentation.targetschemepast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.target.data.remote.dto.target_scheme_response_dto.TargetSchemeResponseDto
import com.talnorix.app.target.presentation.common.state.TargetSchemeListState

class TargetSchemePastViewModel(val repository: JumboRepo = JumboRepo.getInstance()) : ViewModel() {

    private val state = MutableLiveData(TargetSchemeListState())

    private fun sendOnLoadTargetSchemePast() {
        AnalyticsEvent.create(Event.ON_LOAD_PAST_TARGET_SCHEME).build().dispatch()
    }

    val viewModelState: LiveData<TargetSchemeListState>
        get() = state

    init {
        loadPastTargetSchemes()
    }

    fun loadPastTargetSchemes() {
        // A new request is skipped while the last state still reports loading.
        if (state.value?.isLoading == true) return
        // postValue delivers on the main thread, so the repository callbacks can publish from
        // whatever thread they run on.
        state.postValue(TargetSchemeListState(isLoading = true))
        repository.getPastTargets(object :
            BaseRestApiCallback<TargetSchemeResponseDto>() {
            override fun onFailure(failure: RestFailureObject?) {
                // A failure clears any earlier data and keeps the failure object.
                state.postValue(TargetSchemeListState(isLoading = false, null, failure))
            }

            override fun onSuccess(successObject: TargetSchemeResponseDto?) {
                state.postValue(TargetSchemeListState(isLoading = false, successObject, null))
                // The analytics event is sent only after a successful load.
                sendOnLoadTargetSchemePast()
            }
        })
    }


}
