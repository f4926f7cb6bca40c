/*
 * Handles a refresh command by refreshing whichever presenter is currently active on the browse
 * page. The action, model, scope, screen id and source arguments are not read; the outcome rests
 * only on the runtime type of presenter.activePresenter. Four known presenter types are refreshed.
 * Any other type is reported as a non-fatal message and returns a failure.
 */
package com.talnorix.app.browse.listeners.ctaHandlers

import com.talnorix.app.browse.listeners.ctaHandlers.interfaces.UINodeCommandHandler
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.models.UINodeAction
import com.talnorix.app.browse.ui.presenters.SimpleBrowsePagePresenter
import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView
import com.talnorix.app.cart.details.CartDetailsPresenter
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.productsv2.details.ProductGroupDetailsPresenter
import com.talnorix.app.productsv2.lists.ProductGroupListPresenter
import kotlinx.coroutines.CoroutineScope

class PageRefreshHandler(
    private val presenter: BaseBrowsePagePresenter<out BaseBrowsePageView>,
    private val scope: CoroutineScope,
) :
    UINodeCommandHandler {

    override suspend fun handleCommand(
        action: UINodeAction,
        model: BrowseNodeModel,
        coroutineScope: CoroutineScope,
        screenId: String,
        source: String
    ): Result<Boolean> {
        try {
            // The active presenter is read once per command, so a presenter switched in later is
            // picked up on the next refresh.
            when (val p = presenter.activePresenter) {
                is ProductGroupListPresenter -> p.refreshPage()
                is CartDetailsPresenter -> p.refreshPage()
                is ProductGroupDetailsPresenter -> p.refreshPage()
                is SimpleBrowsePagePresenter -> p.refreshPage()
                else -> {
                    ErrorConsumer.sendNonFatalMessage("Unknown presenter type: ${p::class}")
                    return Result.failure(IllegalStateException("Unknown presenter type"))
                }
            }
            // Success is returned only after refreshPage has returned for one of the matched
            // types.
            return Result.success(true)
        } catch (e: Exception) {
            // Any exception from reading the presenter or refreshing it is reported as an error
            // and returned as the failure, not rethrown.
            ErrorConsumer.sendError(e)
            return Result.failure(e)
        }
    }
}
