/*
 * Looks up the selected-card views by id in the inflated item view and stores them in
 * ProductSelectedViewHolderNew's fields, then nulls those fields on unbind. Base-class fields are
 * handled by the parent binding, which runs first when binding and last when unbinding.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ProductSelectedViewHolderNew_ViewBinding extends BaseProductViewHolderNew_ViewBinding {
  private ProductSelectedViewHolderNew target;

  @UiThread
  public ProductSelectedViewHolderNew_ViewBinding(ProductSelectedViewHolderNew target, View source) {
    // The base holder's views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    // Each required lookup throws with the quoted field description if the id is missing from the
    // layout or the view has another type; subtotalBar is looked up without a cast because its
    // field is a plain View.
    target.productSelectQuantityBar = Utils.findRequiredViewAsType(source, R.id.product_select_quantity_bar, "field 'productSelectQuantityBar'", ViewGroup.class);
    target.subtotalBeforeDiscount = Utils.findRequiredViewAsType(source, R.id.subtotal_price_before_discount, "field 'subtotalBeforeDiscount'", TextView.class);
    target.subtotalPrice = Utils.findRequiredViewAsType(source, R.id.subtotal_price, "field 'subtotalPrice'", TextView.class);
    target.subtotalBar = Utils.findRequiredView(source, R.id.green_subtotal_bar, "field 'subtotalBar'");
    target.deliveryCutOffMessage = Utils.findRequiredViewAsType(source, R.id.cut_off_message, "field 'deliveryCutOffMessage'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.freebiePayout = Utils.findRequiredViewAsType(source, R.id.freebie_payout, "field 'freebiePayout'", TextView.class);
    target.planValidUntil = Utils.findRequiredViewAsType(source, R.id.planValidUntil, "field 'planValidUntil'", TextView.class);
    target.deliveryIcon = Utils.findRequiredViewAsType(source, R.id.delivery_icon, "field 'deliveryIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductSelectedViewHolderNew target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSelectQuantityBar = null;
    target.subtotalBeforeDiscount = null;
    target.subtotalPrice = null;
    target.subtotalBar = null;
    target.deliveryCutOffMessage = null;
    target.deliveryTime = null;
    target.freebiePayout = null;
    target.planValidUntil = null;
    target.deliveryIcon = null;

    // Base fields are cleared after this class's own, mirroring the constructor order.
    super.unbind();
  }
}
