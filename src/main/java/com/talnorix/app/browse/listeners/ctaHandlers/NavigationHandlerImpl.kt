/*
 * Turns an in-app navigation command attached to a UI node into a page transition on the browse
 * presenter. handleCommand parses the action's command and payload, and only the in-app navigation
 * variant goes on to handleNavigation; the unknown and other variants report a non-fatal message
 * and return a failure. handleNavigation launches on the handler's own scope, may write the entity
 * id and deeplink into the node model, and dispatches an analytics event before asking the
 * presenter to open the next page.
 */
package com.talnorix.app.browse.listeners.ctaHandlers

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.browse.listeners.ctaHandlers.interfaces.UINodeCommandHandler
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.models.CommandPayload
import com.talnorix.app.browse.models.UINodeAction
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.utils.PayloadParser
import com.talnorix.app.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationHandlerImpl(
    private val presenter: BaseBrowsePagePresenter<out BaseBrowsePageView>,
    private val scope: CoroutineScope
) : UINodeCommandHandler {

    /**
     * Changes the given model in place, since updatedModel is the same reference, and returns it.
     * When entityData is null, neither field is set.
     */
    private fun createBrowseNodeModelWithEntityId(model: BrowseNodeModel, id: String?, type: String?): BrowseNodeModel {
        val updatedModel = model
        updatedModel.entityData?.entityID = id
        updatedModel.entityData?.deeplink = type
        return updatedModel
    }

    override suspend fun handleCommand(
        action: UINodeAction,
        model: BrowseNodeModel,
        coroutineScope: CoroutineScope,
        screenId: String,
        source: String
    ): Result<Boolean> {
        // The branch is chosen by the parsed payload's runtime type, so a command whose payload
        // fails to parse lands in the unknown branch.
        when (val payload = PayloadParser.parseCommandPayload(action.getCommand(), action.getCommandPayload())) {
            is CommandPayload.InAppNavigationCommandPayload -> {
                withContext(Dispatchers.Main) {
                    handleNavigation(payload, model, screenId, source)
                }
                // Success means only that navigation was scheduled. handleNavigation launches a
                // coroutine and returns without waiting for the page to open.
                return Result.success(true)
            }
            is CommandPayload.UnknownCommandPayload -> {
                ErrorConsumer.sendNonFatalMessage("Failed to parse payload for command: ${action.getCommand()}")
                return Result.failure(Exception("Unknown command payload"))
            }
            else -> {
                // Reached for any parsed payload that is not navigation, such as a payload meant
                // for another handler.
                ErrorConsumer.sendNonFatalMessage("Unsupported navigation payload: $payload")
                return Result.failure(Exception("Unsupported navigation payload"))
            }
        }
    }

    private fun handleNavigation(payload: CommandPayload.InAppNavigationCommandPayload, model: BrowseNodeModel, screenId: String, source: String) {
        scope.launch(Dispatchers.Main) {
            var updatedModel = model
            // The model is touched only when the payload carries an entity id. A null deeplink is
            // stored as an empty string.
            payload.entityId?.let { entityId ->
                updatedModel = createBrowseNodeModelWithEntityId(updatedModel, entityId, payload.deeplink ?: "")
            }
            val paramsMap = Utils.getQueryMapFromQuery(payload.params)
            val nextPageType = payload.nextPageType
            // Flattens the map in its iteration order. For example, {a=1, b=2} becomes "a=1&b=2".
            val paramString = paramsMap.entries.joinToString("&") { (k, v) -> "$k=$v" }
            // The event is dispatched before the presenter call, so it is recorded even if opening
            // the page fails.
            AnalyticsEvent.create(Event.ON_UI_NODE_ACTION_NAVIGATION)
                .put("meta_data_map", paramString)
                .put("scrn", screenId)
                .put("src", source)
                .build()
                .dispatch()

            withContext(Dispatchers.Main) {
                presenter.openNextPageBasedOnType(updatedModel, nextPageType, paramsMap)
            }
        }
    }
}
