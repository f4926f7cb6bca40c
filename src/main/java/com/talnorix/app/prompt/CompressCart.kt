/*
 * Condenses full cart details into a smaller Gson-serialized snapshot holding the cart id, amount,
 * delivery subtotal, a merged offer-id list and one ActiveCartItem per cart item. toCompressCart
 * is the entry point and passes each cart item through getActiveCartItem, keeping the items in
 * their original order.
 */
package com.talnorix.app.prompt

import com.google.gson.annotations.SerializedName
import com.talnorix.app.cart.models.CartDetails
import com.talnorix.app.cart.models.CartItemDetails
import java.math.BigDecimal

data class CompressCart(
    @SerializedName("cartId")
    var cartId : String? = null,
    @SerializedName("cartAmount")
    var cartAmount : BigDecimal? = null,
    @SerializedName("cartOfferIds")
    var cartOfferIds : List<String> = arrayListOf(),
    @SerializedName("deliveryFinal")
    var deliveryFinal : BigDecimal? = null,
    @SerializedName("cartItems")
    var activeCartItems : List<ActiveCartItem> = arrayListOf(),
) {
    companion object {
        fun toCompressCart(cartDetails: CartDetails): CompressCart {
            // The applicable and applied cart offer ids are merged into a set, so an id found in
            // both lists, such as "A" in each, appears once; Kotlin's set plus keeps the order of
            // first occurrence.
            var cartOfferIds = setOf<String>()
            cartOfferIds = cartOfferIds.plus(cartDetails.applicableCartOffersIds)
            cartOfferIds = cartOfferIds.plus(cartDetails.appliedCartOffersIds)

            val items = cartDetails.cartItems.map { item ->
                getActiveCartItem(item)
            }

            return CompressCart(
                cartId = cartDetails.cartID,
                cartAmount = cartDetails.cartAmount,
                cartOfferIds = cartOfferIds.toList(),
                deliveryFinal = cartDetails.deliverySubtotal,
                activeCartItems = items
            )

        }

        private fun getActiveCartItem(it: CartItemDetails) : ActiveCartItem {
            val offerIds = setOf<String>()
            // Item offer ids are deduplicated the same way, so two offers that share one id give a
            // single entry.
            val itemOfferIds = offerIds.plus(it.offers.map {
                it.offerId
            })
            // listingId is taken from the item's winning listing id.
            return ActiveCartItem(
                offerIds = itemOfferIds.toList(),
                referenceFinalPricePerUnit = it.referencePrice,
                referencePromiseTime = it.referenceDeliveryPromise,
                referenceSelectedQuantity = it.referenceQuantity,
                deliveryFinal = it.deliveryCharges,
                deliveryOriginal = it.originalDeliveryCharges,
                listingId = it.winningListingId,
                jpin = it.jpin
            )
        }
    }

}
