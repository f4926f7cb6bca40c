package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItemInfo(
    @SerializedName("id") private val id: String,
    @SerializedName("iconImageUrl") private val iconImageUrl: String,
    @SerializedName("prefixLabelIconUrl") private val prefixLabelIconUrl: String?,
    @SerializedName("labelText") private val labelText: String?,
    @SerializedName("additionalInfo") private val additionalInfo: MenuItemAdditionalInfo?,
    @SerializedName("deepLink") private val deepLink: String?
) : Parcelable {

    /**
     * Unlike the string getters, this passes null through, so callers must handle an absent info
     * block.
     */
    fun getAdditionalInfo(): MenuItemAdditionalInfo? = additionalInfo

    // Gson may leave fields null even when declared non-null, so every getter falls back to "".
    fun getDeeplink(): String = deepLink ?: ""

    fun getIconImageUrl(): String = iconImageUrl ?: ""

    /**
     * A missing id and an empty id both come back as "", so they can't be told apart.
     */
    fun getId(): String = id ?: ""

    fun getLabelText(): String = labelText ?: ""

    fun getPrefixLabelIconUrl(): String = prefixLabelIconUrl ?: ""
}
