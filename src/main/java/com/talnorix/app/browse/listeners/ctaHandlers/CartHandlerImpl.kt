/*
 * Handles a UI-node command that adds a product to the cart. handleCommand suspends on a
 * cancellable continuation, parses the action's payload and, for an add-to-cart payload, calls
 * handleAddToCart. That method fetches the product group details by jpin, then launches
 * addProductToCart in the constructor's scope. addProductToCart records the chosen quantity with
 * the quantity manager, requests a cart sync, and reports the outcome through a callback. That
 * callback resumes the continuation, so the value returned from handleCommand is the sync result
 * or the first failure along the way.
 */
package com.talnorix.app.browse.listeners.ctaHandlers

import com.talnorix.app.applaunch.AppLaunchHelper
import com.talnorix.app.applaunch.models.SubscriptionType
import com.talnorix.app.browse.listeners.ctaHandlers.interfaces.UINodeCommandHandler
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.models.CommandPayload
import com.talnorix.app.browse.models.UINodeAction
import com.talnorix.app.cart.models.CartRequestObject
import com.talnorix.app.cart.models.CartResponse
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.products.model.ProductGroupDetailsResponse
import com.talnorix.app.productsv2.ListingQuantityManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.utils.PayloadParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.UUID
import kotlin.coroutines.resume

/**
 * The default quantity manager is built with a CartQuantityCallback, so quantity events raise no
 * dialogs.
 */
internal class CartHandlerImpl(
        private val scope: CoroutineScope,
        private val listingQuantityManager: ListingQuantityManager = ListingQuantityManager(
                CartQuantityCallback(),
        )) : UINodeCommandHandler {

    /**
     * Selects the quantity for the product and syncs the cart,
     * reporting the outcome through [callback].
     */
    suspend fun addProductToCart(
            response: ProductGroupDetailsResponse,
            quantity: Int,
            uiNodeId: String,
            callback : (Result<Any?>) -> Unit) {
        // Every step below, including the callbacks it starts, is issued from the main dispatcher.
        withContext(Dispatchers.Main) {
            try {
                // Each call gets a fresh list-view id from generateListViewId, so two additions of
                // the same product never share one.
                listingQuantityManager.onQuantitySelected(
                        response,
                        quantity,
                        uiNodeId,
                        generateListViewId(),
                )
                // The request object is built with its default constructor and passed to syncCart
                // as is.
                var cartRequestObject = CartRequestObject()
                // Sync cart with server
                JumboRepo.getInstance().syncCart(cartRequestObject, object :
                        BaseRestApiCallback<CartResponse>() {
                    override fun onFailure(failureObject: RestFailureObject) {
                        ErrorConsumer.sendNonFatalMessage("Failed to sync cart: " + failureObject.getFailureResponse())
                        // A sync failure reaches the caller as a generic exception, and the
                        // server's failure response goes only to the non-fatal log.
                        callback(Result.failure(Exception("Failed to sync cart")))
                    }

                    override fun onSuccess(response: CartResponse) {
                        callback(Result.success(true))
                    }
                })
                // Runs right after syncCart is called, whichever of its callbacks fires later.
                AppLaunchHelper.handleSubscriptionType(SubscriptionType.GOLD.subsciptionName)
            } catch (e: Exception) {
                // Catches anything thrown synchronously by the quantity manager, the sync call or
                // the subscription handler, and reports it as a failure.
                ErrorConsumer.sendError(e)
                callback(Result.failure(e))
            }
        }
    }

    private fun generateListViewId(): String {
        // Yields, for example, "UiNode-" followed by a random UUID string.
        return "UiNode-${UUID.randomUUID()}"
    }

    private fun handleAddToCart(
            payload: CommandPayload.AddProductToCartCommandPayload,
            model: BrowseNodeModel,
            callback: (Result<Any?>) -> Unit,
    ) {
        // An empty jpin fails at once, before any network request.
        if (payload.jpin.isEmpty()) {
            ErrorConsumer.sendNonFatalMessage("Invalid JPIN for cart addition")
            callback(Result.failure(Exception("Invalid JPIN")))
            return
        }
        // A null node id becomes an empty string rather than aborting the addition.
        var uiNodeId = model.uiNodeID ?: ""
        JumboRepo.getInstance().getProductGroupDetails(payload.jpin, object : BaseRestApiCallback<ProductGroupDetailsResponse>() {
            override fun onSuccess(response: ProductGroupDetailsResponse) {
                // onSuccess cannot suspend, so the addition is launched in the constructor's
                // scope, not the scope passed to handleCommand.
                scope.launch {
                    addProductToCart(response, payload.qty, uiNodeId,
                            callback = { result ->
                                callback(result)
                            }
                    )
                }
            }

            override fun onFailure(failureObject: RestFailureObject) {
                ErrorConsumer.sendNonFatalMessage("Failed to fetch product details for cart addition: " + failureObject.getFailureResponse())
                // A detail-fetch failure ends the chain, so no quantity is selected and no sync is
                // made.
                callback(Result.failure(Exception("Failed to fetch product details for cart addition")))
            }
        })
    }

    override suspend fun handleCommand(action: UINodeAction,
                                       model: BrowseNodeModel,
                                       scope: CoroutineScope,
                                       sourceId: String,
                                       targetId: String): Result<Any?> {
        // Suspends until one branch below resumes the continuation with a Result.
        return suspendCancellableCoroutine { continuation ->
            val payload = PayloadParser.parseCommandPayload(action.getCommand(), action.getCommandPayload());
            when (payload) {
                is CommandPayload.AddProductToCartCommandPayload -> {
                    handleAddToCart(
                            payload = payload,
                            model = model,
                            callback = { result ->
                                if (continuation.isActive) {
                                    continuation.resume(result)
                                }
                            }
                    )
                }

                is CommandPayload.UnknownCommandPayload -> {
                    // The command name is logged because the payload could not be parsed into a
                    // known type.
                    ErrorConsumer.sendNonFatalMessage("Failed to parse payload for command: ${action.getCommand()}")
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(Exception("Unknown command payload")))
                    }
                }

                else -> {
                    // Parsed payloads of any other type are rejected with a failure.
                    ErrorConsumer.sendNonFatalMessage("Unsupported command payload: $payload")
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(Exception("Unsupported command payload")))
                    }
                }
            }
        }
    }
}
