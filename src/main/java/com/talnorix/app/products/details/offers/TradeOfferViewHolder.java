/*
 * Offer row that adds nothing to CommonOfferViewHolder except its layout. newInstance inflates
 * jt_offer_viewholder_new without attaching it and wraps it in a holder, and bind passes straight
 * through to the base class.
 */
package com.talnorix.app.products.details.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnorix.app.R;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;

public class TradeOfferViewHolder extends CommonOfferViewHolder{

    private TradeOfferViewHolder(View itemView, OfferListener listener) {
        super(itemView, listener);
    }

    /**
     * The constructor is private, so instances come only from here, always with this layout.
     */
    public static TradeOfferViewHolder newInstance(ViewGroup parent, OfferListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jt_offer_viewholder_new, parent, false);
        return new TradeOfferViewHolder(view, listener);
    }

    @Override
    public void bind(Offer offer, ProductWrapper productWrapper) {
        super.bind(offer, productWrapper);
    }
}
