/*
 * Cart status bar that shows and hides by setting its view's visibility directly, with no slide
 * animation, and reports each change to a show/hide listener. isShowing reads the view's current
 * visibility, so it stays in step with makeActive, makeInactive and slideUpToShow.
 */
package com.talnorix.app.cart.ui.views;

import android.view.View;

import androidx.annotation.NonNull;

import com.talnorix.app.cart.ui.BaseCartStatusBar;
import com.talnorix.app.utils.Logger;

public class CartStatusBarSticky extends BaseCartStatusBar {

    private static final String TAG = "CartStatusBarSticky";
    private CartStatusBar.ShowHideListener listener;

    public CartStatusBarSticky(@NonNull View view,
                               CartStatusBar.ShowHideListener listener,
                               String screenId,
                               BaseCartStatusBar.CartBarCallback cartBarCallback) {
        super(view, screenId, cartBarCallback);
        this.listener = listener;
    }

    @Override
    public boolean isShowing() {
        return getView().getVisibility() == View.VISIBLE;
    }

    @Override
    public void makeActive() {
        Logger.d(TAG, "makeActive");
        getView().setVisibility(View.VISIBLE);
        // The listener is called without a null check, so one must be passed to the constructor.
        listener.onShow();
    }

    @Override
    public void makeInactive() {
        Logger.d(TAG, "makeInactive");
        getView().setVisibility(View.GONE);
        listener.onHide();
    }

    @Override
    public void slideUpToShow() {
        Logger.d(TAG, "slideUpToShow");
        getView().setVisibility(View.VISIBLE);
        listener.onShow();
    }
}
