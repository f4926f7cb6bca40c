package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/*
 * This class maps the response received from the backend for the hamburger menu.
 */
@Parcelize
data class HamburgerMenuData(
    @SerializedName("welcomeSection")
    val welcomeSection: WelcomeSection? = WelcomeSection(),

    @SerializedName("goldMembershipSection")
    val goldMembershipSection: GoldMembershipSection? = null,

    @SerializedName("menuItems")
    val menuItemInfo: List<MenuItemInfo>? = HamburgerMenuDataKt.createDefaultMenuItems()
) : Parcelable
