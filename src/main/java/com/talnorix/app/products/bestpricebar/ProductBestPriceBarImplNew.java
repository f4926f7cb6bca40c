/*
 * Works like ProductBestPriceBarImpl but builds on BasePriceBarImplNew. It also keeps the root
 * view group, so hide and show can toggle the whole bar. It extends price-cut offer handling:
 * after the base class acts, a separate logo is shown only when the winning listing's price-cut
 * offer is near expiry, and it is hidden whenever the offer is hidden.
 */
package com.talnorix.app.products.bestpricebar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.pricebars.BasePriceBarImplNew;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;

public class ProductBestPriceBarImplNew extends BasePriceBarImplNew implements ProductBestPriceBar {

    @BindView(R.id.tv_current_price_per_unit)
    TextView bestPricePerUnit;

    @BindView(R.id.tv_price_title)
    TextView priceTitle;

    @BindView(R.id.price_subtitle)
    TextView priceSubtitle;

    /**
     * This is the root passed to the constructor. The null checks in hide and show guard against a
     * null argument.
     */
    private ViewGroup viewGroup;

    public ProductBestPriceBarImplNew(ViewGroup priceBarView) {
        super(priceBarView);
        this.viewGroup = priceBarView;
    }

    public void setProductWrapper(ProductWrapper productWrapper) {
        this.productWrapper = productWrapper;
        listingStore = this.productWrapper.getWinListingStore();
    }

    @Override
    public void setPricePerUnit(BigDecimal pricePerUnit) {
        bestPricePerUnit.setText(Utils.indianPrice(pricePerUnit));
    }

    @Override
    public void setPriceSubtitle(String priceSubtitle) {
        Utils.setTextView(this.priceSubtitle, priceSubtitle);
    }

    @Override
    public void setPriceTitle(String priceTitle) {
        this.priceTitle.setText(priceTitle);
    }

    public void hide() {
        if (viewGroup != null) {
            viewGroup.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePriceCutOffer() {
        // The base class hides the offer first, then the near-expiry logo is hidden too, so the
        // logo never stays visible without its offer.
        super.hidePriceCutOffer();
        priceCutOfferLogo.setVisibility(View.GONE);
    }

    @Override
    public void showPriceCutOffer(ProductWrapper productWrapper) {
        // The base class updates the offer display first, and this method only decides the logo.
        super.showPriceCutOffer(productWrapper);
        ListingStore winListingStorePrice = productWrapper.getWinListingStore();
        // With no winning listing or no price-cut offer, the method returns without touching the
        // logo, so the logo keeps whatever visibility it had.
        if (winListingStorePrice == null) {
            return;
        }

        JtOffer offer = winListingStorePrice.getPriceCutOffer();
        if (offer == null) {
            return;
        }

        // For example, an offer whose isNearExpiry is true makes the logo VISIBLE, and false sets
        // it GONE.
        if (offer.isNearExpiry()) {
            priceCutOfferLogo.setVisibility(View.VISIBLE);
        } else {
            priceCutOfferLogo.setVisibility(View.GONE);
        }
    }
}
