/*
 * Callback through which the order-date list's header and item rows pass search text, item clicks,
 * rating submissions and button taps upward.
 */
package com.talnorix.app.orders.orderdate.adapter;

public interface OrderDateCallback {
    void onOrderItemClicked(int id);
    void onSearchTextEntered(String toString);

    void onSubmitRating(int adapterPosition, int newRating, String feedBack);

    void onOrderAgainClicked(int adapterPosition);

    void onCancelOrderClicked(int adapterPosition);

    void onRatingsLayoutClicked(int adapterPosition);
}
