/*
 * Connects the holder's annotated fields to views in the inflated row and later releases them. The
 * constructor looks up each view by id and type, failing with the field's name in the message when
 * a view is missing, and wires the reorder click to the holder; unbind clears those fields and the
 * listener and can run only once.
 */
package com.talnorix.app.deliveries.one.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class DeliveryItemViewHolder_ViewBinding implements Unbinder {
  private DeliveryItemViewHolder target;

  private View viewOrderAgain;

  @UiThread
  public DeliveryItemViewHolder_ViewBinding(final DeliveryItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantityTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.amountTitle = Utils.findRequiredViewAsType(source, R.id.amount_title, "field 'amountTitle'", TextView.class);
    target.unitsTitle = Utils.findRequiredViewAsType(source, R.id.units_title, "field 'unitsTitle'", TextView.class);
    // The reorder view is fetched once, used both as the field and as the click source, and kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_order_again, "field 'btnOrderAgain' and method 'onOrderAgainClicked'");
    target.btnOrderAgain = Utils.castView(view, R.id.btn_order_again, "field 'btnOrderAgain'", TextView.class);
    viewOrderAgain = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderAgainClicked();
      }
    });
    target.freebieQuantity = Utils.findRequiredViewAsType(source, R.id.freebie_quantity, "field 'freebieQuantity'", TextView.class);
    target.freebieProductName = Utils.findRequiredViewAsType(source, R.id.freebie_product_name, "field 'freebieProductName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryItemViewHolder target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTitle = null;
    target.quantityTextView = null;
    target.amountTextView = null;
    target.imageView = null;
    target.amountTitle = null;
    target.unitsTitle = null;
    target.btnOrderAgain = null;
    target.freebieQuantity = null;
    target.freebieProductName = null;

    // Removing the listener drops the reference to the holder held by the anonymous click handler.
    viewOrderAgain.setOnClickListener(null);
    viewOrderAgain = null;
  }
}
