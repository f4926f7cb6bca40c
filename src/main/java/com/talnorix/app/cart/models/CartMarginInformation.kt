/*
 * Gson-mapped cart margin data whose getters replace null with false or BigDecimal.ZERO, so
 * callers never receive null.
 */
package com.talnorix.app.cart.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * These fields have no defaults, so a key missing from the JSON leaves its field null and the
 * matching getter supplies the fallback.
 */
data class CartMarginInformation(

    @SerializedName("showTotalMargin")
    private val showTotalMargin: Boolean?,

    @SerializedName("totalMarginPercentWithoutShippingCharges")
    private val totalMarginPercentWithoutShippingCharges: BigDecimal?,

    @SerializedName("totalMarginWithoutShippingChargeAmount")
    private val totalMarginWithoutShippingChargeAmount: BigDecimal?
) {
    fun getShowTotalMargin(): Boolean {
        return showTotalMargin ?: false
    }

    fun getTotalMarginPercentWithoutShippingCharges(): BigDecimal {
        return totalMarginPercentWithoutShippingCharges ?: BigDecimal.ZERO
    }

    fun getTotalMarginWithoutShippingChargeAmount(): BigDecimal {
        return totalMarginWithoutShippingChargeAmount ?: BigDecimal.ZERO
    }
}
