/*
 * Assigns the reduced price bar's three required views from a source view by id and clears them on
 * unbind; it sets no click listeners.
 */
package com.talnorix.app.products.pricebars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class BasePriceBarImplNew_ViewBinding implements Unbinder {
  private BasePriceBarImplNew target;

  @UiThread
  public BasePriceBarImplNew_ViewBinding(BasePriceBarImplNew target, View source) {
    this.target = target;

    target.priceCutOfferOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price_per_unit, "field 'priceCutOfferOldPrice'", TextView.class);
    target.priceCutOfferOldPriceSubtitle = Utils.findRequiredViewAsType(source, R.id.old_price_subtitle, "field 'priceCutOfferOldPriceSubtitle'", TextView.class);
    target.priceCutOfferLogo = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_logo, "field 'priceCutOfferLogo'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BasePriceBarImplNew target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceCutOfferOldPrice = null;
    target.priceCutOfferOldPriceSubtitle = null;
    target.priceCutOfferLogo = null;
  }
}
