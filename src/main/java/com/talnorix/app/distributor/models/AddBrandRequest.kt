/*
 * Gson request body carrying a brand name and an optional image URL, which the one-argument
 * constructor leaves null.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName

data class AddBrandRequest(
    @SerializedName("brandName") val brandName: String,
    @SerializedName("brandImageUrl") val brandImageUrl: String?
) {
    constructor(brandName: String) : this(brandName, null)
}
