/*
 * Presenter for the cart items limit dialog. It supplies the limit from Utils and sends an
 * analytics event on load, on a cart tap and on a cancel tap. Each event carries the screen id,
 * the limit and the product's properties. The tap handlers then call the view's openCart or close,
 * but only while a view is attached.
 */
package com.talnorix.app.products.cartitemslimit;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.Utils;

public class CartItemsLimitPresenter extends BaseMvpPresenter<CartItemsLimitView> {
    private ProductWrapper product;
    private String screenId;

    public CartItemsLimitPresenter(ProductWrapper product, String screenId) {
        this.product = product;
        this.screenId = screenId;
    }

    /**
     * The limit is read fresh on every call, so the dialog text and each event use the current
     * value.
     */
    public int getMaxCartItemsLimit() {
        return Utils.getMaxCartItemsCount();
    }

    public void onCartClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_CART_LIMIT_DIALOG_CART)
                .put("scrn", screenId)
                .put("max_cart_items", getMaxCartItemsLimit())
                .addBundle(Utils.getProductPropertiesFromWrapper(product))
                .build().dispatch();
        // The analytics event is sent even with no view attached, but navigation needs one.
        if(isViewAttached()) {
            getView().openCart();
        }
    }

    public void onCancelClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_CART_LIMIT_DIALOG_CANCEL)
                .put("scrn", screenId)
                .put("max_cart_items", getMaxCartItemsLimit())
                .addBundle(Utils.getProductPropertiesFromWrapper(product))
                .build().dispatch();
        if(isViewAttached()) {
            getView().close();
        }
    }

    @Override
    public void attachView(CartItemsLimitView view) {
        super.attachView(view);
        // The load event fires after the view attaches, once per attachView call.
        AnalyticsEvent.create(Event.ON_LOAD_CART_LIMIT_DIALOG)
                .put("scrn", screenId)
                .put("max_cart_items", getMaxCartItemsLimit())
                .addBundle(Utils.getProductPropertiesFromWrapper(product))
                .build().dispatch();
    }
}
