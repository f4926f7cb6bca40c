/*
 * Connects `CartItemViewHolderNew` to its layout on top of the parent binding. It fills the
 * overlay field and wires a debounced click on the overlay remove button. It keeps that button so
 * unbind can detach the listener, then hands over to the parent unbind.
 */
package com.talnorix.app.cart.details.adapters.viewholders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.products.lists.adapters.newviewholders.ProductSelectedViewHolderNew_ViewBinding;

public class CartItemViewHolderNew_ViewBinding extends ProductSelectedViewHolderNew_ViewBinding {
  private CartItemViewHolderNew target;

  private View view7f0a00e6;

  @UiThread
  public CartItemViewHolderNew_ViewBinding(final CartItemViewHolderNew target, View source) {
    // The parent binding runs first so the inherited product card fields are set before this
    // class's fields.
    super(target, source);
    this.target = target;

    target.translucentOverlayView = Utils.findRequiredView(source, R.id.cart_item_translucent_overlay, "field 'translucentOverlayView'");
    View view;
    view = Utils.findRequiredView(source, R.id.bt_cart_remove_item_on_overlay, "method 'onOverlayRemoveButtonClick'");
    view7f0a00e6 = view;
    // Debouncing drops rapid repeat taps, so one tap cannot fire several removals.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverlayRemoveButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CartItemViewHolderNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.translucentOverlayView = null;

    // Detaches the listener so the button no longer calls into the released holder.
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;

    // Parent fields are cleared last, mirroring the bind order in reverse.
    super.unbind();
  }
}
