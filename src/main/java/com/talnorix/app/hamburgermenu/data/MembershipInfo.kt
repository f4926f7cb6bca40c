/*
 * Carries the membership details nested in GoldMembershipSection: an icon URL, prefix text,
 * validity date, suffix text and suffix icon. Each is an optional string mapped by Gson from its
 * JSON key.
 */
package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable write and read code from the constructor properties.
 */
@Parcelize
data class MembershipInfo(
    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("prefixText")
    val prefixText: String?,

    @SerializedName("validityDate")
    val validityDate: String?,

    @SerializedName("suffixText")
    val suffixText: String?,

    @SerializedName("suffixIcon")
    val suffixIcon: String?
) : Parcelable
