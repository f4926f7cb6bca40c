/*
 * Mutable event holding a jpin and an order item ID. Both values are set in the constructor and
 * can be replaced later through the setters.
 */
package com.talnorix.app.orders.events;

public class OrderItemOrderAgainEvent {

    private final static String TAG = OrderItemOrderAgainEvent.class.getSimpleName();

    private String jpin;
    private String orderItemID;

    public OrderItemOrderAgainEvent(String jpin, String orderItemID) {
        this.jpin = jpin;
        this.orderItemID = orderItemID;
    }

    public String getJpin() {
        return jpin;
    }


    public String getOrderItemID() {
        return orderItemID;
    }

    public void setJpin(String jpin) {
        this.jpin = jpin;
    }

    public void setOrderItemID(String orderItemID) {
        this.orderItemID = orderItemID;
    }

}
