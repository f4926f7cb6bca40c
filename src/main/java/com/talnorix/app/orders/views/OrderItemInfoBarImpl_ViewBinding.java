/*
 * Fills the three text view fields of an OrderItemInfoBarImpl from a source view at construction,
 * and unbind() nulls them. A binding object can be unbound only once.
 */
package com.talnorix.app.orders.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class OrderItemInfoBarImpl_ViewBinding implements Unbinder {
  private OrderItemInfoBarImpl target;

  @UiThread
  public OrderItemInfoBarImpl_ViewBinding(OrderItemInfoBarImpl target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws here, naming the quoted field.
    target.orderedQuantity = Utils.findRequiredViewAsType(source, R.id.tv_ordered_quantity_multiply, "field 'orderedQuantity'", TextView.class);
    target.subtotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_subtotal_amount, "field 'subtotalAmount'", TextView.class);
    target.pricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_ordered_price_per_pc, "field 'pricePerUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemInfoBarImpl target = this.target;
    // Guards against a repeated unbind(): target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderedQuantity = null;
    target.subtotalAmount = null;
    target.pricePerUnit = null;
  }
}
