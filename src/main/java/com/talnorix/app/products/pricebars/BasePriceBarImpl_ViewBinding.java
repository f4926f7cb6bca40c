/*
 * Binds the price-cut offer views of a BasePriceBarImpl from a root view, and clears them again.
 * The constructor looks each view up by id and writes it straight into the target's fields. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.talnorix.app.products.pricebars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class BasePriceBarImpl_ViewBinding implements Unbinder {
  private BasePriceBarImpl target;

  @UiThread
  public BasePriceBarImpl_ViewBinding(BasePriceBarImpl target, View view) {
    this.target = target;

    // This is a plain lookup, so the field stays null when the layout has no such id. Each of the
    // other lookups fails if its id is missing.
    target.priceCutOfferApplied = view.findViewById(R.id.offer_applied_sqb);
    target.priceCutOfferLabel = Utils.findRequiredViewAsType(view, R.id.offer_label_sqb, "field 'priceCutOfferLabel'", TextView.class);
    target.getPriceCutOfferTimer = Utils.findRequiredView(view, R.id.price_cut_offer_timer_holder, "field 'getPriceCutOfferTimer'");
    target.priceCutOfferLogo = Utils.findRequiredViewAsType(view, R.id.price_cut_offer_logo, "field 'priceCutOfferLogo'", ImageView.class);
    target.priceCutOfferExpiry = Utils.findRequiredViewAsType(view, R.id.price_cut_offer_expiry, "field 'priceCutOfferExpiry'", AppCompatTextView.class);
    target.priceCutOfferOldPrice = Utils.findRequiredViewAsType(view, R.id.tv_old_price_per_unit, "field 'priceCutOfferOldPrice'", TextView.class);
    target.priceCutOfferOldPriceSubtitle = Utils.findRequiredViewAsType(view, R.id.old_price_subtitle, "field 'priceCutOfferOldPriceSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePriceBarImpl target = this.target;
    // The target is nulled just below, so a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceCutOfferApplied = null;
    target.priceCutOfferLabel = null;
    target.getPriceCutOfferTimer = null;
    target.priceCutOfferLogo = null;
    target.priceCutOfferExpiry = null;
    target.priceCutOfferOldPrice = null;
    target.priceCutOfferOldPriceSubtitle = null;
  }
}
