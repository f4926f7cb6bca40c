/*
 * Builds and sends cart analytics events through the AnalyticsEvent builder. Each static method
 * creates an event of one type, attaches property bundles, adds keyed values, then builds and
 * dispatches it in one chain. No state is kept between calls, so the methods can be called in any
 * order and from separate places.
 */
package com.talnorix.app.cart.analytics;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CartItemProperties;
import com.talnorix.app.analytics.events.CartProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.ProductGroupItemProperties;
import com.talnorix.app.analytics.events.ProductProperties;
import com.talnorix.app.products.Quantity;

public class CartAnalyticsEventsHelper {

    /**
     * Private constructor blocks instantiation, since every method is static.
     */
    private CartAnalyticsEventsHelper() {

    }
    /**
     * Records a quantity submitted for a product group item as ON_SUBMIT_ADD_QUANTITY; every keyed
     * value except ltvid is read from quantity, so a null quantity throws before anything is
     * dispatched.
     */
    public static void onSubmitQuantityEvent(Quantity quantity,
                                             ProductGroupItemProperties productGroupItemProperties, String ltvid) {
        AnalyticsEvent.create(Event.ON_SUBMIT_ADD_QUANTITY).
                addBundle(productGroupItemProperties).
                put("ltvid", ltvid).
                put("qty", quantity.getQuantity()).
                put("qtyca", quantity.getQuantityChangeString()).
                put("qbix", quantity.getQuantityBundleIndex()).
                put("qtype", quantity.getQuantityType()).
                put("src", quantity.getSource()).
                build().
                dispatch();

    }

    /**
     * Attaches, in order, the product bundle, a CartProperties built from a Builder with no fields
     * set, the cart item bundle and the list bundle.
     */
    public static void onUpdateCartItemEvent(ProductProperties productProperties,
                                             CartItemProperties cartItemProperties,
                                             ListProperties listProperties){
        AnalyticsEvent.create(Event.ON_UPDATE_CART_ITEM).
                addBundle(productProperties)
                .addBundle(new CartProperties.Builder().build())
                .addBundle(cartItemProperties).
                addBundle(listProperties).
                build().
                dispatch();
    }
    /**
     * Sends the same keys as onSubmitQuantityEvent but as ON_SUBMIT_QUANTITY, with product
     * properties instead of product group item properties; the ltvid key takes the ltvId argument.
     */
    public static void ondSubmitQuantityEvent(Quantity quantity, ProductProperties productProperties, String ltvId) {
        AnalyticsEvent.create(Event.ON_SUBMIT_QUANTITY).
                addBundle(productProperties).
                put("qty",quantity.getQuantity() ).
                put("qtyca", quantity.getQuantityChangeString()).
                put("qbix", quantity.getQuantityBundleIndex()).
                put("qtype", quantity.getQuantityType()).
                put("ltvid", ltvId).
                put("src",quantity.getSource()).
                build().
                dispatch();
    }
}
