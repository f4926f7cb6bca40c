/*
 * Cart status bar whose showing and hiding is handed to the quick-return behaviour on its parent's
 * coordinator layout params. The behaviour calls back onShowQuickReturn and onHideQuickReturn,
 * which keep the isShowing flag; slideUpToShow checks that flag so it does not ask for a show
 * already done.
 */
package com.talnorix.app.cart.ui.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.ui.BaseCartStatusBar;
import com.talnorix.app.cart.ui.CartStatusBarQuickReturnBehaviour;
import com.talnorix.app.core.FooterQuickReturnBehaviour;

/**
 * The cart status bar with the ability to hide and show based on state of Quick Return
 */
public class CartStatusBarWithQuickReturn extends BaseCartStatusBar implements FooterQuickReturnBehaviour.Listener {


    private static final String TAG = "CartStatusBarWithQuickReturn";
    private CartStatusBarQuickReturnBehaviour behaviour;
    private ViewGroup parentHolder;
    private boolean isShowing = false;

    public CartStatusBarWithQuickReturn(ViewGroup parent, String listViewId, BaseCartStatusBar.CartBarCallback callback) {
        super(parent, false, listViewId, callback);
        // The parent's layout params must be CoordinatorLayout params with a
        // CartStatusBarQuickReturnBehaviour, or these casts throw.
        behaviour = (CartStatusBarQuickReturnBehaviour) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
        behaviour.setShowHideListener(this);
        parent.addView(baseView);
        parentHolder = parent;
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void makeActive() {
        getView().setVisibility(View.VISIBLE);
        slideUpToShow();
    }

    @Override
    public void makeInactive() {
        // Once the bar is GONE, the behaviour is not asked to hide it again.
        if (getView().getVisibility() != View.GONE) {
            behaviour.hide(parentHolder);
        }
    }

    @Override
    public void onHideQuickReturn() {
        isShowing = false;
        // The bar is set GONE after hiding only when the cart has become inactive; an active cart
        // leaves it visible for the next show.
        if (!CartManager.getInstance().isCartActive()) {
            getView().setVisibility(View.GONE);
        }

    }

    @Override
    public void onShowQuickReturn() {
        isShowing = true;
    }


    @Override
    public void slideUpToShow() {
        if (isShowing) {
            return;
        }
        behaviour.show(parentHolder);
    }

}
