/*
 * Gives the quantity manager a callback with no UI. The dialog and view hooks do nothing. Only the
 * cart-limit and stock-shortage events leave a trace, each as a non-fatal message. CartHandlerImpl
 * passes this class by default when it builds its ListingQuantityManager.
 */
package com.talnorix.app.browse.listeners.ctaHandlers

import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.products.Quantity
import com.talnorix.app.products.model.ProductGroupWrapper
import com.talnorix.app.products.model.PromiseDetails
import com.talnorix.app.productsv2.ListingQuantityManagerCallback

/**
 * The empty overrides are intentional no-ops, so the lint warning is suppressed.
 */
@Suppress("EmptyFunctionBlock")
internal class CartQuantityCallback : ListingQuantityManagerCallback {
    override fun showOfferAppliedDialog(productGroupWrapper: ProductGroupWrapper) {
    }

    override fun showDisambiguationDialog(
            position: Int,
            quantityObject: Quantity,
            thumbnailUrl: String,
    ) {
    }

    override fun updateViewsAsPerQuantity(product: ProductGroupWrapper, quantity: Quantity) {
    }

    override fun showCartItemsLimitReachedDialog(productDetails: ProductGroupWrapper) {
        // The product details are not logged, only that the limit was hit.
        ErrorConsumer.sendNonFatalMessage("Cart items limit reached")
    }

    override fun showNotEnoughStockDialog(product: ProductGroupWrapper, isUpdateStock: Boolean) {
        // Logged the same way whether or not isUpdateStock is set.
        ErrorConsumer.sendNonFatalMessage("Not enough stock available")
    }

    override fun deliveryPromiseIncreased(
            productWrapper: ProductGroupWrapper,
            oldPromiseDetails: PromiseDetails,
            newDeliveryPromise: PromiseDetails,
    ) {
    }
}
