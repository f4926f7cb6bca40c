/*
 * Sets out what an offer shown with a product provides: its text and logo, start and end times as
 * longs, a dialog view wired to a listener, the adapter view type, gold-membership flags, and
 * whether it applies at a chosen quantity.
 */
package com.talnorix.app.products.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talnorix.app.products.details.OfferDialogListener;
import com.talnorix.app.products.details.offers.OfferAdapter;

public interface Offer {

    String getDescription();

    View getDialogView(Context context, ViewGroup rootView, OfferDialogListener offerDialogListener);

    long getEndDate();

    String getLogoUrl(boolean isBigImage);

    String getOfferId();

    long getStartDate();

    String getTitle();

    /**
     * Must return one of the OfferAdapter.Type constants.
     */
    @OfferAdapter.Type
    int getViewHolderType();

    Boolean isGoldMember();

    Boolean isGoldOffer();

    Boolean isOfferApplied(int selectedQuantity);
}
