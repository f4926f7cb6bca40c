/*
 * Binds the cart-limit dialog's two text fields and two buttons. Clicks pass through ButterKnife's
 * DebouncingOnClickListener to onCancelClicked and onCartClicked, which drops rapid repeat taps.
 * The button views are kept so that unbind can remove their listeners; after unbind the dialog's
 * fields are null and a second unbind throws.
 */
package com.talnorix.app.productsv2.cartitemslimit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class CartItemsLimitDialog_ViewBinding implements Unbinder
{
    private CartItemsLimitDialog target;

    private View btnCancelView;
    private View btnCartView;

    @UiThread
    public CartItemsLimitDialog_ViewBinding(CartItemsLimitDialog target)
    {
        // This uses the window's decor view as the search root, so it needs getWindow to be
        // non-null and the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CartItemsLimitDialog_ViewBinding(final CartItemsLimitDialog target, View source)
    {
        this.target = target;

        target.tvCartItemsLimit = Utils.findRequiredViewAsType(source, R.id.tv_cart_items_limit, "field 'tvCartItemsLimit'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
        btnCancelView = view;
        // The anonymous listener holds the final target, so clicks reach the dialog for as long as
        // the listener remains set.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onCancelClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cart, "method 'onCartClicked'");
        btnCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onCartClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        CartItemsLimitDialog target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first; that is what makes a repeated unbind fail with the check above.
        this.target = null;

        target.tvCartItemsLimit = null;
        target.tvMessage = null;

        // The listeners are removed so the button views stop referring to the dialog.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnCartView.setOnClickListener(null);
        btnCartView = null;
    }
}
