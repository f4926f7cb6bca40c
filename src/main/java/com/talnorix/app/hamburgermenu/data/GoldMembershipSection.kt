package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldMembershipSection(
    @SerializedName("backgroundImageUrl")
    private val backgroundImageUrl: String?,

    @SerializedName("nextPageDeeplink")
    private val nextPageDeeplink: String?,

    @SerializedName("membershipInfo")
    private val membershipInfo: MembershipInfo?,

    @SerializedName("savingsInfo")
    private val savingsInfo: SavingsInfo?

) : Parcelable {
    /**
     * A missing or null JSON string becomes an empty string here, so callers never receive null
     * text.
     */
    fun getBackgroundImageUrl(): String = backgroundImageUrl.orEmpty()

    fun getNextPageDeeplink(): String = nextPageDeeplink.orEmpty()

    /**
     * Nested sections stay nullable: a null means the block was absent.
     */
    fun getMembershipInfo(): MembershipInfo? = membershipInfo

    fun getSavingsInfo(): SavingsInfo? = savingsInfo
}
