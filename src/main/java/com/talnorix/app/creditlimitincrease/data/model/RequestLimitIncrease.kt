/*
 * Gson request body for a limit increase; every field is nullable, and Gson by default leaves null
 * fields out of the JSON it writes.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RequestLimitIncrease(
    @SerializedName("amountRequested")
    val amountRequested: BigDecimal?,
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("slabId")
    val slabId: String?,
    @SerializedName("slabStructureId")
    val slabStructureId: String?
)
