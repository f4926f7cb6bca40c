/*
 * Callback that receives the deep link and offer id when More products is tapped.
 */
package com.talnorix.app.cart.ui.dialogs.cartsuggestion;

public interface CartSuggestionDialogListener {
  void onMoreProductsClicked(String deepLink, String offerId);
}
