/*
 * Holds dialog content that Gson maps from JSON: an icon URL, a title, a description and an
 * optional button that defaults to null.
 */
package com.talnorix.app.cart.models

import com.google.gson.annotations.SerializedName

data class DialogInfo(
    @SerializedName("iconURL") var iconUrl: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("buttonInfo") var button: ButtonInfo? = null
)
