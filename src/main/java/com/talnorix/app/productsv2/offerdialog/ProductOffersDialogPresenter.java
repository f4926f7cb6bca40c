/*
 * Sends analytics events tagged with the offer id ("ofid"): two as soon as the presenter is built,
 * and one when the dialog is closed.
 */
package com.talnorix.app.productsv2.offerdialog;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.products.model.Offer;

public class ProductOffersDialogPresenter extends BaseMvpPresenter<ProductOffersDialogView> {

    private Offer offer;

    public ProductOffersDialogPresenter(Offer offer) {
        // Must be assigned before the sendEvent calls, because sendEvent reads offer.getOfferId()
        // and would throw NullPointerException on a null field.
        this.offer = offer;
        sendEvent(Event.ON_LOAD_OFFER_DIALOG);
        sendEvent(Event.ON_PRODUCT_OFFER_CLICKED);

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
