/*
 * Looks up this holder's views by id in the inflated item view, including divider2 and the
 * translucent overlay, and stores them in ProductSelectedWithoutUpdateVH's fields, then nulls them
 * on unbind. The parent binding handles base-class fields, running first when binding and last
 * when unbinding.
 */
package com.talnorix.app.products.lists.adapters.newviewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ProductSelectedWithoutUpdateVH_ViewBinding extends BaseProductViewHolderNew_ViewBinding {
  private ProductSelectedWithoutUpdateVH target;

  @UiThread
  public ProductSelectedWithoutUpdateVH_ViewBinding(ProductSelectedWithoutUpdateVH target,
      View source) {
    // Base views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    // A missing id or wrong view type makes a lookup throw with the quoted field description;
    // deliveryIcon must be an AppCompatImageView, while subtotalBar, divider2 and the overlay are
    // taken as plain Views without a cast.
    target.productSelectQuantityBar = Utils.findRequiredViewAsType(source, R.id.product_select_quantity_bar, "field 'productSelectQuantityBar'", ViewGroup.class);
    target.subtotalBeforeDiscount = Utils.findRequiredViewAsType(source, R.id.subtotal_price_before_discount, "field 'subtotalBeforeDiscount'", TextView.class);
    target.subtotalPrice = Utils.findRequiredViewAsType(source, R.id.subtotal_price, "field 'subtotalPrice'", TextView.class);
    target.subtotalBar = Utils.findRequiredView(source, R.id.green_subtotal_bar, "field 'subtotalBar'");
    target.deliveryCutOffMessage = Utils.findRequiredViewAsType(source, R.id.cut_off_message, "field 'deliveryCutOffMessage'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.freebiePayout = Utils.findRequiredViewAsType(source, R.id.freebie_payout, "field 'freebiePayout'", TextView.class);
    target.deliveryIcon = Utils.findRequiredViewAsType(source, R.id.delivery_icon, "field 'deliveryIcon'", AppCompatImageView.class);
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.translucentOverlayView = Utils.findRequiredView(source, R.id.product_item_translucent_overlay, "field 'translucentOverlayView'");
  }

  @Override
  public void unbind() {
    ProductSelectedWithoutUpdateVH target = this.target;
    // Nulling target before clearing the fields means a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSelectQuantityBar = null;
    target.subtotalBeforeDiscount = null;
    target.subtotalPrice = null;
    target.subtotalBar = null;
    target.deliveryCutOffMessage = null;
    target.deliveryTime = null;
    target.freebiePayout = null;
    target.deliveryIcon = null;
    target.divider2 = null;
    target.translucentOverlayView = null;

    // Base fields are cleared last, mirroring the constructor order.
    super.unbind();
  }
}
