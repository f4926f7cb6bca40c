/*
 * Binds CartStatusBarWithNudge's view fields to children of a source view by id and attaches
 * debounced click listeners that forward to its click handlers. The constructor looks up each
 * required view, and the library throws if one is missing or of the wrong type; the clickable
 * views are kept so unbind can detach their listeners. unbind clears every bound field on the
 * target and every listener, then drops the target so a second unbind throws.
 */
package com.talnorix.app.cart.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public class CartStatusBarWithNudge_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private CartStatusBarWithNudge target;

    /**
     * Clickable views are kept so unbind can remove the listeners set on them.
     */
    private View nudgeDetailsClickview;
    private View closeLayoutClickview;
    private View cartInfoClickview;

    private View goToCartButtonClickview;

    @UiThread
    public CartStatusBarWithNudge_ViewBinding(CartStatusBarWithNudge target, View source) {
        this.target = target;

        target.activeItemCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_status_items_added, "field 'activeItemCount'", TextView.class);
        target.orderAmount = Utils.findRequiredViewAsType(source, R.id.tv_cart_status_order_amount, "field 'orderAmount'", TextView.class);
        target.plusDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.tv_cart_status_plus_delivery_charges, "field 'plusDeliveryCharges'", TextView.class);
        target.cartSyncLoaderView = Utils.findRequiredViewAsType(source, R.id.iv_cart_status_sync_loader, "field 'cartSyncLoaderView'", ImageView.class);
        // Found as a plain View first so the same view serves as the cast field and as the click
        // target; the description string appears in the error if it is missing.
        View nudgeDetailsLayout =
                Utils.findRequiredView(source, R.id.nudge_details, "field 'nudgeDetailsLayout' and method 'onNudgeDetailsClick'");
        target.nudgeDetailsLayout = Utils.castView(nudgeDetailsLayout, R.id.nudge_details, "field 'nudgeDetailsLayout'", ConstraintLayout.class);
        nudgeDetailsClickview = nudgeDetailsLayout;
        // DebouncingOnClickListener drops repeat clicks delivered in quick succession, so a rapid
        // double tap opens the offer dialog once.
        nudgeDetailsClickview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNudgeDetailsClick();
            }
        });
        View nudgeCloseLayout =
                Utils.findRequiredView(source, R.id.close_layout, "field 'nudgeCloseLayout' and method 'onNudgeCloseLayout'");
        target.nudgeCloseLayout = Utils.castView(nudgeCloseLayout, R.id.close_layout, "field 'nudgeCloseLayout'", ConstraintLayout.class);
        closeLayoutClickview = nudgeCloseLayout;
        closeLayoutClickview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNudgeCloseLayout();
            }
        });
        target.nudgeImage = Utils.findRequiredViewAsType(source, R.id.nudge_targeted_image, "field 'nudgeImage'", AppCompatImageView.class);
        target.nudgeMessageTv = Utils.findRequiredViewAsType(source, R.id.target_message_tv, "field 'nudgeMessageTv'", RobotoBoldTextView.class);
        // bt_go_to_cart is both the cartInfoLayout field, whose visibility showCartInfoLayout
        // toggles, and the bar-click target reporting ON_BAR_CLICK.
        View cartInfoLayout =
                Utils.findRequiredView(source, R.id.bt_go_to_cart, "field 'cartInfoLayout' and method 'onCartStatusBarClick'");
        target.cartInfoLayout = Utils.castView(cartInfoLayout, R.id.bt_go_to_cart, "field 'cartInfoLayout'", LinearLayout.class);
        cartInfoClickview = cartInfoLayout;
        cartInfoClickview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCartStatusBarClick();
            }
        });
        target.aboveCartStatusBarView =
                Utils.findRequiredView(source, R.id.above_cart_status_bar_view, "field 'aboveCartStatusBarView'");
        // The go-to-cart button is only a click target with no field, so it is looked up without a
        // cast.
        View goToCart = Utils.findRequiredView(source, R.id.cart_status_bar_go_to_cart_button, "method 'onGoToCartButtonClick'");
        goToCartButtonClickview = goToCart;
        goToCartButtonClickview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoToCartButtonClick();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies to a local so the fields can still be cleared after this.target is nulled.
        CartStatusBarWithNudge target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind reach the IllegalStateException above.
        this.target = null;

        target.activeItemCount = null;
        target.orderAmount = null;
        target.plusDeliveryCharges = null;
        target.cartSyncLoaderView = null;
        target.nudgeDetailsLayout = null;
        target.nudgeCloseLayout = null;
        target.nudgeImage = null;
        target.nudgeMessageTv = null;
        target.cartInfoLayout = null;
        target.aboveCartStatusBarView = null;

        // Removing the listeners lets the click views drop the target they captured.
        nudgeDetailsClickview.setOnClickListener(null);
        nudgeDetailsClickview = null;
        closeLayoutClickview.setOnClickListener(null);
        closeLayoutClickview = null;
        cartInfoClickview.setOnClickListener(null);
        cartInfoClickview = null;
        goToCartButtonClickview.setOnClickListener(null);
        goToCartButtonClickview = null;
    }
}
