/*
 * Savings banner data from JSON, with every field optional; Parcelable for passing between Android
 * components.
 */
package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * BigDecimal keeps the JSON amount's decimal digits exactly, avoiding binary floating-point
 * rounding.
 */
@Parcelize
data class SavingsInfo(
    @SerializedName("prefixText") val prefixText: String?,
    @SerializedName("savingsAmount") val savingsAmount: BigDecimal?,
    @SerializedName("suffixText") val suffixText: String?,
    @SerializedName("suffixBoldText") val suffixBoldText: String?,
    @SerializedName("animatedWebpUrl") val animatedWebpUrl: String?
) : Parcelable
