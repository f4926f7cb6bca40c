/*
 * Pairs the outside and inside shop display views for shop upload; either is null when its JSON
 * object is missing.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class ShopDetailsUploadView(

    @field:SerializedName("outsideShopDisplayView")
	val outsideShopDisplayView: OutsideShopDisplayView? = null,

    @field:SerializedName("insideShopDisplayView")
	val insideShopDisplayView: InsideShopDisplayView? = null
)
