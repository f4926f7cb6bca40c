/*
 * One menu entry that Gson reads from JSON, nesting optional MenuItemAdditionalInfo; Parcelable
 * lets it travel between Android components.
 */
package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON key deepLink binds to property deeplink, so a rename must keep both spellings.
 */
@Parcelize
data class MenuItemInfo(
    @SerializedName("id") val id: String,
    @SerializedName("iconImageUrl") val iconImageUrl: String,
    @SerializedName("prefixLabelIconUrl") val prefixLabelIconUrl: String?,
    @SerializedName("labelText") val labelText: String?,
    @SerializedName("additionalInfo") val additionalInfo: MenuItemAdditionalInfo?,
    @SerializedName("deepLink") val deeplink: String?
) : Parcelable
