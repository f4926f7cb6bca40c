/*
 * Builds a request body that pairs a compressed copy of the cart with the PromptAction that
 * triggered it, and stamps the creation time in milliseconds. The factories mirror PromptAction's
 * cases: opening a product page, opening the cart, or a quantity change. Gson serializes the cart
 * under "cartDetails" and the action under "action".
 */
package com.talnorix.app.prompt

import com.google.gson.annotations.SerializedName
import com.talnorix.app.cart.models.CartDetails
import com.talnorix.app.repository.rest.BaseRequestObject

data class PromptCartRequestObject(
        @SerializedName("cartDetails") var compressCart: CompressCart?,
        @SerializedName("action") var promptAction: PromptAction? = null,
        var createdTime: Long = System.currentTimeMillis()) : BaseRequestObject() {

    companion object {
        fun toPromptActionThruOpeningPpv(cartDetails: CartDetails, listingId: String): PromptCartRequestObject {
            return PromptCartRequestObject(CompressCart.toCompressCart(cartDetails),
                    PromptAction.toPromptActionThruOpeningPpv(listingId))
        }

        fun toPromptActionThruOpeningCart(cartDetails: CartDetails): PromptCartRequestObject {
            return PromptCartRequestObject(CompressCart.toCompressCart(cartDetails),
                    PromptAction.toPromptActionThruOpeningCart())
        }

        /**
         * isCart chooses the node. For example, isCart false, isAdd true and qty 1 give node
         * "Product", "+" and qtyDelta 1.
         */
        fun toPromptActionThruQtyUpdate(listingId: String, isAdd: Boolean, qty: Int, cartDetails: CartDetails, isCart: Boolean): PromptCartRequestObject {
            return if (isCart)
                PromptCartRequestObject(CompressCart.toCompressCart(cartDetails),
                        PromptAction.toPromptActionThruCartPageQtyUpdate(listingId, isAdd, qty))
            else
                PromptCartRequestObject(CompressCart.toCompressCart(cartDetails),
                        PromptAction.toPromptActionThruPpvPageQtyUpdate(listingId, isAdd, qty))
        }
    }
}
