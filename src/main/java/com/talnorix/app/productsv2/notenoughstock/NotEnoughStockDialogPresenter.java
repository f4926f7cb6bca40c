/*
 * Handles the dialog's OK action. It looks up the product in the cart, sends an analytics event
 * with the screen id and any cart item details, and then closes the view.
 */
package com.talnorix.app.productsv2.notenoughstock;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartItemProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.products.model.ProductGroupWrapper;

public class NotEnoughStockDialogPresenter
        extends BaseMvpPresenter<NotEnoughStockDialogView> {

    public void onOkayButtonClicked(ProductGroupWrapper productWrapper) {

        // Returns null when the product's winning listing is not in the cart; cartItemProperties
        // then stays null.
        CartItemDetails cartItemDetails = CartManager.getInstance().getCartItemForListing(productWrapper.getWinningListingId());

        CartItemProperties cartItemProperties = null;

        if(cartItemDetails!=null)
        {
            cartItemProperties = CartItemProperties.newInstance(cartItemDetails);
        }

        // The screen id comes from the view and is the dialog's default id unless a screen name
        // was passed to show.
        AnalyticsEvent.create(Event.ON_SUBMIT_OKAY_MAX_STOCK_ALERT)
                .put("scrn", getView().getScreenId())
                .addBundle(cartItemProperties)
                .build().dispatch();

        // Closing comes after dispatch, so the event is sent before the dialog is dismissed.
        getView().close();
    }
}
