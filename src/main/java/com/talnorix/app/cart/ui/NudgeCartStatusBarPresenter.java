/*
 * Presenter for a cart status bar with a nudge panel. From CartManager's cart state and
 * PpvManager's nudge data it decides what the bar shows, and it sends analytics for taps and nudge
 * actions. attachView registers it on the EventBus and loads every view, and detachView
 * unregisters it. Cart, sync, selection and nudge events then refresh the item count, amounts,
 * loader and nudge panel, and each handler first checks that a view is attached. The view sets the
 * isNudgeVisible flag through the two setting methods, and the flag only picks the boolean passed
 * to showNudgeDetails.
 */
package com.talnorix.app.cart.ui;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ProductGroupItemProperties;
import com.talnorix.app.cart.events.CartActiveStateChangeEvent;
import com.talnorix.app.cart.events.CartChangedEvent;
import com.talnorix.app.cart.events.NudgeStateChangeEvent;
import com.talnorix.app.cart.events.SyncResponseEvent;
import com.talnorix.app.cart.events.TriggerSyncDeliveryEvent;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.ui.views.NudgeCartStatusBar;
import com.talnorix.app.cart.ui.views.NudgeDetails;
import com.talnorix.app.cart.ui.views.PpvManager;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.productsv2.events.SelectedJpinChangedEventInPPV;
import com.talnorix.app.utils.Utils;

import eventbus.Subscribe;

public class NudgeCartStatusBarPresenter extends BaseMvpPresenter<NudgeCartStatusBar> {

    /**
     * True only between settingNudgeDetailsLayoutVisible and settingNudgeDetailsLayoutInVisible.
     */
    private boolean isNudgeVisible = false;

    private boolean nudgeIsAlreadyVisible() {
        return this.isNudgeVisible;
    }

    /**
     * Sends nothing when PpvManager has no nudge details; the status, message and image fields all
     * come from those details.
     */
    private void sendOnNudgeClosed() {
        NudgeDetails nudgeDetails = PpvManager.getNudgeDetails();
        ProductGroupItemProperties bundle = PpvManager.INSTANCE.getProductGroupItemProperties();
        if(nudgeDetails != null) {
            AnalyticsEvent
                    .create(Event.ON_CLOSE_NUDGE_IN_PPV)
                    .addBundle(bundle)
                    .put("entstatus", nudgeDetails.isApplied())
                    .put("tag_message", nudgeDetails.getMessage())
                    .put("tag_image_url", nudgeDetails.getImageUrl())
                    .build()
                    .dispatch();
        }
    }


    /**
     * Used when the cart is inactive: the bar stays active for the nudge panel while its cart part
     * is hidden.
     */
    private void showNudgeBarButNotCartView() {
        getView().showNudgeDetails(PpvManager.getNudgeDetails(), true);
        getView().makeActiveButHideCartView();
    }

    /**
     * With no nudge to show and no active cart, the whole bar goes inactive.
     */
    private void showOnlyNudgeBarIfApplicable() {
        if (nudgeBarShouldBeVisible()) {
            showNudgeBarButNotCartView();
        } else {
            getView().makeInactive();
        }
    }

    /**
     * When the view already reports the nudge as visible it is re-shown with false instead of
     * true; showNudgeBarButNotCartView always passes true.
     */
    private void showOrHideNudgeDetails() {
        if (PpvManager.showNudgeDetails()) {
            if (nudgeIsAlreadyVisible()) {
                getView().showNudgeDetails(PpvManager.getNudgeDetails(),false);
            } else{
                getView().showNudgeDetails(PpvManager.getNudgeDetails(), true);
            }
        } else {
            getView().hideNudgeDetails();
        }
    }

    private void updateDeliveryLoader() {
        // While delivery syncs, the loader takes the subtotal's place, and the subtotal returns
        // once syncing ends.
        if (CartManager.getInstance().isSyncingDelivery()) {
            getView().hideDeliverySubtotal();
            getView().showSycLoader();
        } else {
            getView().hideSycLoader();
            getView().showDeliverySubtotal();
        }
    }

