/*
 * Finds the header, title, quantity, date-and-id, status text, status icon, total and view-order
 * button under a source view and assigns them to an OrderSummaryCard's fields. All lookups happen
 * in the constructor, and unbind() clears the same eight fields. Once unbound, the binding holds
 * no target and rejects further unbind() calls.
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

public class OrderSummaryCard_ViewBinding implements Unbinder {
  private OrderSummaryCard target;

  @UiThread
  public OrderSummaryCard_ViewBinding(OrderSummaryCard target, View source) {
    this.target = target;

    // A missing id or a mismatched view class throws an exception naming the quoted field, so the
    // layout must contain every id here.
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_summary_card_header_tag, "field 'headerTextView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'titleView'", TextView.class);
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.tv_ordered_quantity, "field 'quantityView'", TextView.class);
    target.dateAndIdView = Utils.findRequiredViewAsType(source, R.id.tv_order_date_and_id, "field 'dateAndIdView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_status_text, "field 'statusTextView'", TextView.class);
    target.statusIconView = Utils.findRequiredViewAsType(source, R.id.ic_order_status_icon, "field 'statusIconView'", ImageView.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'totalAmountView'", TextView.class);
    // Bound untyped, so the view-order element can be any View.
    target.viewOrderButton = Utils.findRequiredView(source, R.id.view_order_button, "field 'viewOrderButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSummaryCard target = this.target;
    // A repeated unbind() throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.titleView = null;
    target.quantityView = null;
    target.dateAndIdView = null;
    target.statusTextView = null;
    target.statusIconView = null;
    target.totalAmountView = null;
    target.viewOrderButton = null;
  }
}
