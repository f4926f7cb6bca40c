/*
 * Binds the seven view fields of BasePriceBarImpl from a source view and sets them all to null on
 * unbind, after which a second unbind throws.
 */
package com.talnorix.app.productsv2.pricebars;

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
  public BasePriceBarImpl_ViewBinding(BasePriceBarImpl target, View source) {
    this.target = target;

    // This uses plain findViewById, unlike the lookups below, so a layout without this id leaves
    // the field null instead of failing; this matches the field's @Nullable annotation.
    target.priceCutOfferApplied = source.findViewById(R.id.offer_applied_sqb);
    // Every remaining lookup is required and checks the view's type, so a missing id or a wrong
    // widget class fails binding with the quoted field name in the message.
    target.priceCutOfferLabel = Utils.findRequiredViewAsType(source, R.id.offer_label_sqb, "field 'priceCutOfferLabel'", TextView.class);
    // Only the timer holder is looked up without a type, since its field is a plain View.
    target.getPriceCutOfferTimer = Utils.findRequiredView(source, R.id.price_cut_offer_timer_holder, "field 'getPriceCutOfferTimer'");
    target.priceCutOfferLogo = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_logo, "field 'priceCutOfferLogo'", ImageView.class);
    target.priceCutOfferExpiry = Utils.findRequiredViewAsType(source, R.id.price_cut_offer_expiry, "field 'priceCutOfferExpiry'", AppCompatTextView.class);
    target.priceCutOfferOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price_per_unit, "field 'priceCutOfferOldPrice'", TextView.class);
    target.priceCutOfferOldPriceSubtitle = Utils.findRequiredViewAsType(source, R.id.old_price_subtitle, "field 'priceCutOfferOldPriceSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePriceBarImpl target = this.target;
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
