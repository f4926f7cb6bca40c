/*
 * Adds a remove-by-position callback to the product card listener for cart cards.
 */
package com.talnorix.app.cart.details.adapters.viewholders;

import com.talnorix.app.products.lists.adapters.ProductCardListener;

public interface CartCardListener extends ProductCardListener {
	void onCardRemoveClicked(int position);
}
