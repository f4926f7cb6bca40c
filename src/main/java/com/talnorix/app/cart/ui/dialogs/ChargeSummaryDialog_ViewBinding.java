/*
 * Binds the four views of the charge summary dialog into its fields and nulls them again on
 * unbind. There are no click listeners to wire.
 */
package com.talnorix.app.cart.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ChargeSummaryDialog_ViewBinding implements Unbinder {
  private ChargeSummaryDialog target;

  @UiThread
  public ChargeSummaryDialog_ViewBinding(ChargeSummaryDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSummaryDialog_ViewBinding(ChargeSummaryDialog target, View source) {
    this.target = target;

    // All four views are required; a missing id or a wrong type throws an exception naming the
    // field.
    target.productList = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'productList'", RecyclerView.class);
    target.deliverySubtotal = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_cart_delivery_subtotal, "field 'deliverySubtotal'", TextView.class);
    target.icon = (AppCompatImageView) Utils.findRequiredViewAsType(source, R.id.iv_delivery_truck, "field 'icon'", AppCompatImageView.class);
    target.headerText = (TextView) Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSummaryDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productList = null;
    target.deliverySubtotal = null;
    target.icon = null;
    target.headerText = null;
  }
}
