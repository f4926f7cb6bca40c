/*
 * Keeps order summaries in one process-wide list until getOrderSummaries drains them, so each
 * added summary is handed out once.
 */
package com.talnorix.app.orders;

import androidx.annotation.NonNull;

import com.talnorix.app.orders.model.OrderSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * This singleton class holds order summaries until they are
 * taken (and cleared) with getOrderSummaries()
 */
public class OrderConfirmationQueue {

    private static OrderConfirmationQueue INSTANCE;
    private List<OrderSummary> orderSummaries;

    private OrderConfirmationQueue() {
        orderSummaries = new ArrayList<>();
    }

    /**
     * Creates the single instance lazily and locks only while none exists yet.
     */
    public static OrderConfirmationQueue getInstance() {
        if (INSTANCE == null) {
            synchronized (OrderConfirmationQueue.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderConfirmationQueue();
                }
            }
        }
        return INSTANCE;
    }

    public void add(@NonNull OrderSummary summary) {
        orderSummaries.add(summary);
    }

    @NonNull
    public List<OrderSummary> getOrderSummaries() {
        // Copies the list before clearing it, so the caller's list is independent of the queue. A
        // second call straight after returns an empty list.
        ArrayList<OrderSummary> summaries = new ArrayList<>(orderSummaries);
        orderSummaries.clear();
        return summaries;
    }
}
