/*
 * Fills the view fields of an OrderItemCardImpl with views found by id under a source view,
 * covering the title, price, image, order-again button, offer widgets and delivery-promise texts.
 * Binding happens once in the constructor. unbind() nulls every field it set and releases the
 * target, so it cannot be called twice.
 */
package com.talnorix.app.orders.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class OrderItemCardImpl_ViewBinding implements Unbinder {
  private OrderItemCardImpl target;

  @UiThread
  public OrderItemCardImpl_ViewBinding(OrderItemCardImpl target, View source) {
    this.target = target;

    // Each typed lookup fails with an exception naming the quoted field if the id is absent or the
    // view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'title'", TextView.class);
    target.mrpTv = Utils.findRequiredViewAsType(source, R.id.tv_mrp, "field 'mrpTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_order_item_card_image, "field 'imageView'", ImageView.class);
    // orderAgainButton, offerView, offerApplied and deliveryPromiseHolder are bound as untyped
    // Views, so their layout elements may be any View subclass.
    target.orderAgainButton = Utils.findRequiredView(source, R.id.bt_order_again, "field 'orderAgainButton'");
    target.offerView = Utils.findRequiredView(source, R.id.offer_view, "field 'offerView'");
    target.offerLogo = Utils.findRequiredViewAsType(source, R.id.offer_logo, "field 'offerLogo'", ImageView.class);
    target.offerLabel = Utils.findRequiredViewAsType(source, R.id.offer_label, "field 'offerLabel'", TextView.class);
    target.offerTitle = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'offerTitle'", TextView.class);
    target.offerApplied = Utils.findRequiredView(source, R.id.offer_applied, "field 'offerApplied'");
    target.deliveryPromiseHolder = Utils.findRequiredView(source, R.id.delivery_promise_holder, "field 'deliveryPromiseHolder'");
    target.cutOffMessage = Utils.findRequiredViewAsType(source, R.id.cut_off_message, "field 'cutOffMessage'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemCardImpl target = this.target;
    // Calling unbind() after a previous unbind() throws, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches the fields bound in the constructor, so no view reference outlives the
    // unbind.
    target.title = null;
    target.mrpTv = null;
    target.imageView = null;
    target.orderAgainButton = null;
    target.offerView = null;
    target.offerLogo = null;
    target.offerLabel = null;
    target.offerTitle = null;
    target.offerApplied = null;
    target.deliveryPromiseHolder = null;
    target.cutOffMessage = null;
    target.deliveryTime = null;
  }
}
