/*
 * Gson response model grouping distributors with dues under one date, with the total due, the
 * distributor count and a formatted display date.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DateWithVisits(
    @SerializedName("totalAmountDue") val totalAmountDue: BigDecimal,
    @SerializedName("date") val date: Long,
    @SerializedName("displayDate") val displayDate: String,
    @SerializedName("totalDistributors") val totalDistributors: Int,
    @SerializedName("distributors") val distributors: List<DistributorWithDue>
)
