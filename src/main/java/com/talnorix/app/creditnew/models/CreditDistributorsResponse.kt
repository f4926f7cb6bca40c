/*
 * One page of distributors, plus the offset to send in the next request.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class CreditDistributorsResponse(
    @SerializedName("anchorsList")
    private val creditDistributors: List<CreditDistributor>?,
    @SerializedName("nextOffset")
    private val nextOffset: Int?
) {

    /**
     * Example: a non-empty list with nextOffset 20 is not the last page, while nextOffset null, -1
     * or 0 ends paging.
     */
    fun isLastPage(): Boolean = getDistributorsList().isEmpty() || nextOffset == null || nextOffset == -1 || nextOffset == 0

    fun getDistributorsList(): List<CreditDistributor> = creditDistributors ?: ArrayList()

    fun getNextOffset(): Int = nextOffset ?: 0
}
