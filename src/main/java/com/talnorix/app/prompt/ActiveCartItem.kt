/*
 * Holds one cart line's reference price, promise time, selected quantity, delivery charges, offer
 * ids and identifiers as a Gson-serialized record, which CompressCart builds from cart item
 * details.
 */
package com.talnorix.app.prompt

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property has a default, so nulls and an empty list stand for keys missing from the JSON.
 */
data class ActiveCartItem(
    @SerializedName("offerIds")
    var offerIds : List<String> = arrayListOf(),
    @SerializedName("referenceFinalPricePerUnit")
    var referenceFinalPricePerUnit : BigDecimal? = null,
    @SerializedName("referencePromiseTime")
    var referencePromiseTime : Long? = null,
    @SerializedName("referenceSelectedQuantity")
    var referenceSelectedQuantity : Int? = null,
    @SerializedName("deliveryFinal")
    var deliveryFinal : BigDecimal? = null,
    @SerializedName("deliveryOriginal")
    var deliveryOriginal : BigDecimal? = null,
    @SerializedName("jpin")
    var jpin : String? = null,
    @SerializedName("listingId")
    var listingId : String? = null
)
