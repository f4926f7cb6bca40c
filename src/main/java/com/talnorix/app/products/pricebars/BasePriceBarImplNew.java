/*
 * A reduced price bar for the price-cut offer. It binds only the logo and the old price and
 * subtitle, shows the logo and the struck-through old per-unit price from the winning listing
 * store, and hides only the two price views. It has no label, timer or countdown, so showing and
 * hiding involve no handler.
 */
package com.talnorix.app.products.pricebars;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public abstract class BasePriceBarImplNew implements BasePriceBar {


    @BindView(R.id.price_cut_offer_logo)
    public ImageView priceCutOfferLogo;

    @BindView(R.id.tv_old_price_per_unit)
    TextView priceCutOfferOldPrice;

    @BindView(R.id.old_price_subtitle)
    TextView priceCutOfferOldPriceSubtitle;


    protected ProductWrapper productWrapper;

    protected ListingStore listingStore;


    public BasePriceBarImplNew(ViewGroup parent) {
        // All three bound views are required, so parent must contain each id.
        ButterKnife.bind(this, parent);
    }

    @Override
    public void showPriceCutOffer(ProductWrapper productWrapper) {
        ListingStore listingStore = productWrapper.getWinListingStore();
        // With no listing store or no offer, the method returns and leaves visibility unchanged.
        if (listingStore == null) {
            return;
        }
        JtOffer jtOffer = listingStore.getPriceCutOffer();
        if (jtOffer == null) {
            return;
        }
        JtImageLoader.with(priceCutOfferLogo.getContext())
                .load(jtOffer.getDisplayData().getLogo())
                .into(priceCutOfferLogo);
        priceCutOfferOldPrice.setVisibility(View.VISIBLE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.VISIBLE);


        // Shows the per-unit price at zero quantity as the old price and strikes it through; the
        // subtitle below uses the same value.
        priceCutOfferOldPrice.setText(Utils.indianPrice(listingStore.getOlderPricePerUnitAtZeroQuantity()));
        Utils.strikeThrough(priceCutOfferOldPrice);
        priceCutOfferOldPriceSubtitle.setText(productWrapper.getCurrentPricePerUnitSubtitle(listingStore, listingStore.getOlderPricePerUnitAtZeroQuantity()));
        Utils.strikeThrough(priceCutOfferOldPriceSubtitle);
    }

    @Override
    public void hidePriceCutOffer() {
        // Only the price views are hidden; the logo keeps its current visibility and image.
        priceCutOfferOldPrice.setVisibility(View.GONE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.GONE);
    }
}
