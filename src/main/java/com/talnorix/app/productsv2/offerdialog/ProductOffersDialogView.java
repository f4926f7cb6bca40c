/*
 * View contract for the offers dialog, adding nothing to MvpView.
 */
package com.talnorix.app.productsv2.offerdialog;

import com.talnorix.app.core.mvp.view.MvpView;

public interface ProductOffersDialogView extends MvpView {

}
