/*
 * Callback contract that product list cards use to report taps, product selection, offer-tag taps,
 * rating events and binding to their host, each keyed by the card's adapter position.
 */
package com.talnorix.app.productsv2.lists.adapters;

import com.talnorix.app.products.model.ProductGroupWrapper;

public interface ProductCardListener {

    void onCardClicked(int position, String clickAction);

    void onProductGroupItemSelected(int position, int selectedIndex);

    void showCartItemOfferDialog(int position);

    void onRatingViewClicked(int position);

    void invalidRatingReceived(int position);

    void onProductChipBindView(ProductGroupWrapper wrapper, int position);
}
