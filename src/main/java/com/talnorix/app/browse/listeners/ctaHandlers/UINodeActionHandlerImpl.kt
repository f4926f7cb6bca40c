/*
 * Runs a list of UI node actions in order on the main thread, sending each one to the command
 * handler registered for its parsed action and command pair. All handlers share one coroutine
 * scope, which runs on Dispatchers.Main and is backed by a supervisor job. The loop ends at the
 * first handler status that reports failure. Pairs that cannot be parsed, or that have no
 * registered handler, are reported as non-fatal messages and skipped.
 */
package com.talnorix.app.browse.listeners.ctaHandlers

import com.talnorix.app.browse.core.ActionCommandType
import com.talnorix.app.browse.core.ActionType
import com.talnorix.app.browse.core.CommandType
import com.talnorix.app.browse.core.Result
import com.talnorix.app.browse.listeners.ctaHandlers.interfaces.UINodeActionHandler
import com.talnorix.app.browse.listeners.ctaHandlers.interfaces.UINodeCommandHandler
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.models.UINodeAction
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView
import com.talnorix.app.core.ErrorConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class UINodeActionHandlerImpl(presenter: BaseBrowsePagePresenter<out BaseBrowsePageView>) :
    UINodeActionHandler {

    /**
     * Because this is a SupervisorJob, a failing child coroutine does not cancel the scope, so
     * later handleAction calls can still launch.
     */
    private val job = SupervisorJob()
    private val customScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Only three pairs are mapped here, so any other successfully parsed pair reaches the
     * no-handler report below.
     */
    private val handlers: Map<ActionCommandType, UINodeCommandHandler> = mapOf(
        ActionCommandType.AddToCart to CartHandlerImpl(customScope),
        ActionCommandType.InAppNavigation to NavigationHandlerImpl(
            presenter,
            customScope
        ),
        ActionCommandType.RefreshPage to PageRefreshHandler(
            presenter,
            customScope
        )
    )

    override fun handleAction(
        uiNodeActions: List<UINodeAction>,
        browseNodeModel: BrowseNodeModel,
        screenId: String,
        source: String
    ) {
        // Each call launches a single coroutine, and the actions in the list are handled one after
        // another inside it.
        customScope.launch {
            for (uiNodeAction in uiNodeActions) {
                // The raw action and command strings are parsed separately and then combined; a
                // Result.Error carries the message that is reported below.
                when (val res = ActionCommandType.from(
                    ActionType.fromString(uiNodeAction.getActionType()),
                    CommandType.fromString(uiNodeAction.getCommand())
                )) {
                    is Result.Success -> {
                        val handler = handlers[res.actionCommand]
                        if (handler != null) {
                            // Handlers also receive customScope, so any coroutines they start run
                            // on the main dispatcher under the same supervisor job.
                            val status = handler.handleCommand(
                                uiNodeAction,
                                browseNodeModel,
                                customScope,
                                screenId,
                                source
                            )

                            // Stop running the remaining actions once one of them fails
                            if (status.isFailure) break
                        } else {
                            // A missing handler is only reported and does not break the loop, so
                            // the next action is still tried.
                            ErrorConsumer.sendNonFatalMessage("No handler found for ActionCommandType: ${res.actionCommand}")
                        }
                    }
                    is Result.Error -> {
                        ErrorConsumer.sendNonFatalMessage(res.message)
                    }
                }
            }
        }
    }
}
