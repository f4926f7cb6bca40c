/*
 * One Gson-parsed partition of a slab; the getters give zero for a missing amount and an empty
 * string for a missing slab id.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SlabPartitionView(
    @SerializedName("amount")
    private val amount: BigDecimal?,
    @SerializedName("currentUserLimitView")
    private val currentUserLimtView: CurrentUserLimtView?,
    @SerializedName("index")
    private val index: Int?,
    @SerializedName("slabId")
    private val slabId: String?,
) {
    fun getAmount(): BigDecimal = amount ?: BigDecimal.ZERO

    /**
     * Unlike the other getters, this one passes null through unchanged.
     */
    fun getCurrentUserLimtView(): CurrentUserLimtView? = currentUserLimtView

    fun getSlabId(): String = slabId ?: ""
}
