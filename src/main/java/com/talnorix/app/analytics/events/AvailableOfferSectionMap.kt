/*
 * Serialises a nullable list of available-offer cards into a JSONObject with one key, which holds
 * an array of one object per card in list order. toJSONObject reads the getter inside its try
 * block. If a JSONException is raised while building any card, it is reported as non-fatal, the
 * array is never put, and an empty object is returned.
 */
package com.talnorix.app.analytics.events

import com.talnorix.app.browse.models.AvailableOfferCardView
import com.talnorix.app.core.ErrorConsumer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class AvailableOfferSectionMap(
    private val availableOffers: List<AvailableOfferCardView>?
) {

    /**
     * A null list gives an empty array, so available_offer_details is still present.
     */
    private val getAvailableOfferDetailsArray: JSONArray
        get() {
            val array = JSONArray()
            if (availableOffers != null) {
                for (availableOffer in availableOffers) {
                    array.put(getOfferDetailObject(availableOffer))
                }
            }
            return array
        }

    fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                AVAILABLE_OFFER_DETAILS,
                getAvailableOfferDetailsArray
            )
        } catch (e: JSONException) {
            ErrorConsumer.sendNonFatalMessage(e)
        }
        return jsonObject
    }

    companion object {
        private const val AVAILABLE_OFFER_DETAILS = "available_offer_details"
        private const val OFFER_ID = "offer_id"
        private const val CART_ITEM_ID = "cart_item_id"
        private const val JT_OFFER_ID = "jt_offer_id"
        private const val JT_OFFER_TYPE = "jt_offer_type"
        private const val CLAIMED_OFFER_VALUE = "claimed_offer_value"
        private const val OFFER_TEXT = "offer_text"
        private const val OFFER_VALUE = "offer_value"

        private fun getOfferDetailObject(view: AvailableOfferCardView): JSONObject {
            val jsonObject = JSONObject()
            // The three card-level fields fall back to "" so they are always written. The offer
            // text and value are added only when the card has an item view. The jt_ keys are added
            // only when it has an offer, so a card with neither yields just these three keys.
            jsonObject.put(OFFER_ID, view.getOfferId() ?: "")
            jsonObject.put(CART_ITEM_ID, view.getCartItemId() ?: "")
            jsonObject.put(CLAIMED_OFFER_VALUE, view.getClaimedOfferValue() ?: "")
            val availableOfferItemView = view.getAppliedOfferItemView()
            if (availableOfferItemView != null) {
                jsonObject.put(OFFER_TEXT, availableOfferItemView.appliedOfferItemText)
                jsonObject.put(OFFER_VALUE, availableOfferItemView.appliedOfferItemValue)
            }
            val offer = view.getOfferBO()
            if (offer != null) {
                // Missing offer id or type string is written as "" rather than dropped.
                jsonObject.put(JT_OFFER_ID, offer.offerId ?: "")
                jsonObject.put(
                    JT_OFFER_TYPE,
                    offer.jtOfferTypeString ?: ""
                )
            }
            return jsonObject
        }
    }
}
