/*
 * Keeps a cart status bar in step with CartManager. While a view is attached, the presenter
 * listens on EventBus for cart changes, active-state changes, delivery-sync triggers and sync
 * responses. It refreshes the item count, delivery subtotal, order amount and a delivery-sync
 * loader, and switches the bar between active and inactive. Each event handler first checks
 * isViewAttached. goToCart logs a tap event chosen by viewId and then opens the cart page.
 */
package com.talnorix.app.cart.ui.presenters;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.events.CartActiveStateChangeEvent;
import com.talnorix.app.cart.events.CartChangedEvent;
import com.talnorix.app.cart.events.SyncResponseEvent;
import com.talnorix.app.cart.events.TriggerSyncDeliveryEvent;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.ui.views.CartStatusBar;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.utils.Utils;

import eventbus.Subscribe;

public class CartStatusBarPresenter extends BaseMvpPresenter<CartStatusBar> {
    private static final String TAG = "CartStatusBarPresenter";

    @Override
    public void attachView(CartStatusBar view) {
        // The view is attached before registering, so any event delivered from here on finds it
        // present. onViewAttached then syncs the bar with the current cart state.
        super.attachView(view);
        EventBus.register(this);
        onViewAttached();
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Unregisters before detaching, so no event handler runs against a view that is being
        // detached.
        EventBus.unRegister(this);
        super.detachView(retainInstance);

    }

    public void onViewAttached() {
        // Data is refreshed even when the cart is inactive, before the active or inactive state is
        // chosen.
        updateViews();
        if (CartManager.getInstance().isCartActive()) {
            getView().makeActive();
        } else {
            getView().makeInactive();
        }
    }

    public void populateViewsWithData() {
        getView().setActiveItemCount(CartManager.getInstance().getItemAddedCount());
        // Both amounts are formatted with Utils.getPriceINR before reaching the view.
        getView().setDeliverySubtotal(Utils.getPriceINR(CartManager.getInstance().getDeliverySubtotal()));
        getView().setOrderAmount(Utils.getPriceINR(CartManager.getInstance().getCartAmount()));
    }

    @Subscribe
    public void handleCartChangeEvent(CartChangedEvent cartChangedEvent) {
        // Changes to an inactive cart are ignored. An active cart whose bar is hidden slides the
        // bar up into view.
        if (isViewAttached() && CartManager.getInstance().isCartActive()) {
            updateViews();
            if (!getView().isShowing()) {
                getView().slideUpToShow();
            }
        }

    }

    @Subscribe
    public void handleCartActiveStateChangeEvent(CartActiveStateChangeEvent cartActiveStateChangeEvent) {
        if (isViewAttached()){
            if (cartActiveStateChangeEvent.isActive()) {
                // Only the data is refreshed here. The loader state is left unchanged.
                populateViewsWithData();
                getView().makeActive();
            } else {
                getView().makeInactive();
            }
        }
    }

    @Subscribe
    public void handleTriggerSyncDeliveryEvent(TriggerSyncDeliveryEvent triggerSyncDeliveryEvent) {
        if (isViewAttached() && CartManager.getInstance().isCartActive()) {
            updateViews();
        }
    }

    @Subscribe
    public void handleSyncResponseEvent(SyncResponseEvent syncResponseEvent) {
        if (isViewAttached() && CartManager.getInstance().isCartActive()) {
            updateViews();
        }
    }

    private void updateViews() {
        updateDeliveryLoader();
        populateViewsWithData();

    }

    private void updateDeliveryLoader() {
        // While delivery is syncing, the loader takes the subtotal's place. Otherwise the subtotal
        // is shown again.
        if (CartManager.getInstance().isSyncingDelivery()) {
            getView().hideDeliverySubtotal();
            getView().showSycLoader();
        } else {
            getView().hideSycLoader();
            getView().showDeliverySubtotal();
        }
    }

    public void onShow() {
        updateViews();
    }

    /**
     * Hiding the bar needs no presenter work.
     */
    public void onHide() {

    }

    // viewId 0: tap on the cart bar, 1: tap on "go to cart"
    public void goToCart(int viewId) {
        // Any viewId other than 0 or 1 logs no event but still opens the cart page.
        if(viewId == 0) {
            AnalyticsEvent.create(Event.ON_TAP_CART_BAR)
                    .addBundle(new CartProperties.Builder().build())
                    .put("scrn", getView().getScreenId())
                    .put("ltvid", getView().getListViewId())
                    .build()
                    .dispatch();
        } else if(viewId == 1) {
            AnalyticsEvent.create(Event.ON_TAP_GO_TO_CART)
                    .addBundle(new CartProperties.Builder().build())
                    .put("scrn", getView().getScreenId())
                    .put("ltvid", getView().getListViewId())
                    .build()
                    .dispatch();
        }
        getView().openCartPage();
    }
}
