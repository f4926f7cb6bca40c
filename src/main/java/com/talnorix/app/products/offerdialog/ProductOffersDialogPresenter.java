/*
 * Sends the offer dialog's analytics, each event tagged with the offer id under "ofid". It sends a
 * load event as soon as the presenter is built and a close-click event from onClose.
 */
package com.talnorix.app.products.offerdialog;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.products.model.Offer;

public class ProductOffersDialogPresenter extends BaseMvpPresenter<ProductOffersDialogView> {

    private Offer offer;

    public ProductOffersDialogPresenter(Offer offer) {
        this.offer = offer;
        // Fires inside the constructor, so each presenter created counts one load event, and offer
        // must be assigned first.
        sendEvent(Event.ON_LOAD_OFFER_DIALOG);
    }

    private void sendEvent(Event event) {
        AnalyticsEvent.create(event)
                .put("ofid", offer.getOfferId())
                .build()
                .dispatch();
    }

    public void onClose() {
        sendEvent(Event.ON_CLICK_CLOSE_OFFER);
    }
}
