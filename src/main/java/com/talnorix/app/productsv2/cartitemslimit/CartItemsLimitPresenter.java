/*
 * Presenter for the cart-limit dialog. It logs an analytics event when the view attaches and on
 * each cancel or cart click, then forwards the clicks to the view. Every event carries the
 * caller's screen id, the maximum item count from Utils and the product's properties. A click with
 * no attached view is still logged but does nothing else.
 */
package com.talnorix.app.productsv2.cartitemslimit;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.utils.Utils;

public class CartItemsLimitPresenter extends BaseMvpPresenter<CartItemsLimitView>
{
    private ProductGroupWrapper product;
    private String              screenId;

    public CartItemsLimitPresenter(ProductGroupWrapper product, String screenId)
    {
        this.product = product;
        this.screenId = screenId;
    }

    /**
     * The limit is read from Utils on every call rather than cached, so the dialog and each event
     * get whatever value is current.
     */
    public int getMaxCartItemsLimit()
    {
        return Utils.getMaxCartItemsCount();
    }

    public void onCancelClicked()
    {
        AnalyticsEvent.create(Event.ON_SUBMIT_CART_LIMIT_DIALOG_CANCEL).put("scrn", screenId)
                                                          .put("max_cart_items", getMaxCartItemsLimit())
                                                          .addBundle(Utils.getProductPropertiesFromWrapper(product))
                                                          .build()
                                                          .dispatch();
        // close is reached only through the view, so a detached dialog is not dismissed here.
        if (isViewAttached())
        {
            getView().close();
        }
    }

    public void onCartClicked()
    {
        AnalyticsEvent.create(Event.ON_SUBMIT_CART_LIMIT_DIALOG_CART).put("scrn", screenId)
                                                        .put("max_cart_items", getMaxCartItemsLimit())
                                                        .addBundle(Utils.getProductPropertiesFromWrapper(product))
                                                        .build()
                                                        .dispatch();
        if (isViewAttached())
        {
            getView().openCart();
        }
    }

    @Override
    public void attachView(CartItemsLimitView view)
    {
        super.attachView(view);
        // The load event is sent after super.attachView, so it is recorded only once the view is
        // attached; it is sent again on each attach.
        AnalyticsEvent.create(Event.ON_LOAD_CART_LIMIT_DIALOG).put("scrn", screenId)
                                                   .put("max_cart_items", getMaxCartItemsLimit())
                                                   .addBundle(Utils.getProductPropertiesFromWrapper(product))
                                                   .build()
                                                   .dispatch();
    }
}
