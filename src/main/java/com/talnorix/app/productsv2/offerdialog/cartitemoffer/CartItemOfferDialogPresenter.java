/*
 * A presenter for the cart item offer dialog that has no fields and adds nothing to its base
 * class.
 */
package com.talnorix.app.productsv2.offerdialog.cartitemoffer;

import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class CartItemOfferDialogPresenter extends BaseMvpPresenter<CartItemOfferDialogView> {

    public CartItemOfferDialogPresenter() {
    }

}
