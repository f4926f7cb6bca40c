/*
 * Gson-bound image URL and title pair; each stays null when its JSON key is missing.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class InsideShopDisplayView(
    @SerializedName("insideShopImageUrl")
    val insideShopImageUrl: String? = null,
    @SerializedName("insideShopTitle")
    val insideShopTitle: String? = null
)
