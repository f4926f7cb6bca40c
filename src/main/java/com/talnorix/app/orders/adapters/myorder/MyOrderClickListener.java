/*
 * Callbacks from an order card, each carrying that card's adapter position.
 */
package com.talnorix.app.orders.adapters.myorder;

public interface MyOrderClickListener {
    void onOrderCardClicked(int position);

    void onViewItemsButtonClicked(int position);
}
