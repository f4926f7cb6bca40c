/*
 * Shows a price-cut offer in reduced form: the offer logo plus the old unit price and its
 * subtitle, both struck through, taken from the wrapper's win listing store. Unlike
 * BasePriceBarImpl it has no label, countdown or applied marker, and hiding touches only the two
 * price rows.
 */
package com.talnorix.app.productsv2.pricebars;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

public abstract class BasePriceBarImplNew implements BasePriceBar {
    @BindView(R.id.tv_old_price_per_unit)
    TextView priceCutOfferOldPrice;
    @BindView(R.id.old_price_subtitle)
    TextView priceCutOfferOldPriceSubtitle;
    @BindView(R.id.price_cut_offer_logo_layout)
    public ConstraintLayout priceCutOfferLogoLayout;
    @BindView(R.id.price_cut_offer_logo)
    public ImageView priceCutOfferLogo;

    protected ProductGroupWrapper productWrapper;
    protected ListingStoreV2 listingStore;


    public BasePriceBarImplNew(ViewGroup holder) {
        ButterKnife.bind(this, holder);
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the two rows, so the bar does not change size
     * when the offer is hidden.
     */
    @Override
    public void hidePriceCutOffer() {
        priceCutOfferOldPrice.setVisibility(View.INVISIBLE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPriceCutOffer(ProductGroupWrapper productGroupWrapper) {
        // Returns without touching any view when there is no win store or no offer, leaving
        // whatever was shown before.
        ListingStoreV2 winListingStore = productGroupWrapper.getWinListingStore();
        if (winListingStore == null) {
            return;
        }

        JtOffer priceCutOffer = winListingStore.getPriceCutOffer();
        if (priceCutOffer == null) {
            return;
        }

        JtImageLoader.with(priceCutOfferLogo.getContext()).
                load(priceCutOffer.getDisplayData().getLogo())
                .into(priceCutOfferLogo);

        priceCutOfferOldPrice.setVisibility(View.VISIBLE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.VISIBLE);

        // The old price is the store's per-unit price at zero quantity, formatted by
        // Utils.indianPrice; the subtitle is built from the same value.
        priceCutOfferOldPrice.setText(Utils.indianPrice(winListingStore.getOlderPricePerUnitAtZeroQuantity()));
        Utils.strikeThrough(priceCutOfferOldPrice);

        priceCutOfferOldPriceSubtitle.setText(productGroupWrapper.getCurrentPricePerUnitSubtitle(winListingStore, winListingStore.getOlderPricePerUnitAtZeroQuantity()));
        Utils.strikeThrough(priceCutOfferOldPriceSubtitle);
    }
}
