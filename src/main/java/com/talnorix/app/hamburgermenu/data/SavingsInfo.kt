package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Each SerializedName key must match the JSON field name; properties can be renamed freely.
 */
@Parcelize
data class SavingsInfo(
    @SerializedName("prefixText") private val prefixText: String?,
    @SerializedName("savingsAmount") private val savingsAmount: BigDecimal?,
    @SerializedName("suffixText") private val suffixText: String?,
    @SerializedName("suffixBoldText") private val suffixBoldText: String?,
    @SerializedName("animatedWebpUrl") private val animatedWebpUrl: String?
) : Parcelable {

    // Gson may leave fields null; the text getters fall back to an empty string.
    fun getAnimatedWebpUrl(): String = animatedWebpUrl ?: ""

    fun getPrefixText(): String = prefixText ?: ""

    /**
     * Not defaulted: null marks a missing amount, which a zero default would confuse with no
     * savings.
     */
    fun getSavingsAmount(): BigDecimal? = savingsAmount

    fun getSuffixBoldText(): String = suffixBoldText ?: ""

    fun getSuffixText(): String = suffixText ?: ""
}
