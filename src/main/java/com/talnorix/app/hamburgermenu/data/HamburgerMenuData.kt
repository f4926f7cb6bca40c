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
    private val welcomeSection: WelcomeSection? = WelcomeSection(),

    @SerializedName("goldMembershipSection")
    private val goldMembershipSection: GoldMembershipSection? = null,

    @SerializedName("menuItems")
    private val menuItems: List<MenuItemInfo>? = createDefaultMenuItems()
) : Parcelable {
    /**
     * Every parameter has a default, so a no-argument constructor exists; an absent key keeps its
     * default, but an explicit JSON null still yields null.
     */
    fun getGoldMembershipSection(): GoldMembershipSection? = goldMembershipSection

    /**
     * Only this section defaults to null.
     */
    fun getMenuItemInfo(): List<MenuItemInfo>? = menuItems

    fun getWelcomeSection(): WelcomeSection? = welcomeSection
}
