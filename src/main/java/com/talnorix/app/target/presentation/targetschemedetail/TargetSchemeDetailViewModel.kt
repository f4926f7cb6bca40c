/*
 * Loads the details of one scheme member target for a detail screen and turns speech-to-text
 * queries into product search navigation events. The init block either reports success at once for
 * a target passed in, or fetches one through the repository, preferring schemeMemberTargetId over
 * targetSchemeId. The fetch callbacks then publish the result and the view state. Spoken queries
 * are saved as recent suggestions in shared preferences before a search request is posted. The
 * other public methods only dispatch analytics events.
 */
package com.talnorix.app.target.presentation.targetschemedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.products.model.AppliedFilter
import com.talnorix.app.products.model.FetchSchemeDetailsRequest
import com.talnorix.app.products.model.ProductListFilters
import com.talnorix.app.products.model.SchemeMemberTarget
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.search.models.RecentSuggestion
import com.talnorix.app.searchv2.models.SearchProductRequest
import com.talnorix.app.searchv2.models.SearchSuggestion
import com.talnorix.app.utils.SharedPrefsManager
import java.util.ArrayList
import java.util.HashMap

/**
 * When schemeMemberTarget is non-null, neither id is used.
 */
class TargetSchemeDetailViewModel(
    private var schemeMemberTarget: SchemeMemberTarget?,
    private var schemeMemberTargetId: String?,
    private val targetSchemeId: String?
) : ViewModel() {

    /**
     * The private mutable holders are written only inside this class; the screen observes the
     * read-only LiveData views.
     */
    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState>
        get() = _currentViewState

    private val _showErrorMessage = MutableLiveData<String>()
    val showErrorMessage: LiveData<String>
        get() = _showErrorMessage

    /**
     * Gets a value only from a successful fetch; a target passed to the constructor is not
     * published here.
     */
    private val _updateSchemeMemberTarget = MutableLiveData<SchemeMemberTarget>()
    val updateSchemeMemberTarget: LiveData<SchemeMemberTarget>
        get() = _updateSchemeMemberTarget

    private val _navigateToSearchView = MutableLiveData<LEvent<SearchProductRequest>>()
    val navigateToSearchView: LiveData<LEvent<SearchProductRequest>>
        get() = _navigateToSearchView

    /**
     * Runs once per view model instance, so a screen that survives a configuration change does not
     * fetch again.
     */
    init {
        if (schemeMemberTargetIsAvailable()) {
            _currentViewState.value = ApiViewState.success()
        } else {
            fetchSchemeMemberTarget()
        }
    }

    private fun fetchSchemeDetailsUsingSchemeMemberTargetId() {
        JumboRepo.getInstance().getTargetSchemeDetailsUsingSchemeMemberTargetId(
            schemeMemberTargetId,
            object : BaseRestApiCallback<SchemeMemberTarget>() {
                // A null body is only reported as a non-fatal message; neither the target nor the
                // view state changes, so the earlier loading state stays.
                override fun onSuccess(schemeMemberTargetDetails: SchemeMemberTarget?) {
                    if (schemeMemberTargetDetails == null) {
                        ErrorConsumer.sendNonFatalMessage("response of target scheme details for $schemeMemberTargetId is null")
                    } else {
                        _updateSchemeMemberTarget.value = schemeMemberTargetDetails
                        _currentViewState.value = ApiViewState.success()
                    }
                }

                override fun onFailure(failureObject: RestFailureObject) {
                    _currentViewState.value = ApiViewState.error(failureObject)
                }
            }
        )
    }

    private fun fetchSchemeDetailsUsingTargetSchemeId() {
        val customerDetails = CustomerProfileManager.getCustomerDetails()
        // With no customer details, the request is sent with an empty business id.
        val businessId = customerDetails?.businessId ?: ""
        // The non-null assertion holds because this method is only reached after
        // isTargetSchemeIdPresent returned true.
        val request = FetchSchemeDetailsRequest(targetSchemeId!!, businessId)
        JumboRepo.getInstance().getTargetSchemeDetailsUsingTargetSchemeId(request, object : BaseRestApiCallback<SchemeMemberTarget>() {

            // Same handling as the other fetch: a null body is reported, and a non-null one is
            // published before the success state.
            override fun onSuccess(schemeMemberTargetDetails: SchemeMemberTarget?) {
                if (schemeMemberTargetDetails == null) {
                    ErrorConsumer.sendNonFatalMessage("response of target scheme details for $targetSchemeId is null")
                } else {
                    _updateSchemeMemberTarget.value = schemeMemberTargetDetails
                    _currentViewState.value = ApiViewState.success()
                }
            }

            override fun onFailure(failureObject: RestFailureObject) {
                _currentViewState.value = ApiViewState.error(failureObject)
            }
        })
    }

    /**
     * Sets loading before choosing a source, so every path starts from the loading state. Example:
     * schemeMemberTargetId "a1" with targetSchemeId "t9" uses the first endpoint. An empty
     * schemeMemberTargetId with "t9" uses the second. Both empty or null shows the generic error.
     */
    private fun fetchSchemeMemberTarget() {
        _currentViewState.value = ApiViewState.loading()
        if (isSchemeMemberTargetIdPresent()) {
            fetchSchemeDetailsUsingSchemeMemberTargetId()
        } else if (isTargetSchemeIdPresent()) {
            fetchSchemeDetailsUsingTargetSchemeId()
        } else {
            showInvalidRequestError()
        }
    }

    /**
     * An empty string counts as absent, the same as null.
     */
    private fun isSchemeMemberTargetIdPresent(): Boolean {
        return !schemeMemberTargetId.isNullOrEmpty()
    }

    private fun isTargetSchemeIdPresent(): Boolean {
        return !targetSchemeId.isNullOrEmpty()
    }

    /**
     * Read-modify-write of the object stored under "recent_suggestion": a missing entry starts a
     * new empty list, the suggestion is appended, and the whole object is written back.
     */
    private fun saveLocally(searchSuggestion: SearchSuggestion) {
        var recentSuggestion = SharedPrefsManager.getInstance()
            .getObject<RecentSuggestion>("recent_suggestion", RecentSuggestion::class.java)
        if (recentSuggestion == null) {
            recentSuggestion = RecentSuggestion(ArrayList())
        }
        recentSuggestion.add(searchSuggestion)
        SharedPrefsManager.getInstance().setObject("recent_suggestion", recentSuggestion)
    }

    private fun schemeMemberTargetIsAvailable(): Boolean {
        return schemeMemberTarget != null
    }

    /**
     * Shows the generic error text and sends a non-fatal report; the view state is not changed
     * here.
     */
    private fun showInvalidRequestError() {
        _showErrorMessage.value = MessagesManager.getString(R.string._generic_error_msg)
        ErrorConsumer.sendNonFatalMessage("schemeMemberTargetId is null")
    }

    fun onSpeechToTextQuery(text: String?) {
        // Null or empty text returns without saving or navigating.
        if (text.isNullOrEmpty()) return
        // Ignore queries made only of whitespace or control characters
        if (text.trim { it <= ' ' }.isEmpty()) return
        val searchSuggestion = SearchSuggestion(text)
        saveLocally(searchSuggestion)
        // The search starts with an empty applied-filter map.
        val productFilter = ProductListFilters(AppliedFilter(HashMap()), true)
        // postValue lets this run from a thread other than the main one, unlike the value setter
        // used elsewhere.
        _navigateToSearchView.postValue(
            LEvent(
                SearchProductRequest(
                    searchSuggestion.suggestionQuery,
                    productFilter,
                    searchSuggestion.intent
                )
            )
        )
    }

    fun sendOnTransactionHistoryClick(schemeId: String) {
        // Sends the scheme id under the "ofid" key with the view-history click event.
        AnalyticsEvent.create(Event.ON_TARGET_SCHEME_VIEW_HISTORY_CLICK)
            .put("ofid", schemeId)
            .build()
            .dispatch()
    }

    fun sendOnViewItemsClick() {
        AnalyticsEvent.create(Event.ON_TARGET_SCHEME_VIEW_ITEMS_CLICK).build().dispatch()
    }
}
