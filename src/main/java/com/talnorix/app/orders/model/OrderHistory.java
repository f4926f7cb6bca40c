/*
 * Order history as a list of per-date summaries plus the order window in days.
 * getOrderDateResponses substitutes a new empty list when the JSON had none.
 */
package com.talnorix.app.orders.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderHistory {

    @SerializedName("orderDateResponses")
    private List<OrderDateResponse> orderDateResponses;

    /**
     * Maps the JSON key "orderWindow" onto a field named for its unit, days. The value is 0 when
     * absent.
     */
    @SerializedName(value = "orderWindow")
    private int orderWindowInDays;

    public List<OrderDateResponse> getOrderDateResponses() {
        return orderDateResponses == null ? new ArrayList<OrderDateResponse>() : orderDateResponses;
    }

    public int getOrderWindowInDays() {
        return orderWindowInDays;
    }
}
