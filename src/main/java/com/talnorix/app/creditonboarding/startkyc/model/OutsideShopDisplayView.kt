/*
 * Title and image URL for the outside-shop display, mapped by Gson from same-named JSON keys;
 * missing keys stay null.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class OutsideShopDisplayView(

    @field:SerializedName("outsideShopTitle")
	val outsideShopTitle: String? = null,

    @field:SerializedName("outsideShopImageUrl")
	val outsideShopImageUrl: String? = null
)
