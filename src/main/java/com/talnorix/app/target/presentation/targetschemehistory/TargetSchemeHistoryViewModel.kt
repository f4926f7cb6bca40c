/*
 * Fetches target scheme history through the repository and exposes each stage as a whole
 * TargetSchemeHistoryState via viewModelState. A load sets a loading state synchronously, then the
 * repository callback posts a success or failure state that replaces it. The same class also turns
 * spoken queries into search navigation requests. Each accepted query is first appended to the
 * recent suggestions kept in shared preferences, then a navigation event is posted.
 */
package com.talnorix.app.target.presentation.targetschemehistory

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.products.model.AppliedFilter
import com.talnorix.app.products.model.ProductListFilters
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.search.models.RecentSuggestion
import com.talnorix.app.searchv2.models.SearchProductRequest
import com.talnorix.app.searchv2.models.SearchSuggestion
import com.talnorix.app.target.data.remote.dto.target_scheme_history_dto.TargetSchemeHistoryDto
import com.talnorix.app.utils.SharedPrefsManager
import java.util.ArrayList
import java.util.HashMap

class TargetSchemeHistoryViewModel(
  private val repository: JumboRepo = JumboRepo.getInstance(),
) : ViewModel() {

  /**
   * Every update replaces the whole state, so starting a load clears any previous data and failure
   * until a callback answers.
   */
  private val state =
    MutableLiveData(TargetSchemeHistoryState())

  val viewModelState
    get() : LiveData<TargetSchemeHistoryState> = state

  private val _navigateToSearchView = MutableLiveData<LEvent<SearchProductRequest>>()
  val navigateToSearchView: LiveData<LEvent<SearchProductRequest>> = _navigateToSearchView

  /**
   * Read-modify-write of the stored object under "recent_suggestion": a missing entry starts an
   * empty list, the suggestion is appended, and the whole object is written back.
   */
  private fun saveLocally(suggestion: SearchSuggestion) {
    var recentSuggestion =
      SharedPrefsManager.getInstance().getObject("recent_suggestion", RecentSuggestion::class.java)
    if (recentSuggestion == null) {
      recentSuggestion = RecentSuggestion(ArrayList())
    }
    recentSuggestion.add(suggestion)
    SharedPrefsManager.getInstance().setObject("recent_suggestion", recentSuggestion)
  }

  private fun sendOnLoadTargetSchemeHistory() {
    AnalyticsEvent.create(Event.ON_LOAD_HISTORY_TARGET_SCHEME).build().dispatch()
  }

  fun loadTargetSchemesHistory(smtId: String) {
    // Drops repeat calls while a request is in flight, so two quick taps produce one repository
    // call; the flag clears only when a callback posts a new state.
    if (state.value?.isLoading == true) return
    // Set synchronously with value rather than postValue, so the guard above sees it at once; this
    // requires the main thread.
    state.value = TargetSchemeHistoryState(isLoading = true)
    repository.getTargetHistory(
      smtId,
      object : BaseRestApiCallback<TargetSchemeHistoryDto>() {
        override fun onSuccess(dto: TargetSchemeHistoryDto) {
          // Analytics fires only after a successful load; failures send no event.
          state.postValue(TargetSchemeHistoryState(data = dto, isLoading = false))
          sendOnLoadTargetSchemeHistory()
        }

        override fun onFailure(failureObject: RestFailureObject) {
          state.postValue(TargetSchemeHistoryState(failureObject = failureObject, isLoading = false))
        }
      })
  }

  fun onSpeechToTextQuery(query: String?) {
    // ignore queries made only of control and space characters
    if (!TextUtils.isEmpty(query) && query?.trim { it <= ' ' }?.isEmpty() != true) {
      val suggestion = SearchSuggestion(query)
      saveLocally(suggestion)
      // Each spoken search starts with an empty applied-filter map.
      val appliedFilters = AppliedFilter(HashMap())
      val productListFilters = ProductListFilters(appliedFilters, true)
      _navigateToSearchView.postValue(
        LEvent(
          SearchProductRequest(
            suggestion.suggestionQuery,
            productListFilters,
            suggestion.intent
          )
        )
      )
    }
  }

}
