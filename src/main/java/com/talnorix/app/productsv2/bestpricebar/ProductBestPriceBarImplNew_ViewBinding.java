/*
 * Wires the price bar's seven view fields to views found by id under a source view, and clears
 * them again on unbind. Each field stays null until this constructor runs, so the bar's setters
 * must not be used before binding. ButterKnife's findRequiredViewAsType fails on a missing or
 * wrongly typed view rather than leaving a null field.
 */
package com.talnorix.app.productsv2.bestpricebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ProductBestPriceBarImplNew_ViewBinding implements Unbinder
{
    private ProductBestPriceBarImplNew target;

    @UiThread
    public ProductBestPriceBarImplNew_ViewBinding(ProductBestPriceBarImplNew target, View source)
    {
        // The target is kept only so unbind can null its fields later.
        this.target = target;

        target.priceCutOfferLogoLayout = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_logo_layout, "field 'priceCutOfferLogoLayout'", ConstraintLayout.class);
        target.priceCutOfferLogo = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_logo, "field 'priceCutOfferLogo'", ImageView.class);
        target.priceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'priceTitle'", TextView.class);
        target.bestPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_price_per_unit, "field 'bestPricePerUnit'", TextView.class);
        target.bestPricePerUnitSubtitle = Utils.findRequiredViewAsType(source, R.id.price_subtitle, "field 'bestPricePerUnitSubtitle'", TextView.class);
        target.priceCutOfferOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price_per_unit, "field 'priceCutOfferOldPrice'", TextView.class);
        target.priceCutOfferOldPriceSubtitle = Utils.findRequiredViewAsType(source, R.id.old_price_subtitle, "field 'priceCutOfferOldPriceSubtitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        // unbind works once: target is cleared before the fields are, so a second call reaches the
        // throw below.
        ProductBestPriceBarImplNew target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point any setter on the bar dereferences a null view, so the bar must not be
        // used once it is unbound.
        target.priceCutOfferLogoLayout = null;
        target.priceCutOfferLogo = null;
        target.priceTitle = null;
        target.bestPricePerUnit = null;
        target.bestPricePerUnitSubtitle = null;
        target.priceCutOfferOldPrice = null;
        target.priceCutOfferOldPriceSubtitle = null;
    }
}
