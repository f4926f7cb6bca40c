/*
 * Value holder for a tapped order summary card. It carries the order ID and the card's list
 * position, both fixed at construction and readable only through getters.
 */
package com.talnorix.app.orders.events;

public class OrderSummaryCardClickedEvent {

    private final static String TAG = "OrderHistoryCardClickedEvent";
    private String orderId;
    private int position;

    public OrderSummaryCardClickedEvent(String orderId, int position) {
        this.orderId = orderId;
        this.position = position;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPosition() {
        return position;
    }
}
