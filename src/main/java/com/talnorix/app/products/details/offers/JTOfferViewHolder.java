/*
 * Offer row inflated from jt_offer_viewholder; it adds nothing to CommonOfferViewHolder, whose
 * bind does all the work.
 */
package com.talnorix.app.products.details.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnorix.app.R;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;

public class JTOfferViewHolder extends CommonOfferViewHolder {

    private JTOfferViewHolder(View itemView, OfferListener offerListener) {
        super(itemView, offerListener);
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView adds the view itself; the private
     * constructor leaves this as the only way to build one.
     */
    public static JTOfferViewHolder newInstance(ViewGroup parent, OfferListener offerListener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.jt_offer_viewholder, parent, false);
        return new JTOfferViewHolder(itemView, offerListener);
    }

    @Override
    public void bind(Offer offer, ProductWrapper productWrapper) {
        super.bind(offer, productWrapper);
    }

}
