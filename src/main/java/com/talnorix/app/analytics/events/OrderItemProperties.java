/*
 * Describes one order line for analytics: listing id, quantity, final selling price, and optional
 * order and order-item ids. Builder setters store values directly, except the two id setters,
 * which skip null or empty strings. Two static factories build a bundle from a product's winning
 * listing store, one for ProductWrapper and one for ProductGroupWrapper, and both return null when
 * no listing store is selected.
 */
package com.talnorix.app.analytics.events;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.ProductWrapper;

import java.math.BigDecimal;

public class OrderItemProperties extends Properties {

    private static final String TAG = OrderItemProperties.class.getSimpleName();

    public static class Builder {

        private OrderItemProperties orderItemProperties;

        public Builder() {
            this.orderItemProperties = new OrderItemProperties();
        }

        public OrderItemProperties build() {
            return orderItemProperties;
        }

        public Builder finalSellingPrice(@NonNull BigDecimal finalSellingPrice) {
            orderItemProperties.put("fsp", finalSellingPrice);
            return this;
        }

        public Builder listingId(@NonNull String listingId) {
            orderItemProperties.put("lid", listingId);
            return this;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so either one leaves orid unset instead of
         * storing an empty value; orderItemId applies the same rule to oritid.
         */
        public Builder orderId(String orderId) {
            if (!TextUtils.isEmpty(orderId))
                orderItemProperties.put("orid", orderId);
            return this;
        }

        public Builder orderItemId(String orderItemId) {
            if (!TextUtils.isEmpty(orderItemId))
                orderItemProperties.put("oritid", orderItemId);
            return this;
        }

        public Builder quantity(@NonNull Integer quantity) {
            orderItemProperties.put("qty", quantity);
            return this;
        }

    }

    private OrderItemProperties() {
    }

    /**
     * Takes the listing id, selected quantity and per-unit final price from the winning
     * ListingStore. When there is none, no bundle is built and null is returned, so callers must
     * handle a null result.
     */
    public static Properties getNewInstance(ProductWrapper productWrapper) {
        ListingStore selectedListingStore = productWrapper.getWinListingStore();
        if (selectedListingStore == null) {
            return null;
        }
        return new OrderItemProperties.Builder()
                .listingId(selectedListingStore.getListingId())
                .quantity(selectedListingStore.getSelectedQuantity())
                .finalSellingPrice(selectedListingStore.getFinalPricePerUnit())
                .build();
    }

    /**
     * Works like the ProductWrapper form but reads a ListingStoreV2; neither factory ever sets
     * orid or oritid.
     */
    public static Properties getNewInstance(ProductGroupWrapper productGroupWrapper) {
        ListingStoreV2 selectedListingStore = productGroupWrapper.getWinListingStore();
        if (selectedListingStore == null) {
            return null;
        }
        return new Builder()
                .listingId(selectedListingStore.getListingId())
                .quantity(selectedListingStore.getSelectedQuantity())
                .finalSellingPrice(selectedListingStore.getFinalPricePerUnit())
                .build();
    }
}
