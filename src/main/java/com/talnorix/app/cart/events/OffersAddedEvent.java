/*
 * Event exposing a REST failure object through a getter, marked with Compose stability
 * information.
 */
package com.talnorix.app.cart.events;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talnorix.app.repository.rest.RestFailureObject;

@StabilityInferred(parameters = 0)
public final class OffersAddedEvent {
    public static final int $stable = 8;
    private RestFailureObject failureObject;

    public final RestFailureObject getFailureObject() {
        return failureObject;
    }
}
