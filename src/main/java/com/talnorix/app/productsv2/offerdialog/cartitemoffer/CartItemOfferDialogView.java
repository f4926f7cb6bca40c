/*
 * View contract for the cart item offer dialog, adding nothing to MvpView.
 */
package com.talnorix.app.productsv2.offerdialog.cartitemoffer;

import com.talnorix.app.core.mvp.view.MvpView;

public interface CartItemOfferDialogView extends MvpView {

}
