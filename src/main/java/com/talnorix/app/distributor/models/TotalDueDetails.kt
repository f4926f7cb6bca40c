/*
 * Pairs the overall amount due with a list of per-date visit entries. Gson reads both from one
 * JSON response.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TotalDueDetails(
    @SerializedName("totalAmountDue") val totalAmountDue: BigDecimal,
    @SerializedName("dateWiseVisits") val dateWiseVisits: List<DateWithVisits>
)
