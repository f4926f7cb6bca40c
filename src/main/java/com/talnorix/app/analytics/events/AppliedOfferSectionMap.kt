/*
 * Turns an optional applied-offer section into a JSONObject with its claimed title, its total
 * claimed value and an array holding one object per offer item view. toJSONObject writes the two
 * text fields first. It then reads the getAppliedOfferDetailsArray getter, which passes each item
 * view through the companion's getOfferDetailObject. A JSONException from any of these puts is
 * reported as non-fatal, and the partly filled object is still returned.
 */
package com.talnorix.app.analytics.events

import com.talnorix.app.browse.models.AppliedOfferItemView
import com.talnorix.app.browse.models.AppliedOfferSection
import com.talnorix.app.core.ErrorConsumer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class AppliedOfferSectionMap(
    private val appliedOfferSection: AppliedOfferSection?
) {
    /**
     * Rebuilt on every read. A null section or a null item list gives an empty array, so the
     * applied_offer_details key is still written.
     */
    private val getAppliedOfferDetailsArray: JSONArray
        get() {
            val array = JSONArray()
            if (appliedOfferSection != null) {
                val appliedOfferItemViews = appliedOfferSection.getOfferItemViews()
                if (appliedOfferItemViews != null) {
                    for (appliedOfferItemView in appliedOfferItemViews) {
                        array.put(getOfferDetailObject(appliedOfferItemView))
                    }
                }
            }
            return array
        }

    fun toJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // Both values start as empty strings, so a null section, title or total still writes
            // both keys with "" rather than leaving them out.
            var claimedSectionTitle: String? = ""
            var totalClaimedValue: String? = ""
            if (appliedOfferSection != null) {
                claimedSectionTitle = appliedOfferSection.getClaimedSectionTitle()
                if (claimedSectionTitle == null) claimedSectionTitle = ""
                totalClaimedValue = appliedOfferSection.totalClaimedValues
                if (totalClaimedValue == null) totalClaimedValue = ""
            }
            jsonObject.put(CLAIMED_SECTION_TITLE, claimedSectionTitle)
            jsonObject.put(TOTAL_CLAIMED_VALUE, totalClaimedValue)

            jsonObject.put(
                APPLIED_OFFER_DETAILS,
                getAppliedOfferDetailsArray
            )
        } catch (e: JSONException) {
            // Whatever keys were put before the failure stay in the returned object.
            ErrorConsumer.sendNonFatalMessage(e)
        }
        return jsonObject
    }

    companion object {
        private const val CLAIMED_SECTION_TITLE = "claimed_section_title"
        private const val TOTAL_CLAIMED_VALUE = "total_claimed_value"
        private const val APPLIED_OFFER_DETAILS = "applied_offer_details"
        private const val OFFER_TEXT = "offer_text"
        private const val OFFER_VALUE = "offer_value"
        private const val OFFER_VALUE_ICON = "offer_value_icon"

        private fun getOfferDetailObject(
            view: AppliedOfferItemView
        ): JSONObject {
            val jsonObject = JSONObject()
            // In org.json, putting a null value removes the key, so an item with no text, value or
            // icon URL simply lacks that key.
            jsonObject.put(OFFER_TEXT, view.appliedOfferItemText)
            jsonObject.put(OFFER_VALUE, view.appliedOfferItemValue)
            jsonObject.put(OFFER_VALUE_ICON, view.appliedOfferItemIconUrl)
            return jsonObject
        }
    }
}
