/*
 * Summarises a whole order for analytics: id, status, total amount and item count, each written by
 * one Builder setter under its own key. build returns the same instance without validation, so any
 * setter that is not called leaves its key absent.
 */
package com.talnorix.app.analytics.events;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

public class OrderProperties extends Properties {



    public static class Builder {

        private OrderProperties orderProperties;

        public Builder() {
            this.orderProperties = new OrderProperties();
        }

        public OrderProperties build() {
            return orderProperties;
        }

        public Builder orderId(@NonNull String orderId) {
            orderProperties.put("orid", orderId);
            return this;
        }

        public Builder orderStatus(@NonNull String orderStatus) {
            orderProperties.put("orstatus", orderStatus);
            return this;
        }

        /**
         * The BigDecimal is stored as given, with no rounding or rescaling.
         */
        public Builder totalOrderAmount(@NonNull BigDecimal totalOrderAmount) {
            orderProperties.put("totoramt", totalOrderAmount);
            return this;
        }

        public Builder totalOrderItems(@NonNull Integer totalOrderItems) {
            orderProperties.put("totorit", totalOrderItems);
            return this;
        }

    }

    private OrderProperties() {
    }
}
