package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties stay private so callers only see the getters, and every text getter here returns
 * non-null.
 */
@Parcelize
data class MenuItemAdditionalInfo(
    @SerializedName("iconUrl") private val iconUrl: String?,
    @SerializedName("text") private val text: String?
) : Parcelable {

    // Gson may leave fields null; the getters fall back to an empty string.
    fun getIconUrl(): String = iconUrl ?: ""

    fun getText(): String = text ?: ""
}
