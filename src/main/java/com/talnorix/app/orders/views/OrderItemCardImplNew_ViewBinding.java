/*
 * Looks up the order item card's child views by id in a source view and stores them in the
 * matching fields of an OrderItemCardImplNew, and loads an offer-card background drawable. The
 * constructor does all the binding at once. unbind() clears the view fields and may be called only
 * once, because it drops its own reference to the target.
 */
package com.talnorix.app.orders.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class OrderItemCardImplNew_ViewBinding implements Unbinder {
  private OrderItemCardImplNew target;

  @UiThread
  public OrderItemCardImplNew_ViewBinding(OrderItemCardImplNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'title'", TextView.class);
    target.mrpTv = Utils.findRequiredViewAsType(source, R.id.tv_mrp, "field 'mrpTv'", TextView.class);
    target.tvCaseSize = Utils.findRequiredViewAsType(source, R.id.tv_case_size, "field 'tvCaseSize'", TextView.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.orderAgainButton = Utils.findRequiredView(source, R.id.bt_order_again, "field 'orderAgainButton'");
    target.cutOffMessage = Utils.findRequiredViewAsType(source, R.id.cut_off_message, "field 'cutOffMessage'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.ivProductCardImage = Utils.findRequiredViewAsType(source, R.id.iv_product_card_image, "field 'ivProductCardImage'",
        AppCompatImageView.class);
    target.jtOfferViewHolder = Utils.findRequiredViewAsType(source, R.id.offer_placeholder, "field 'jtOfferViewHolder'",
        LinearLayout.class);
    // This is a resource load through the source view's context, not a view lookup.
    target.backgroundOfferCard = ContextCompat.getDrawable(source.getContext(), R.drawable.background_offer_card);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemCardImplNew target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mrpTv = null;
    target.tvCaseSize = null;
    target.orderAgainButton = null;
    target.cutOffMessage = null;
    target.deliveryTime = null;
    target.ivProductCardImage = null;
    target.jtOfferViewHolder = null;
  }
}
