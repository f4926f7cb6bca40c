/*
 * Turns search text into distributor results, and turns row taps into navigation events wrapped in
 * LEvent for SearchDistributorFragment. Text written to searchText is debounced; once
 * apiCallTrigger is observed, it runs search on each settled value, and the repository callback
 * fills items. The fragment must call setType before any openDistributor call, because type is
 * lateinit and decides which event fires. Each action also dispatches an analytics event.
 */
package com.talnorix.app.distributor.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.models.DistributorCompact
import com.talnorix.app.distributor.models.DistributorSearchResult
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject

class SearchDistributorViewModel : ViewModel() {
    companion object {
        private const val TAG = "SearchDistributorVM"
        private const val SCREEN_NAME = "search_distributor"
    }

    val searchText = MutableLiveData<String>()

    /**
     * Each edit restarts a 500 ms timer: typing "a" at 0 ms and "ab" at 200 ms yields a single
     * "ab" at 700 ms.
     */
    private val deBounceSearchText : LiveData<String> = searchText.debounce(500)
    /**
     * Runs search as a side effect for each settled value; the emitted true means nothing beyond
     * that.
     */
    val apiCallTrigger : LiveData<Boolean> = deBounceSearchText.map {
        search(it)
        true
    }

    private val _items = MutableLiveData<List<DistributorCompact>>()
    val items: LiveData<List<DistributorCompact>> = _items

    private val _openDistributorEvent = MutableLiveData<LEvent<String>>()
    val openDistributorEvent: LiveData<LEvent<String>> = _openDistributorEvent

    private val _openAddDistributorEvent =
        MutableLiveData<LEvent<Unit>>()
    val openAddDistributorEvent: LiveData<LEvent<Unit>> = _openAddDistributorEvent

    private val _openReceiveEvent = MutableLiveData<LEvent<DistributorCompact>>()
    val openReceiveEvent: LiveData<LEvent<DistributorCompact>> = _openReceiveEvent

    private lateinit var type: SearchDistributorFragment.Type

    init {
        // Loads the unfiltered list once, when the ViewModel is created and before anything is
        // typed; this also dispatches an analytics query event with empty text.
        search("")
    }

    private fun search(text: String) {
        JumboRepo.getInstance().searchDistributors(
            text,
            object : BaseRestApiCallback<DistributorSearchResult>() {
                override fun onSuccess(result: DistributorSearchResult?) {
                    Log.i(TAG, "onSuccess: ${result?.distributorList?.size}")
                    // A null result or a null list shows an empty list, while onFailure leaves the
                    // previous items on screen.
                    _items.value = result?.distributorList ?: ArrayList()
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    Log.i(TAG, "onFailure: ")
                }
            })
        AnalyticsEvent.create(Event.ON_SUBMIT_DISTRIBUTOR_SEARCH_QUERY)
            .put("qt", text)
            .build()
            .dispatch()
    }

    fun openAddDistributor() {
        _openAddDistributorEvent.value = LEvent(Unit)
        AnalyticsEvent.create(Event.ON_SUBMIT_ADD_DISTRIBUTOR)
            .put("scrn", SCREEN_NAME)
            .build()
            .dispatch()
    }

    fun openDistributor(distributor: DistributorCompact) {
        // Throws UninitializedPropertyAccessException if setType was never called. SEARCH sends
        // only the id to the detail screen; RECEIVE sends the whole DistributorCompact, because
        // the receive screen also takes the distributor's name.
        when (type) {
            SearchDistributorFragment.Type.SEARCH -> {
                _openDistributorEvent.value = LEvent(distributor.distributorId)
                AnalyticsEvent.create(Event.ON_SUBMIT_DISTRIBUTOR_DETAILS)
                    .put("distributor_id", distributor.distributorId)
                    .put("scrn", SCREEN_NAME)
                    .build()
                    .dispatch()
            }
            SearchDistributorFragment.Type.RECEIVE -> {
                _openReceiveEvent.value = LEvent(distributor)
                AnalyticsEvent.create(Event.ON_SUBMIT_RECEIVE_DELIVERY)
                    .put("distributor_id", distributor.distributorId)
                    .put("scrn", SCREEN_NAME)
                    .build()
                    .dispatch()
            }
        }
    }

    fun setType(type: SearchDistributorFragment.Type) {
        this.type = type
    }
}
