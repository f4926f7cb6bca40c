/*
 * Connects BaseCartStatusBar's annotated fields and click handlers to the views under a source
 * view, and undoes that on unbind. The constructor looks up the three text views and the loader
 * image, then wires the two tap targets to onGoToCartButtonClick and onCartStatusBarClick through
 * debouncing listeners. unbind clears those fields and listeners so the views stop referring to
 * the target.
 */
package com.talnorix.app.cart.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class BaseCartStatusBar_ViewBinding implements Unbinder {
    private BaseCartStatusBar target;

    private View goToCartButtonView;

    private View btGoToCartView;

    @UiThread
    public BaseCartStatusBar_ViewBinding(final BaseCartStatusBar target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
        // or method name is used in that error message.
        target.activeItemCount = Utils.findRequiredViewAsType(source, R.id
                .tv_cart_status_items_added, "field 'activeItemCount'", TextView.class);
        target.orderAmount = Utils.findRequiredViewAsType(source, R.id
                .tv_cart_status_order_amount, "field 'orderAmount'", TextView.class);
        target.plusDeliveryCharges = Utils.findRequiredViewAsType(source, R.id
                .tv_cart_status_plus_delivery_charges, "field 'plusDeliveryCharges'", TextView.class);
        target.cartSyncLoaderView = Utils.findRequiredViewAsType(source, R.id
                .iv_cart_status_sync_loader, "field 'cartSyncLoaderView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id
                .cart_status_bar_go_to_cart_button, "method 'onGoToCartButtonClick'");
        goToCartButtonView = view;
        // A DebouncingOnClickListener drops taps that come in rapid succession, so a quick double
        // tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onGoToCartButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id
                .bt_go_to_cart, "method 'onCartStatusBarClick'");
        btGoToCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCartStatusBarClick();
            }
        });
    }

    @CallSuper
    public void unbind() {
        BaseCartStatusBar target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activeItemCount = null;
        target.orderAmount = null;
        target.plusDeliveryCharges = null;
        target.cartSyncLoaderView = null;

        // Clearing the listeners removes the anonymous listeners, and with them their reference to
        // target, from the views.
        goToCartButtonView.setOnClickListener(null);
        goToCartButtonView = null;
        btGoToCartView.setOnClickListener(null);
        btGoToCartView = null;
    }
}
