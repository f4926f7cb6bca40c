/*
 * Contract for a cart status bar card: the presenter pushes item count, order amount and delivery
 * subtotal text, toggles a sync loader, and moves the bar between active and inactive states, with
 * a nested listener for show and hide.
 */
package com.talnorix.app.cart.ui.views;

import android.view.View;

import com.talnorix.app.core.views.MvpCard;

public interface CartStatusBar extends MvpCard {

    void hideSycLoader();

    interface ShowHideListener {
        void onShow();

        void onHide();
    }

    void showSycLoader();

    void setActiveItemCount(int activeItemCount);

    void setDeliverySubtotal(String deliverySubTotal);

    void hideDeliverySubtotal();

    void slideUpToShow();

    boolean isShowing();

    void makeActive();

    void makeInactive();

    @Override
    View getView();

    void setOrderAmount(String orderAmount);

    void setListViewId(String listingId);

    String getListViewId();

    void showDeliverySubtotal();

    void openCartPage();
}
