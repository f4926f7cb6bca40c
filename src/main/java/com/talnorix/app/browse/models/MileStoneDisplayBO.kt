/*
 * Holds one milestone parsed by Gson from JSON; each getter turns a missing field into an empty
 * string or zero.
 */
package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MileStoneDisplayBO(
    @SerializedName("milestoneValue") private val atValue: BigDecimal?,
    @SerializedName("milestoneDisplayValue") private val milestoneDisplayValue: String?,
    @SerializedName("payoutValue") private val payoutValue: String?,
    @SerializedName("milestoneIcon") private val milestoneIcon: String?,
    @SerializedName("payoutMode") private val payoutMode: String?,
    @SerializedName("payoutIcon") private val payoutIcon: String?
) {
    /**
     * The JSON key milestoneValue fills atValue, and a missing value reads as zero.
     */
    fun getAtValue(): BigDecimal = atValue ?: BigDecimal.ZERO

    fun getMilestoneDisplayValue(): String = milestoneDisplayValue ?: ""

    fun getPayoutValue(): String = payoutValue ?: ""

    /**
     * A property rather than a getter, it returns milestoneIcon, or empty when absent.
     */
    val mileStoneFlagIcon: String
        get() = milestoneIcon ?: ""

    fun getPayoutIcon(): String = payoutIcon ?: ""
}
