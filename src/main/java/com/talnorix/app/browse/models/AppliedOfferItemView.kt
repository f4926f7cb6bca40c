/*
 * Maps one applied-offer line from JSON through Gson and exposes its nullable fields through
 * non-null accessors that fall back to an empty string or zero.
 */
package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AppliedOfferItemView(
    @SerializedName("offerText")
    private val offerText: String?,
    @SerializedName("offerValue")
    private val offerValue: String?,
    @SerializedName("offerNumericValue")
    private val offerNumericValue: BigDecimal?,
    @SerializedName("offerValueIcon")
    private val offerValueIcon: String?
) {

    /**
     * A missing offerNumericValue reads as BigDecimal zero with scale 0 instead of null.
     */
    fun getOfferNumericValue(): BigDecimal = offerNumericValue ?: BigDecimal.valueOf(0)

    val appliedOfferItemIconUrl: String
        get() = offerValueIcon ?: ""

    val appliedOfferItemText: String
        get() = offerText ?: ""

    val appliedOfferItemValue: String
        get() = offerValue ?: ""
}
