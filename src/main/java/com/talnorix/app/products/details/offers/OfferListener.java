/*
 * Callback a row calls with its bound offer when tapped.
 */
package com.talnorix.app.products.details.offers;

import com.talnorix.app.products.model.Offer;

public interface OfferListener {
    void onClickOffer(Offer offer);
}
