/*
 * Sends analytics events when the offer-applied view loads and when it is dismissed. Each event
 * carries the screen id and a bundle holding the model's offer ids and product id.
 */
package com.talnorix.app.productsv2.offerappliedview

import androidx.lifecycle.ViewModel
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event

class OfferAppliedViewModel : ViewModel() {

    fun sendOnLoadOfferAppliedDetails(
        screenId: String,
        model: OfferAppliedModel?,
    ) {
        AnalyticsEvent.create(Event.ON_LOAD_OFFER_APPLIED_VIEW)
            .put("scrn", screenId)
            .addBundle(getOfferAppliedProperties(model))
            .build()
            .dispatch()
    }

    fun sendOnOfferAppliedViewDismissed(
        closeLabel: String,
        screenId: String,
        model: OfferAppliedModel?,
    ) {
        // Carries the same fields as the load event, plus entype holding the label of the close
        // action.
        AnalyticsEvent.create(Event.ON_OFFER_APPLIED_VIEW_DISMISSED)
            .put("scrn", screenId)
            .put("entype", closeLabel)
            .addBundle(getOfferAppliedProperties(model))
            .build()
            .dispatch()

    }

    /**
     * Returns null for a null model. Otherwise it builds the properties from offerIds and
     * getProductId.
     */
    private fun getOfferAppliedProperties(model: OfferAppliedModel?) =
        model?.run {
            OfferAppliedProperties.Builder()
                .offerIds(offerIds)
                .jpin(getProductId())
                .build()
        }
}
