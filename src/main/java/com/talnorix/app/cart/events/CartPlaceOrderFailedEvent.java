/*
 * Event reporting a failed order placement, carrying the REST failure object given at
 * construction.
 */
package com.talnorix.app.cart.events;

import com.talnorix.app.repository.rest.RestFailureObject;

public class CartPlaceOrderFailedEvent {
    private RestFailureObject failureObject;

    public CartPlaceOrderFailedEvent(RestFailureObject failureObject) {
        this.failureObject = failureObject;
    }

    public RestFailureObject getFailureObject() {
        return failureObject;
    }
}
