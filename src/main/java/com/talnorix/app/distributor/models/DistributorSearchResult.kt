/*
 * Wraps the DistributorCompact entries that Gson reads from the "distributorList" key.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName

data class DistributorSearchResult(
    @SerializedName("distributorList") val distributorList: List<DistributorCompact>,
)