    /**
     * Exits silently with no view; otherwise the loader state is set before the cart figures are
     * written.
     */
    private void updateDeliveryLoaderAndPopulateCartData() {
        if(!isViewAttached()) {
            return;
        }
        updateDeliveryLoader();
        setCartDetails();
    }

    /**
     * The nudge is closed in PpvManager first, so loadAllViews redraws from the closed state, and
     * the close event is sent last.
     */
    public void closeNudgeLayout() {
        PpvManager.closeNudgeLayout();
        loadAllViews();
        sendOnNudgeClosed();
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Unregistering before the base detach stops events from arriving while the view is being
        // released.
        EventBus.unRegister(this);
        super.detachView(retainInstance);
    }

    /**
     * Code 0 sends the bar-tap event and 1 the button-tap event; any other value sends no event,
     * but the cart page opens in every case.
     */
    public void goToCart(int eventType) {
        if (eventType == BaseCartStatusBar.ON_BAR_CLICK) {
            AnalyticsEvent
                    .create(Event.ON_TAP_CART_BAR)
                    .addBundle(new CartProperties.Builder().build())
                    .put("scrn", getView().getScreenId())
                    .put("ltvid",getView().getListViewId())
                    .build()
                    .dispatch();
        } else if (eventType == BaseCartStatusBar.ON_BUTTON_CLICK) {
            AnalyticsEvent
                    .create(Event.ON_TAP_GO_TO_CART)
                    .addBundle(new CartProperties.Builder().build())
                    .put("scrn", getView().getScreenId())
                    .put("ltvid",getView().getListViewId())
                    .build()
                    .dispatch();
        }
        getView().openCartPage();
    }

    @Subscribe
    public void handleCartActiveStateChangeEvent(CartActiveStateChangeEvent cartActiveStateChangeEvent) {
        if(isViewAttached()) {
            // An active cart gets its figures before the bar is made active; an inactive one falls
            // back to nudge-only or an inactive bar.
            if (cartActiveStateChangeEvent.isActive()) {
                setCartDetails();
                getView().makeActive();
            } else {
                showOnlyNudgeBarIfApplicable();
            }
        }
    }

    @Subscribe
    public void handleCartChangeEvent(CartChangedEvent cartChangedEvent) {
        if (!isViewAttached()) {
            return;
        }
        // Changes are handled only while the cart is active. Applicable nudges are reset, the
        // figures are refreshed, and the bar slides up if it is not showing.
        if (CartManager.getInstance().isCartActive()) {
            PpvManager.resetApplicableNudges();
            updateDeliveryLoaderAndPopulateCartData();
            if (!getView().isShowing()) {
                getView().slideUpToShow();
            }
        }
    }

    @Subscribe
    public void handleJpinSelectedChangeEvent(SelectedJpinChangedEventInPPV event) {
        if (isViewAttached()) {
            updateDeliveryLoaderAndPopulateCartData();
        }
    }

    @Subscribe
    public void handleNudgeStateChangeEvent(NudgeStateChangeEvent nudgeStateChangeEvent){
        if(isViewAttached()) {
            // An applicable nudge activates the bar, with the cart part hidden if the cart is
            // inactive. Whether or not the nudge applies, the panel is then shown or hidden from
            // PpvManager's state.
            if (nudgeStateChangeEvent.isApplicable()) {
                if (CartManager.getInstance().isCartActive()) {
                    getView().makeActive();
                } else {
                    getView().makeActiveButHideCartView();
                }
            }
            showOrHideNudgeDetails();
        }
    }

    @Subscribe
    public void handleSyncResponseEvent(SyncResponseEvent syncResponseEvent) {
        // Sync events refresh the loader and figures only for an active cart, so an inactive cart
        // keeps its last display.
        if(isViewAttached() && CartManager.getInstance().isCartActive()) {
            updateDeliveryLoaderAndPopulateCartData();
        }
    }

