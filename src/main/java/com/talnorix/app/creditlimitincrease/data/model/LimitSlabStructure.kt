/*
 * Holds the slab structure that Gson parses from the response. Its getters replace null fields
 * with empty strings or an empty list, so CreditLimitIncreaseResponseDto needs no null checks.
 * notEligibleSlabView stays public and nullable.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName

data class LimitSlabStructure(
    @SerializedName("slabStructureId") private val slabStructureId: String?,
    @SerializedName("slabStructureImageIconUrl") private val slabStructureImageIconUrl: String?,
    @SerializedName("slabStructureWhiteScreenText") private val slabStructureWhiteScreenText: String?,
    @SerializedName("slabStructureGreyScreenText") private val slabStructureGreyScreenText: String?,
    @SerializedName("slabViewList") private val slabViewList: List<SlabView?>?,
    @SerializedName("notEligibleSlabView") val notEligibleSlabView: NotEligibleSlabView?
) {
    fun getSlabStructureGreyScreenText(): String = slabStructureGreyScreenText ?: ""

    fun getSlabStructureId(): String = slabStructureId ?: ""

    fun getSlabStructureImageIconUrl(): String = slabStructureImageIconUrl ?: ""

    fun getSlabStructureWhiteScreenText(): String = slabStructureWhiteScreenText ?: ""

    /**
     * Only the outer list is defaulted; its entries may still be null, so callers must check each
     * SlabView.
     */
    fun getSlabViewList(): List<SlabView?> = slabViewList ?: listOf<SlabView?>()
}
