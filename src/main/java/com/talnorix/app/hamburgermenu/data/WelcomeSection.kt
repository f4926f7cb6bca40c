/*
 * Holds the content of the hamburger menu's welcome header as a Parcelable value that Gson maps by
 * the serialized names. Every field is nullable, and each one falls back to a built-in default
 * when the constructor leaves it out.
 */
package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talnorix.app.login.CustomerProfileManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomeSection(
    @SerializedName("talnorixLogo") val talnorixLogo: String? = "https://assets.example/customer-app/HamburgerLogo.png",
    @SerializedName("backgroundImageUrl") val backgroundImageUrl: String? = "https://assets.example/customer-app/Non-Gold+member.png",
    @SerializedName("welcomeText") val welcomeText: String? = "Welcome",
    @SerializedName("profileIconUrl") val profileIconUrl: String? = "https://assets.example/customer-app/Profile+icon.png",
    @SerializedName("storeName") val storeName: String? = CustomerProfileManager.getCustomerName() ?: "Test Business",
    @SerializedName("phoneNumber") val phoneNumber: String? = CustomerProfileManager.getCustomerDetails()?.phoneNumber ?: "5550100123",
    @SerializedName("nextPageDeeplink") val nextPageDeeplink: String? = "https://www.app.example/my-profile"
) : Parcelable
