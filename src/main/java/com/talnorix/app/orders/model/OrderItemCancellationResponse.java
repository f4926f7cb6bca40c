/*
 * Describes the result of cancelling an order item: the summary for the cancelled units and
 * summaries for the units that remain.
 */
package com.talnorix.app.orders.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderItemCancellationResponse {

    @SerializedName("cancelledUnitsResponse")
    private OrderItemStatusSummaryResponse cancelledUnitsResponse;

    @SerializedName("remainingUnitsResponse")
    private List<OrderItemStatusSummaryResponse> remainingUnitsResponse;

    public OrderItemStatusSummaryResponse getCancelledUnitsResponse() {
        return cancelledUnitsResponse;
    }

    /**
     * Replaces a null list with a new one stored back in the field. Later calls return that same
     * instance, and changes callers make to it persist.
     */
    public List<OrderItemStatusSummaryResponse> getRemainingUnitsResponse() {

        if (remainingUnitsResponse == null) {
            remainingUnitsResponse = new ArrayList<OrderItemStatusSummaryResponse>();
        }

        return remainingUnitsResponse;
    }
}
