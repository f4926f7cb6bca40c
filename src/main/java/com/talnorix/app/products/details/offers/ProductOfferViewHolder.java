package com.talnorix.app.products.details.offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductOffer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.imageloader.JtImageLoader;

/**
 * Offer row for product offers: after the common title, logo and applied marker are filled, it
 * loads the offer's own image into product_offer_image.
 */
public class ProductOfferViewHolder extends CommonOfferViewHolder {

    private ProductOfferViewHolder(View itemView, OfferListener offerListener) {
        super(itemView, offerListener);
    }

    public static ProductOfferViewHolder newInstance(ViewGroup parent, OfferListener offerListener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.product_offer_view, parent, false);
        return new ProductOfferViewHolder(itemView, offerListener);
    }

    @BindView(R.id.product_offer_image)
    ImageView offerImage;

    @Override
    public void bind(Offer offer, ProductWrapper productWrapper) {
        super.bind(offer, productWrapper);
        // The cast needs every offer given here to be a ProductOffer; the adapter builds this
        // holder only for Type.PRODUCT_OFFER, so the offer's view type and class must match or a
        // ClassCastException follows.
        JtImageLoader.with(itemView.getContext())
                .load(((ProductOffer) offer).getOfferImageUrl())
                .into(offerImage);
    }
}
