package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName

/**
 * @param availableOfferCardViews
 * list of AvailableOfferCardView for the jpin
 */
data class AvailableOfferSection(
    @SerializedName("availableOfferCardViews")
    private val availableOfferCardViews: List<AvailableOfferCardView>?
) {
    /**
     * Returns null rather than an empty list when the key is absent, so callers must check.
     */
    fun getAvailableOfferCardViews(): List<AvailableOfferCardView>? = availableOfferCardViews
}
