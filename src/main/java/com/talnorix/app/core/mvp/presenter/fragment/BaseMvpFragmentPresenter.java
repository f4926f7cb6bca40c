/*
 * Base presenter for fragment screens that connects a view to analytics and navigation. Each
 * toolbar or back action dispatches an analytics event carrying the subclass's page properties and
 * then calls the matching view method. While a view is attached, an anonymous listener on the
 * EventBus turns cart events into calls that refresh the view's cart. Lifecycle callbacks with
 * empty bodies exist so subclasses override only what they need.
 */
package com.talnorix.app.core.mvp.presenter.fragment;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.cart.events.CartActiveStateChangeEvent;
import com.talnorix.app.cart.events.CartChangedEvent;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.utils.Logger;

import eventbus.Subscribe;

public abstract class BaseMvpFragmentPresenter<V extends MvpFragmentView> extends BaseMvpPresenter<V> implements MvpFragmentPresenter<V> {
    private final String TAG = getClass().getSimpleName();

    /**
     * Listener registered in attachView and unregistered in detachView, so it only gets cart
     * events between those calls. If an event arrives with no live view, it reports an exception
     * to ErrorConsumer and does not forward the event.
     */
    private final Object eventListener = new Object() {
        @SuppressWarnings("unused")
        @Subscribe
        public void handleCartActiveStateChangeEvent(CartActiveStateChangeEvent event) {
            if (isViewAttached()) {
                onCartActiveStateChanged(event.isActive());
            } else {
                ErrorConsumer.INSTANCE.sendError(new Exception("CartActiveStateChangeEvent called when view is not attached"));
            }
        }

        @SuppressWarnings("unused")
        @Subscribe
        public void handleCartChange(CartChangedEvent event) {
            if (isViewAttached()) {
                onCartChange();
            } else {
                ErrorConsumer.INSTANCE.sendError(new Exception("CartChangedEvent called when view is not attached"));
            }
        }
    };

    @Override
    @CallSuper
    public void attachView(V view) {
        super.attachView(view);
        // Uses the view's screen id as the log tag, so view must not be null here.
        Logger.i(view.getScreenId(), "attached");
        EventBus.register(eventListener);
    }

    @Override
    @CallSuper
    public void detachView(boolean retainInstance) {
        // The weak reference may already be cleared or never set, so getView is checked before
        // logging.
        if (getView() != null) {
            Logger.i(getView().getScreenId(), "detached");
        }
        // Logging comes before super.detachView because after the reference is cleared getView
        // returns null.
        super.detachView(retainInstance);
        EventBus.unRegister(eventListener);
    }

    @Override
    public boolean getUserVisibleHint() {
        return getView().getUserVisibleHint();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public boolean onBackPressed() {
        // Sends the back-press event with page properties and returns false in every case.
        AnalyticsEvent.create(Event.ON_DEVICE_BACK_PRESS)
                .addBundle(getPageProperties())
                .build()
                .dispatch();
        return false;
    }

    @Override
    public void onCartActiveStateChanged(boolean isActive) {
        // Both cart callbacks redraw the cart view and need an attached view, which the listener
        // checks before calling them.
        getView().updateCartView();
    }

    @Override
    public void onCartChange() {
        getView().updateCartView();
    }

    @Override
    public void onPause() {

    }

    @Override
    @CallSuper
    public void onResume() {
        // Refreshes the cart view on every resume. Subclasses that override this must call super.
        getView().updateCartView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onSpeechToTextConversionComplete(String speechString) {
        sendOnSubmitVoiceSearchQuery(speechString);
    }

    private void sendOnSubmitVoiceSearchQuery(String speechString) {
        // The spoken query is sent under key "qt". Page properties are added only while a view is
        // attached, so the event is still dispatched after detach, just without them.
        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_SUBMIT_VOICE_SEARCH_QUERY).put("qt", speechString);
        if (isViewAttached()) {
            builder.addBundle(getPageProperties());
        }
        builder.build().dispatch();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Subclasses supply the page properties that are attached to every analytics event sent from
     * this class.
     */
    public abstract PageProperties getPageProperties();

    @Override
    public void onToolbarCartIconClick() {
        // The cart-tap event carries a new, empty CartProperties bundle plus the page properties.
        // After dispatch, the view opens the cart.
        AnalyticsEvent.create(Event.ON_TAP_CART_BOX)
                .addBundle(new CartProperties.Builder().build())
                .addBundle(getPageProperties())
                .build()
                .dispatch();
        getView().openCart();
    }

    /**
     * Default behaviour is to send goBack() to the view.
     */
    @Override
    public void onToolbarCloseIconClick() {
        // This handler and the gold-icon handler do nothing without an attached view. Most other
        // toolbar handlers call getView directly and so need a view to be attached.
        if (isViewAttached()) {
            getView().goBack();
        }
    }

    @Override
    public void onToolbarGoldIconClicked() {
        if (isViewAttached()) {
            getView().onClickSubscriptionButton();
        }
    }

    @Override
    public void onToolbarHelpIconClick() {
        // The help event is tagged with source "TOOLBAR" and is dispatched even when detached.
        // Only opening the help videos needs a live view.
        AnalyticsEvent.create(Event.ON_SUBMIT_HELP)
                .put("src", "TOOLBAR")
                .addBundle(getPageProperties())
                .build()
                .dispatch();
        if (isViewAttached()) {
            getView().openHelpVideos();
        }
    }

    @Override
    public void onToolbarHomeIconClick() {
        AnalyticsEvent.create(Event.ON_SUBMIT_HOME_BUTTON).addBundle(getPageProperties()).build().dispatch();
        getView().goToHomePage();
    }

    /**
     * Default behaviour is to send goBack() to the view.
     */
    @Override
    public void onToolbarNavigationClick() {
        // Analytics is dispatched before navigating back, while the view is still present.
        AnalyticsEvent.create(Event.ON_TAP_BACK_BUTTON)
                .addBundle(getPageProperties())
                .build()
                .dispatch();
        getView().goBack();
    }

    @Override
    public void onToolbarNotifIconClick() {
        AnalyticsEvent.create(Event.ON_SUBMIT_INAPP_NOTIFICATION)
                .addBundle(getPageProperties())
                .build()
                .dispatch();
        getView().openNotificationsView();
    }

    @Override
    public void onToolbarScanIconClick() {
        getView().openScanner();
    }

    @Override
    public void onToolbarSearchIconClick() {
        AnalyticsEvent.create(Event.ON_SUBMIT_SEARCH).addBundle(getPageProperties()).build().dispatch();
        getView().openSearch();
    }

    @Override
    public void onToolbarVoiceSearchIconClick() {
        AnalyticsEvent.create(Event.ON_CLICK_VOICE_SEARCH).addBundle(getPageProperties()).build().dispatch();
        getView().openVoiceSearch();
    }

    /**
     * Empty body, but marked CallSuper, so overriding subclasses are expected to call it.
     */
    @Override
    @CallSuper
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {

    }
}
