/*
 * Sends a load analytics event when created and turns each usable speech query into a product
 * search. The query is first added to the recent suggestions stored in shared preferences. It is
 * then wrapped in a request with an empty filter map and posted as a navigation event for the
 * fragment.
 */
package com.talnorix.app.target.presentation

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.products.model.AppliedFilter
import com.talnorix.app.products.model.ProductListFilters
import com.talnorix.app.search.models.RecentSuggestion
import com.talnorix.app.searchv2.models.SearchProductRequest
import com.talnorix.app.searchv2.models.SearchSuggestion
import com.talnorix.app.utils.SharedPrefsManager
import java.util.ArrayList
import java.util.HashMap

class TargetSchemeFragmentNewViewModel : ViewModel() {

    /**
     * Mutable only inside the view model; observers get the read-only view below.
     */
    private val _navigateToSearchView: MutableLiveData<LEvent<SearchProductRequest>> =
        MutableLiveData()
    val navigateToSearchView: LiveData<LEvent<SearchProductRequest>> get() = _navigateToSearchView

    init {
        sendOnLoadTargetScheme()
    }

    /**
     * Reads the whole stored object, appends, and writes it all back; when nothing is stored yet
     * it starts from an empty list.
     */
    private fun saveLocally(searchSuggestion: SearchSuggestion) {
        var recentSuggestion: RecentSuggestion? =
            SharedPrefsManager.getInstance().getObject(
                "recent_suggestion",
                RecentSuggestion::class.java
            )

        if (recentSuggestion == null) {
            recentSuggestion = RecentSuggestion(ArrayList())
        }
        recentSuggestion!!.add(searchSuggestion)

        SharedPrefsManager.getInstance().setObject("recent_suggestion", recentSuggestion)
    }

    private fun sendOnLoadTargetScheme() {
        AnalyticsEvent.create(Event.ON_LOAD_TARGET_SCHEME).build().dispatch()
    }

    fun onSpeechToTextQuery(convertedQuery: String?) {
        // Null and "" stop here; "  \n" passes this check but trims to empty below, so it is
        // dropped too.
        if (!TextUtils.isEmpty(convertedQuery)) {
            // Ignore queries made only of whitespace or control characters
            if (convertedQuery?.trim { it <= ' ' }?.isEmpty() != true) {
                // The untrimmed text is kept, so " shoes " is stored and searched with its spaces.
                val searchSuggestion = SearchSuggestion(convertedQuery)
                saveLocally(searchSuggestion)
                val searchProductRequest = SearchProductRequest(
                    searchSuggestion.suggestionQuery,
                    ProductListFilters(AppliedFilter(HashMap()), true),
                    searchSuggestion.intent
                )
                // postValue delivers on the main thread; if several are posted before delivery,
                // only the last reaches observers.
                _navigateToSearchView.postValue(LEvent(searchProductRequest))
            }
        }
    }
}
