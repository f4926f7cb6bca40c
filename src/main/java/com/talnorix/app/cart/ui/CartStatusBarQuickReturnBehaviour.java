/*
 * Quick-return footer behaviour for the cart status bar that refuses nested scrolls while
 * CartManager reports the cart inactive. A false return from onStartNestedScroll means the parent
 * behaviour gets no further callbacks for that scroll, so the bar stays put. With an active cart
 * it acts exactly like FooterQuickReturnBehaviour.
 */
package com.talnorix.app.cart.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.core.FooterQuickReturnBehaviour;

public class CartStatusBarQuickReturnBehaviour extends FooterQuickReturnBehaviour {
    public CartStatusBarQuickReturnBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        if (!CartManager.getInstance().isCartActive()) {
            return false;
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                nestedScrollAxes);
    }
}
