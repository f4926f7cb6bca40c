/*
 * Same as the plain JT offer row but inflated from jt_offer_viewholder_new; OfferAdapter creates
 * this one for Type.JT_OFFER.
 */
package com.talnorix.app.products.details.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnorix.app.R;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;

public class JTOfferViewHolderNew extends CommonOfferViewHolder {

    private JTOfferViewHolderNew(View itemView, OfferListener offerListener) {
        super(itemView, offerListener);
    }

    public static JTOfferViewHolderNew newInstance(ViewGroup parent, OfferListener offerListener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.jt_offer_viewholder_new, parent, false);
        return new JTOfferViewHolderNew(itemView, offerListener);
    }

    /**
     * Only delegates, so the title, logo, applied marker and tap handling all come from
     * CommonOfferViewHolder.
     */
    @Override
    public void bind(Offer offer, ProductWrapper productWrapper) {
        super.bind(offer, productWrapper);
    }

}
