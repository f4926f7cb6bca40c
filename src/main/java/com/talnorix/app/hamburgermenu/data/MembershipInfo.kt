package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipInfo(
    @SerializedName("iconUrl")
    private val iconUrl: String?,

    @SerializedName("prefixText")
    private val prefixText: String?,

    @SerializedName("validityDate")
    private val validityDate: String?,

    @SerializedName("suffixText")
    private val suffixText: String?,

    @SerializedName("suffixIcon")
    private val suffixIcon: String?
) : Parcelable {
    /**
     * Each getter maps a null field to an empty string, so views bind text without null checks.
     */
    fun getIconUrl(): String = iconUrl.orEmpty()
    fun getPrefixText(): String = prefixText.orEmpty()
    /**
     * Returned as the raw server string; no date parsing happens here.
     */
    fun getValidityDate(): String = validityDate.orEmpty()
    fun getSuffixText(): String = suffixText.orEmpty()
    fun getSuffixIcon(): String = suffixIcon.orEmpty()
}
