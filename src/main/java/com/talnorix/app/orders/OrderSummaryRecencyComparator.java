/*
 * Orders summaries newest first by placement timestamp, so that sorting with it puts the latest
 * order at index 0.
 */
package com.talnorix.app.orders;

import com.talnorix.app.orders.model.OrderSummary;

import java.util.Comparator;

public class OrderSummaryRecencyComparator implements Comparator<OrderSummary> {

    private static final String TAG = "OrderSummaryRecencyComparator";

    @Override
    public int compare(OrderSummary o1, OrderSummary o2) {
        // Sort the order summaries list in descending order of order placed time.
        return o1.getOrderPlacedTimestamp() > o2.getOrderPlacedTimestamp() ? -1
                : (o1.getOrderPlacedTimestamp() < o2.getOrderPlacedTimestamp() ? 1 : 0);
    }

    /**
     * Reports no object as equal to this comparator, not even the comparator itself.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }
}
