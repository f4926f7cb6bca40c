package com.talnorix.app.browse.models

import com.google.gson.annotations.SerializedName
import com.talnorix.app.products.model.JtOffer

/**
 * @param labelUrl : Label url
 * @param offerImageUrl : Offer Image url
 * @param offerDescription: Offer description text
 * @param ctaText : Cta text
 * @param offerId : OfferId
 * @param offerBO : Offer details
 * @param cartItemId: CartItemId
 * @param appliedOfferItemView : Applied Offer details
 */
data class AvailableOfferCardView(
    @SerializedName("labelUrl") private val labelUrl: String?,
    @SerializedName("offerImageUrl") private val offerImageUrl: String?,
    @SerializedName("offerDescription") private val offerDescription: String?,
    @SerializedName("ctaText") private val ctaText: String?,
    @SerializedName("offerId") private val offerId: String?,
    @SerializedName("offerBO") private val offerBO: JtOffer?,
    @SerializedName("cartItemId") private val cartItemId: String?,
    @SerializedName("claimedOfferValue") private val claimedOfferValue: String?,
    @SerializedName("claimedOfferText") private val claimedOfferText: String?,
    @SerializedName("appliedOfferItemView") private val appliedOfferItemView: AppliedOfferItemView?,
) {
    /**
     * Gson leaves a field null when its key is missing from the JSON, so every String getter here
     * turns null into an empty string and callers never need a null check.
     */
    fun getLabelUrl(): String = labelUrl ?: ""

    fun getOfferImageUrl(): String = offerImageUrl ?: ""

    fun getOfferDescription(): String = offerDescription ?: ""

    fun getCtaText(): String = ctaText ?: ""

    fun getOfferId(): String = offerId ?: ""

    /**
     * Unlike the text getters, the offer object is returned as is and may be null.
     */
    fun getOfferBO(): JtOffer? = offerBO

    fun getCartItemId(): String = cartItemId ?: ""

    fun getClaimedOfferValue(): String = claimedOfferValue ?: ""

    fun getClaimedOfferText(): String = claimedOfferText ?: ""

    /**
     * May be null, the same as getOfferBO.
     */
    fun getAppliedOfferItemView(): AppliedOfferItemView? = appliedOfferItemView
}
