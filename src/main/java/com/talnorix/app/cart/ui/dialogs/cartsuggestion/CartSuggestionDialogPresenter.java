/*
 * Presenter for the suggestion dialog, built by it with the same suggestion it displays; it stores
 * that suggestion and defines no behavior.
 */
package com.talnorix.app.cart.ui.dialogs.cartsuggestion;

import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class CartSuggestionDialogPresenter extends BaseMvpPresenter<CartSuggestionDialogView> {
  private CartSuggestion suggestion;

  public CartSuggestionDialogPresenter(CartSuggestion suggestion) {
    this.suggestion = suggestion;
  }
}