    @Subscribe
    public void handleTriggerSyncDeliveryEvent(TriggerSyncDeliveryEvent triggerSyncDeliveryEvent) {
        if(isViewAttached() && CartManager.getInstance().isCartActive()) {
            updateDeliveryLoaderAndPopulateCartData();
        }
    }

    /**
     * Full refresh: figures and loader first, then the nudge panel, then the bar state. The
     * figures are refreshed even for an inactive cart.
     */
    public void loadAllViews() {
        if(!isViewAttached()) {
            return;
        }
        updateDeliveryLoaderAndPopulateCartData();
        showOrHideNudgeDetails();
        if (CartManager.getInstance().isCartActive()) {
            getView().makeActive();
        } else {
            showOnlyNudgeBarIfApplicable();
        }
    }
    /**
     * The same PpvManager check showOrHideNudgeDetails uses.
     */
    public boolean nudgeBarShouldBeVisible() {
        return PpvManager.showNudgeDetails();
    }

    public void onHide() {

    }

    public void onNudgeDetailsClick() {
        NudgeDetails nudgeDetails = PpvManager.getNudgeDetails();
        ProductGroupItemProperties bundle = PpvManager.INSTANCE.getProductGroupItemProperties();

        if (nudgeDetails != null) {
            AnalyticsEvent
                    .create(Event.ON_CLICK_NUDGE_IN_PPV)
                    .addBundle(bundle)
                    .put("entstatus", nudgeDetails.isApplied())
                    .put("tag_message", nudgeDetails.getMessage())
                    .put("tag_image_url", nudgeDetails.getImageUrl())
                    .build()
                    .dispatch();
        }

    }

    public void onShow() {
        // Relies on the helper's attach check, so a call with no view does nothing.
        updateDeliveryLoaderAndPopulateCartData();
    }

    public void onViewAttached() {
        loadAllViews();
    }

    public void sendOnNudgeHidden() {
        NudgeDetails nudgeDetails = PpvManager.getNudgeDetails();
        ProductGroupItemProperties bundle = PpvManager.INSTANCE.getProductGroupItemProperties();
        if(nudgeDetails != null) {
            AnalyticsEvent
                    .create(Event.ON_HIDE_NUDGE_IN_PPV)
                    .addBundle(bundle)
                    .put("entstatus", nudgeDetails.isApplied())
                    .put("tag_message", nudgeDetails.getMessage())
                    .put("tag_image_url", nudgeDetails.getImageUrl())
                    .build()
                    .dispatch();
        }
    }

    public void sendOnNudgeShown() {
        NudgeDetails nudgeDetails = PpvManager.getNudgeDetails();
        ProductGroupItemProperties bundle = PpvManager.INSTANCE.getProductGroupItemProperties();

            if(nudgeDetails != null) {
                AnalyticsEvent
                        .create(Event.ON_SHOW_NUDGE_IN_PPV)
                        .addBundle(bundle)
                        .put("entstatus", nudgeDetails.isApplied())
                        .put("tag_message", nudgeDetails.getMessage())
                        .put("tag_image_url", nudgeDetails.getImageUrl())
                        .build()
                        .dispatch();
            }

    }

    /**
     * Reads all three values from CartManager at call time, and the amounts are formatted by
     * Utils.getPriceINR. There is no attach check here, so callers must make sure a view is
     * attached.
     */
    public void setCartDetails() {
        getView().setActiveItemCount(CartManager.getInstance().getItemAddedCount());
        getView().setDeliverySubtotal(Utils.getPriceINR(CartManager.getInstance().getDeliverySubtotal()));
        getView().setOrderAmount(Utils.getPriceINR(CartManager.getInstance().getCartAmount()));
    }

    public void settingNudgeDetailsLayoutInVisible(){
        isNudgeVisible = false;
    }

    public void settingNudgeDetailsLayoutVisible(){
        isNudgeVisible = true;
    }

    @Override
    public void attachView(NudgeCartStatusBar nudgeCartStatusBar) {
        // The view is attached before registering and loading, so the first load and any event
        // sent during registration find it attached.
        super.attachView(nudgeCartStatusBar);
        EventBus.register(this);
        onViewAttached();
    }
}
