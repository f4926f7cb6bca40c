/*
 * Fills a product's price bar from the product's winning listing store. It shows a title and a
 * per-unit price, taken from the best discount when one exists and otherwise from the
 * zero-quantity price, plus a subtitle built by the product wrapper. setProductDetails is the
 * entry point: it stores the wrapper and store, fills the bar, and then lets the combo check
 * overwrite the title. showPriceCutOffer separately reveals a struck-through older price with its
 * subtitle and loads the offer logo; hidePriceCutOffer hides them again. Views are bound by
 * ButterKnife in the constructor, so the parent must contain every bound id.
 */
package com.talnorix.app.productsv2.bestpricebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.productsv2.pricebars.BasePriceBar;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.utils.imageloader.JtImageLoader;

import java.math.BigDecimal;

public class ProductBestPriceBarImplNew implements ProductBestPriceBar, BasePriceBar
{
    @BindView(R.id.price_cut_offer_logo_layout)
    public ConstraintLayout priceCutOfferLogoLayout;
    @BindView(R.id.price_cut_offer_logo)
    public ImageView        priceCutOfferLogo;
    @BindView(R.id.tv_price_title)
    TextView                priceTitle;
    @BindView(R.id.tv_current_price_per_unit)
    TextView                bestPricePerUnit;
    @BindView(R.id.price_subtitle)
    TextView                bestPricePerUnitSubtitle;
    @BindView(R.id.tv_old_price_per_unit)
    TextView                priceCutOfferOldPrice;
    @BindView(R.id.old_price_subtitle)
    TextView                priceCutOfferOldPriceSubtitle;

    /**
     * Both fields are set on each setProductDetails call; listingStore is null when the wrapper
     * has no winning store.
     */
    protected ProductGroupWrapper productWrapper;
    protected ListingStoreV2      listingStore;

    public ProductBestPriceBarImplNew(final ViewGroup parent)
    {
        ButterKnife.bind(this, parent);
    }

    /**
     * With no store the bar is left as it was. A best discount takes priority: if its unit price
     * is 45, the title becomes the best-price string and 45 is shown. Without a discount, the
     * plain price title and the zero-quantity unit price are used. The subtitle is then computed
     * for whichever price was actually shown.
     */
    private void configureBestPriceBar(ProductGroupWrapper productWrapper, ListingStoreV2 listingStore)
    {

        if (listingStore == null)
        {
            return;
        }
        final DiscountDetails bestDiscountDetails = listingStore.getBestDiscountDetails();
        BigDecimal currentPricePerUnit;
        if (bestDiscountDetails != null)
        {
            setPriceTitle(MessagesManager.getString(R.string._best_price_per_pc));
            currentPricePerUnit = bestDiscountDetails.getPricePerUnit();
        }
        else
        {
            setPriceTitle(MessagesManager.getString(R.string._price_per_pc));
            currentPricePerUnit = listingStore.getPricePerUnitAtZeroQuantity();
        }
        setPricePerUnit(currentPricePerUnit);
        String bottomText = productWrapper.getCurrentPricePerUnitSubtitle(listingStore, currentPricePerUnit);
        setPriceSubtitle(bottomText);
    }

    /**
     * This runs after configureBestPriceBar, so a combo product always ends up with the combo
     * title. That holds even when a best discount was found, and also when the store was null and
     * nothing else was filled.
     */
    private void configureComboProductInfo(ProductGroupWrapper productWrapper)
    {
        if (productWrapper.isComboProduct())
        {
            setPriceTitle(MessagesManager.getString(R.string._price_per_combo));
        }
    }

    /**
     * The old price and its subtitle become INVISIBLE, so they keep their layout space. The logo
     * layout becomes GONE, which removes its space.
     */
    @Override
    public void hidePriceCutOffer()
    {
        priceCutOfferOldPrice.setVisibility(View.INVISIBLE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.INVISIBLE);
        priceCutOfferLogoLayout.setVisibility(View.GONE);
    }

    @Override
    public void setPricePerUnit(BigDecimal price)
    {
        this.bestPricePerUnit.setText(Utils.indianPrice(price));
    }

    @Override
    public void setPriceSubtitle(String subtitle)
    {
        Utils.setTextView(this.bestPricePerUnitSubtitle, subtitle);
    }

    @Override
    public void setPriceTitle(String title)
    {
        this.priceTitle.setText(title);
    }

    /**
     * The order matters here: the combo title must be applied after the best-price title, or it
     * would be overwritten.
     */
    public void setProductDetails(ProductGroupWrapper productWrapper)
    {
        this.productWrapper = productWrapper;
        this.listingStore = productWrapper.getWinListingStore();
        configureBestPriceBar(productWrapper, listingStore);
        configureComboProductInfo(productWrapper);
    }

    /**
     * This uses the store from the wrapper passed in, not the stored fields. With no store or no
     * price-cut offer it returns early and leaves visibility unchanged, so a caller who wants the
     * offer hidden must call hidePriceCutOffer.
     */
    @Override
    public void showPriceCutOffer(ProductGroupWrapper productWrapper)
    {
        final ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        if (listingStore == null)
        {
            return;
        }
        JtOffer priceCutOffer = listingStore.getPriceCutOffer();
        if (priceCutOffer == null)
        {
            return;
        }

        Context priceCutOfferLogoContext = priceCutOfferLogo.getContext();
        // The logo is loaded asynchronously into the image view, using that view's own context.
        JtImageLoader.with(priceCutOfferLogoContext).load(priceCutOffer.getDisplayData().getLogo()).into(priceCutOfferLogo);

        priceCutOfferOldPrice.setVisibility(View.VISIBLE);
        priceCutOfferOldPriceSubtitle.setVisibility(View.VISIBLE);
        // The older zero-quantity price is shown struck through, marking it as the price the offer
        // replaced.
        BigDecimal oldPrice = listingStore.getOlderPricePerUnitAtZeroQuantity();
        priceCutOfferOldPrice.setText(Utils.indianPrice(oldPrice));
        Utils.strikeThrough(priceCutOfferOldPrice);
        // The subtitle is built the same way as the current one, but for the old price, so the two
        // subtitles match in form.
        String bottomText = productWrapper.getCurrentPricePerUnitSubtitle(listingStore, oldPrice);
        priceCutOfferOldPriceSubtitle.setText(bottomText);
        Utils.strikeThrough(priceCutOfferOldPriceSubtitle);

        // The logo layout appears only for an offer near expiry; otherwise it is GONE even though
        // the old price stays visible.
        if (priceCutOffer.isNearExpiry())
        {
            priceCutOfferLogoLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            priceCutOfferLogoLayout.setVisibility(View.GONE);
        }
    }
}
