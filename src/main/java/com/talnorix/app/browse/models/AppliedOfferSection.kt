/*
 * Maps a JSON section of applied offers through Gson, holding its title, total claimed value,
 * optional info view and offer items. Absent strings read as empty and an absent item list reads
 * as an empty list.
 */
package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName
import com.talnorix.app.cart.models.DetailInfo

data class AppliedOfferSection(
    @SerializedName("claimedSectionTitle")
    private val claimedSectionTitle: String?,
    @SerializedName("totalClaimedValue")
    private val totalClaimedValue: String?,
    @SerializedName("infoView")
    private val infoView: DetailInfo?,
    @SerializedName("appliedOfferItemViews")
    private val offerItemViews: List<AppliedOfferItemView>?

) {

    fun getClaimedSectionTitle(): String = claimedSectionTitle ?: ""

    /**
     * Unlike the other accessors, the info view stays nullable, so callers must handle its absence
     * themselves.
     */
    fun getInfoView(): DetailInfo? = infoView

    fun getOfferItemViews(): List<AppliedOfferItemView> = offerItemViews ?: emptyList()


    val totalClaimedValues: String
        get() = totalClaimedValue ?: ""
}
