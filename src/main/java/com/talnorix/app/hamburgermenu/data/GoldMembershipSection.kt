/*
 * Holds the gold membership part of the hamburger menu response. Gson maps it from the named JSON
 * keys, and it can be passed between Android components as a Parcelable. Every field may be null.
 */
package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldMembershipSection(
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String?,

    @SerializedName("nextPageDeeplink")
    val nextPageDeeplink: String?,

    @SerializedName("membershipInfo")
    val membershipInfo: MembershipInfo?,

    @SerializedName("savingsInfo")
    val savingsInfo: SavingsInfo?

) : Parcelable
