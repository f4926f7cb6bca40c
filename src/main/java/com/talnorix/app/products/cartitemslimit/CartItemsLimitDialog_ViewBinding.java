/*
 * Binds CartItemsLimitDialog's two text views and its cancel and cart buttons from the dialog's
 * view tree. Button taps go to onCancelClicked and onCartClicked through debouncing click
 * listeners. The button views are kept so unbind can remove their listeners. Unbind clears the
 * dialog's fields and may be called only once.
 */
package com.talnorix.app.products.cartitemslimit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class CartItemsLimitDialog_ViewBinding implements Unbinder {
  private CartItemsLimitDialog target;

  private View cancelButton;

  private View cartButton;

  @UiThread
  public CartItemsLimitDialog_ViewBinding(CartItemsLimitDialog target) {
    // The one-argument form binds from the window's decor view, so the window must exist and the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartItemsLimitDialog_ViewBinding(final CartItemsLimitDialog target, View source) {
    this.target = target;

    target.tvCartItemsLimit = Utils.findRequiredViewAsType(source, R.id.tv_cart_items_limit, "field 'tvCartItemsLimit'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    cancelButton = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap does not call
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cart, "method 'onCartClicked'");
    cartButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCartClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartItemsLimitDialog target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCartItemsLimit = null;
    target.tvMessage = null;

    // The listeners are removed so the buttons stop calling into the dialog after unbind.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    cartButton.setOnClickListener(null);
    cartButton = null;
  }
}
