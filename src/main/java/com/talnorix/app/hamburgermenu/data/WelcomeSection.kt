package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talnorix.app.login.CustomerProfileManager
import kotlinx.parcelize.Parcelize

/**
 * storeName and phoneNumber defaults read CustomerProfileManager each time an instance is built
 * without them, and use the fixed fallbacks when it returns null.
 */
@Parcelize
data class WelcomeSection(
    @SerializedName("talnorixLogo") private val talnorixLogo: String? = "https://assets.example/customer-app/HamburgerLogo.png",
    @SerializedName("backgroundImageUrl") private val backgroundImageUrl: String? = "https://assets.example/customer-app/Non-Gold+member.png",
    @SerializedName("welcomeText") private val welcomeText: String? = "Welcome",
    @SerializedName("profileIconUrl") private val profileIconUrl: String? = "https://assets.example/customer-app/Profile+icon.png",
    @SerializedName("storeName") private val storeName: String? = CustomerProfileManager.getCustomerName() ?: "Test Business",
    @SerializedName("phoneNumber") private val phoneNumber: String? = CustomerProfileManager.getCustomerDetails()?.phoneNumber ?: "5550100123",
    @SerializedName("nextPageDeeplink") private val nextPageDeeplink: String? = "https://www.app.example/my-profile"
) : Parcelable {
    /**
     * Every getter turns a null field into an empty string, so callers never receive null.
     */
    fun getTalnorixLogo(): String = talnorixLogo.orEmpty()
    fun getBackgroundImageUrl(): String = backgroundImageUrl.orEmpty()
    fun getWelcomeText(): String = welcomeText.orEmpty()
    fun getProfileIconUrl(): String = profileIconUrl.orEmpty()
    fun getStoreName(): String = storeName.orEmpty()
    fun getPhoneNumber(): String = phoneNumber.orEmpty()
    fun getNextPageDeeplink(): String = nextPageDeeplink.orEmpty()
}
