/*
 * Holds the state of the suggested prompt shown at the bottom of the product and cart screens.
 * getSuggestedPrompt hides the current prompt and waits 750 ms on an IO coroutine, then
 * fetchPrompt asks JumboRepo for a prompt and posts a PromptDataModel to promptData when the
 * response carries a browse node. A request is dropped if setPromptBeingShown recorded a time
 * later than the request's createdTime. isValidPrompt checks a posted prompt against the dismissed
 * ids and the current screen. dismissNode records the dismissal locally, hides the prompt and
 * reports the dismissal to the server, and each step of the fetch also dispatches an analytics
 * event.
 */
package com.talnorix.app.prompt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.ErrorProperties
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.DataCall
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PromptViewModel : ViewModel() {

    /**
     * Set to true just before the fetch starts and back to false in both callbacks, so
     * isNotCallingAnyPrompt is true between fetches.
     */
    val callingAnyPromptAPI = AtomicBoolean(false)
    private var dismissApiCall: DataCall? = null
    private val _promptData = MutableLiveData<PromptDataModel>()
    val promptData: LiveData<PromptDataModel> = _promptData
    private val _removePreviousPrompts = MutableLiveData<Boolean>()
    val removePreviousPrompts: LiveData<Boolean> = _removePreviousPrompts
    /** The height the shown prompt takes at the screen's bottom, 0 while none shows. */
    val promptRoom = MutableLiveData(0)
    /**
     * Starts at construction time, so isLatestCall passes only requests created at or after that
     * moment. setPromptBeingShown moves it forward.
     */
    private var latestPromptRequestTime = AtomicLong(System.currentTimeMillis())
    /**
     * Dismiss ids the user has closed during this view model's lifetime. isValidPrompt rejects any
     * prompt whose node carries one of them.
     */
    private val dismissedPrompts = HashSet<String>()
    private val promptApiDebounceDelay = 750L
    private var debounceJob: Job? = null
    private var fetchCall: DataCall? = null
    /**
     * Runs on the debounce coroutine after the delay, so the stale check sees any prompt shown
     * while the request was waiting.
     */
    private fun fetchPrompt(
        entityId: String,
        source: String,
        promptCartRequestObject: PromptCartRequestObject
    ) {
        // For example, a request created at 1000 after a prompt was shown at 1200 fails the check
        // (1200 <= 1000 is false) and returns before any analytics event or API call.
        if (!promptCartRequestObject.isLatestCall()) return
        sendOnPromptFetchRequested(entityId, source, promptCartRequestObject)
        callingAnyPromptAPI.set(true)
        fetchCall = JumboRepo.getInstance().fetchSuggestedPrompt(promptCartRequestObject,
                object : BaseRestApiCallback<FetchPromptResponse>() {
                    override fun onSuccess(response: FetchPromptResponse?) {
                        callingAnyPromptAPI.set(false)
                        if (response?.browseNode != null) {
                            // postValue can be called from any thread, unlike the value setter
                            // used by dismissNodes and resetPreviousData.
                            _promptData.postValue(
                                PromptDataModel(
                                    response.browseNode,
                                    promptCartRequestObject.promptAction,
                                    source
                                )
                            )
                            sendOnSuccessFetchingPrompt(
                                entityId,
                                source,
                                promptCartRequestObject,
                                response.browseNode!!
                            )
                        } else sendOnEmptyPromptResponse(
                            entityId,
                            source,
                            promptCartRequestObject
                        )
                    }

                    override fun onFailure(failure: RestFailureObject?) {
                        callingAnyPromptAPI.set(false)
                        sendOnFailureFetchingPrompt(
                            entityId,
                            source,
                            promptCartRequestObject,
                            failure
                        )
                    }
                })
    }

    // A request is stale if a prompt has been shown after it was created
    private fun PromptCartRequestObject.isLatestCall() =
        latestPromptRequestTime.get() <= this.createdTime

    /**
     * Wraps the single dismissal in a list, because the request body carries a list of entries.
     */
    private fun getPendingDismissRequests(promptId: String, params: String): ArrayList<UpdateRequest> =
            arrayListOf(UpdateRequest(promptId = promptId, params = params))

    private fun getPromptDetails(
        source: String,
        nodeModel: BrowseNodeModel?,
        requestObject: PromptCartRequestObject
    ) = PromptProperties.Builder().source(source)
        .data(PromptEventDetails(nodeModel, requestObject)).build()

    /**
     * A prompt is contextual only when its action node matches the screen: Product on the product
     * group details screen, or Cart on the cart detail screen. Any other screen, or a null action,
     * gives false.
     */
    private fun isLatestPromptContextual(screenId: String, promptAction: PromptAction?) = when {
        screenId == "screen_product_group_details" &&
                promptAction?.node == PromptAction.Companion.ActionNode.Product.name -> true
        screenId == "screen_cart_detail" &&
                promptAction?.node == PromptAction.Companion.ActionNode.Cart.name -> true
        else -> false
    }

    private fun sendOnClickDismissPrompt(dismissId: String, promptId: String) {
        AnalyticsEvent.create(Event.ON_CLICK_PROMPT_DISMISS)
            .put("entid", dismissId)
            .put("querymap", promptId)
            .build()
            .dispatch()
    }

    private fun sendOnEmptyPromptResponse(
        entityId: String,
        source: String,
        promptCartRequestObject: PromptCartRequestObject
    ) {
        AnalyticsEvent.create(Event.ON_EMPTY_PROMPT_RESPONSE)
            .addBundle(getPromptDetails(source, null, promptCartRequestObject))
            .put("entid", entityId)
            .build()
            .dispatch()
    }

    private fun sendOnFailureFetchingPrompt(
        entityId: String,
        source: String,
        promptCartRequestObject: PromptCartRequestObject,
        restFailureObject: RestFailureObject?
    ) {
        // Combines the HTTP status and error type of the failure with the prompt details in one
        // error event.
        val errorBundle = ErrorProperties.Builder().httpStatus(restFailureObject!!.httpStatusCode)
            .errorType(restFailureObject.analyticsErrorType.name).build()
        AnalyticsEvent.create(Event.ON_ERROR_FETCHING_PROMPT)
            .addBundle(errorBundle).addBundle(getPromptDetails(source, null, promptCartRequestObject))
            .put("entid", entityId).build().dispatch()
    }

    private fun sendOnPromptFetchRequested(entityId: String, source: String, promptCartRequestObject: PromptCartRequestObject) {
        AnalyticsEvent.create(Event.ON_FETCH_PROMPT_REQUESTED).addBundle(
            getPromptDetails(
                source,
                null,
                promptCartRequestObject
            )
        )
            .put("entid", entityId).build().dispatch()
    }

    private fun sendOnSuccessFetchingPrompt(
        entityId: String,
        source: String,
        promptCartRequestObject: PromptCartRequestObject,
        browseNode: BrowseNodeModel
    ) {
        AnalyticsEvent.create(Event.ON_PROMPT_FETCHED)
            .addBundle(getPromptDetails(source, browseNode, promptCartRequestObject))
            .put("entid", entityId)
            .build()
            .dispatch()
    }

    private fun shouldShowThisPrompt(dismissId: String) = !dismissedPrompts.contains(dismissId)


    fun isNotCallingAnyPrompt() = !callingAnyPromptAPI.get()

    enum class FetchPromptSource {
        ProductViewResume, PostFetchProduct, ProductVariantSelected, CartSyncSuccess,
        QtyUpdateInProductPage, QtyUpdateInCartPage
    }

    /**
     * Records the id before the network call, so the prompt stays hidden locally even if the
     * server rejects the dismissal.
     */
    fun dismissNode(dismissId: String, dismissParams: String) {
        dismissedPrompts.add(dismissId)
        dismissNodes()
        sendOnClickDismissPrompt(dismissId, dismissParams)
        dismissApiCall =
            JumboRepo.getInstance()
                .dismissPromptStatus(UpdatePromptDismissStatuses(getPendingDismissRequests(dismissId, dismissParams)),
                        object : BaseRestApiCallback<List<String>>() {
                            // The server's list holds the ids it could not dismiss. A non-empty
                            // list is only reported as a non-fatal message, and nothing is
                            // retried.
                            override fun onSuccess(failedDismissIds: List<String>?) {
                                if (!failedDismissIds.isNullOrEmpty()) {
                                    ErrorConsumer.sendNonFatalMessage("Unable to dismiss prompts: $failedDismissIds")
                                }
                            }

                            override fun onFailure(failure: RestFailureObject?) {
                                ErrorConsumer.sendNonFatalMessage("Unable to dismiss prompts: [$dismissId]")
                            }
                        })
    }

    fun dismissNodes() {
         // Assigning value directly requires the main thread, so dismissNode and
         // getSuggestedPrompt must be called from it.
         _removePreviousPrompts.value =true;
    }

    fun getSuggestedPrompt(entityId: String, source: FetchPromptSource, promptCartRequestObject: PromptCartRequestObject) {
        dismissNodes()
        // Cancelling the previous job ends its pending delay. For example, three calls 200 ms
        // apart produce a single fetch 750 ms after the last one, using that call's arguments.
        debounceJob?.cancel()
        // Debounce: only the last request within the delay window reaches the API
        debounceJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                delay(promptApiDebounceDelay)
                fetchPrompt(entityId, source.name, promptCartRequestObject)
            } catch (ex: Exception) {
                // A cancellation caused by a newer call or by onCleared ends quietly, and any
                // other exception goes to ErrorConsumer.
                if (ex is CancellationException) return@launch
                ErrorConsumer.sendError(ex)
            }
        }
    }

    /**
     * Returns false when the model or its node is null, when the node's dismissId was dismissed,
     * or when the prompt doesn't fit screenId.
     */
    fun isValidPrompt(screenId: String, promptDataModel: PromptDataModel?) =
        promptDataModel?.browseNodeModel?.let {
            shouldShowThisPrompt(it.dismissId) && isLatestPromptContextual(
                screenId,
                promptDataModel.promptAction
            )
        } ?: false

    /**
     * Clears promptData so that observers stop seeing the last prompt. Like dismissNodes, it must
     * run on the main thread.
     */
    fun resetPreviousData() {
        _promptData.value = null
    }

    /**
     * Builds a request object with a null first argument only to feed the analytics details, and
     * sends nothing to the server.
     */
    fun sendOnPromptLoaded(promptDataModel: PromptDataModel?, source: String) {
        AnalyticsEvent.create(Event.ON_PROMPT_LOADED).addBundle(
            getPromptDetails(
                source,
                promptDataModel?.browseNodeModel,
                PromptCartRequestObject(null, promptDataModel?.promptAction)
            )
        ).build().dispatch()
    }

    /**
     * Any request created before this moment, including one still waiting out the debounce, is
     * dropped by isLatestCall.
     */
    fun setPromptBeingShown() {
        latestPromptRequestTime.set(System.currentTimeMillis())
    }

    /**
     * Stops a pending debounce and the last fetch call, so no callback posts after the view model
     * is gone.
     */
    override fun onCleared() {
        debounceJob?.cancel()
        fetchCall?.cancel()
        super.onCleared()
    }
}
