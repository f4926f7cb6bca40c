/*
 * Handles the Okay press of the stock dialog. It looks up the cart item for the product's winning
 * listing and logs a submit event tagged with the view's screen id plus the item's properties,
 * then asks the view to close.
 */
package com.talnorix.app.products.notenoughstock;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartItemProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.products.model.ProductWrapper;

public class NotEnoughStockDialogPresenter extends BaseMvpPresenter<NotEnoughStockDialogView> {

    public void onOkayButtonClicked(ProductWrapper productWrapper) {
        CartItemDetails cartItemDetails = CartManager.getInstance().getCartItemForListing(productWrapper.getWinningListingId());
        // Stays null when the cart has no item for the listing; it is passed to addBundle either
        // way.
        CartItemProperties cartItemProperties = null;
        if (cartItemDetails != null) {
            cartItemProperties = CartItemProperties.newInstance(cartItemDetails);
        }
        AnalyticsEvent.create(Event.ON_SUBMIT_OKAY_MAX_STOCK_ALERT)
                .put("scrn", getView().getScreenId())
                .addBundle(cartItemProperties)
                .build().dispatch();
        // Dismissal comes after dispatch, while the view is still attached and getView can still
        // supply the screen id.
        getView().close();
    }
}
