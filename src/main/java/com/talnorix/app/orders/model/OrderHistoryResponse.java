/*
 * Wraps the list of order summaries parsed by Gson. The getter returns the list as parsed, so it
 * may be null. toString is built on the summaries' own toString.
 */
package com.talnorix.app.orders.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistoryResponse {

    private static final String TAG = "OrderListSummaryResponse";

    @SerializedName("orderSummaryList")
    List<OrderSummary> orderSummaryList;

    public List<OrderSummary> getOrderSummaryList() {
        return orderSummaryList;
    }

    @Override
    public String toString() {
        return "OrderHistoryResponse{" +
                "orderSummaryList=" + orderSummaryList +
                '}';
    }

}
