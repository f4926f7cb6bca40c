/*
 * Reports the result of a cart or delivery sync, named by syncType; since the constructor is
 * private, instances come only from the two factory methods.
 */
package com.talnorix.app.cart.events;

import com.talnorix.app.repository.rest.RestFailureObject;

public class SyncResponseEvent {
    public static final String TYPE_SYNC_CART = "type_sync_cart";
    public static final String TYPE_SYNC_DELIVERY = "type_sync_delivery";
    private RestFailureObject failureObject;
    private boolean isSuccess;
    private String syncType;

    private SyncResponseEvent(String syncType, boolean isSuccess, RestFailureObject failureObject) {
        this.syncType = syncType;
        this.isSuccess = isSuccess;
        this.failureObject = failureObject;
    }

    /**
     * syncType should be TYPE_SYNC_CART or TYPE_SYNC_DELIVERY, but any string is accepted.
     */
    public static SyncResponseEvent createFailureResponseEvent(String syncType, RestFailureObject failureObject) {
        return new SyncResponseEvent(syncType, false, failureObject);
    }

    public static SyncResponseEvent createSuccessResponseEvent(String syncType) {
        // A success event always carries a null failure object.
        return new SyncResponseEvent(syncType, true, null);
    }

    public RestFailureObject getFailureObject() {
        return failureObject;
    }

    public String getSyncType() {
        return syncType;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
