/*
 * Receives the list position of a row whose reorder button was clicked.
 */
package com.talnorix.app.deliveries.one.adapter;

public interface OrderItemListener {
    void onOrderAgainClicked(int index);
}
