/*
 * Presenter for the cart offer dialog; it adds no state or behavior.
 */
package com.talnorix.app.cart.ui.dialogs.cartoffer;

import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class CartOfferDialogPresenter extends BaseMvpPresenter<CartOfferDialogView> {
  public CartOfferDialogPresenter() {
  }
}
