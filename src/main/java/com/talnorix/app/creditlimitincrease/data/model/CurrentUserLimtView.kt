/*
 * Carries the current and requested limits, which Gson fills from the named JSON fields; either
 * amount may be null.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CurrentUserLimtView(
    @SerializedName("currentLimit") val currentLimit: BigDecimal?,
    @SerializedName("requestedLimit") val requestedLimit: BigDecimal?,
    @SerializedName("limitText") private val limitText: String?
)
