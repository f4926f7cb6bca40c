/*
 * Binds the four view fields of BasePriceBarImplNew from a source view by id and clears them again
 * on unbind. Each lookup is required, so a layout that lacks any of these ids, or holds a view of
 * another type, fails at bind time.
 */
package com.talnorix.app.productsv2.pricebars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class BasePriceBarImplNew_ViewBinding implements Unbinder {
  private BasePriceBarImplNew target;

  @UiThread
  public BasePriceBarImplNew_ViewBinding(BasePriceBarImplNew target, View source) {
    this.target = target;

    // The quoted field name is what the lookup's error message reports when the view is missing.
    target.priceCutOfferOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price_per_unit, "field 'priceCutOfferOldPrice'", TextView.class);
    target.priceCutOfferOldPriceSubtitle = Utils.findRequiredViewAsType(source, R.id.old_price_subtitle, "field 'priceCutOfferOldPriceSubtitle'", TextView.class);
    target.priceCutOfferLogoLayout = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_logo_layout, "field 'priceCutOfferLogoLayout'", ConstraintLayout.class);
    target.priceCutOfferLogo = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_logo, "field 'priceCutOfferLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePriceBarImplNew target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceCutOfferOldPrice = null;
    target.priceCutOfferOldPriceSubtitle = null;
    target.priceCutOfferLogoLayout = null;
    target.priceCutOfferLogo = null;
  }
}
