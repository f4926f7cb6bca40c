/*
 * Optional icon URL and text, read by Gson from same-named JSON keys and Parcelable.
 */
package com.talnorix.app.hamburgermenu.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItemAdditionalInfo(
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("text") val text: String?
) : Parcelable
