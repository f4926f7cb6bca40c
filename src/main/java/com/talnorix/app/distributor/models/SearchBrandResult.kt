/*
 * Gson target for a brand search response, with the brands read from "brandList".
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName

data class SearchBrandResult(
    @SerializedName("brandList") val brandList: List<Brands>
)
