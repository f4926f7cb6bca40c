/*
 * Carries a light distributor summary read by Gson, whose brandNames may be absent, so both
 * helpers treat null as no brands.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName

data class DistributorCompact(
    @SerializedName("distributorId") val distributorId: String,
    @SerializedName("distributorName") val distributorName: String,
    @SerializedName("brandNames") val brandNames: List<String>?
) {

    /**
     * Null gives "", otherwise the names are joined with ", ".
     */
    val brands: String
        get() { return brandNames?.joinToString { it } ?: "" }

    fun noBrands(): Boolean { return (brandNames == null || brandNames.isEmpty()) }
}
