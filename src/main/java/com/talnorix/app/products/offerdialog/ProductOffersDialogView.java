/*
 * A marker contract for the offers dialog that declares no methods of its own.
 */
package com.talnorix.app.products.offerdialog;

import com.talnorix.app.core.mvp.view.MvpView;

public interface ProductOffersDialogView extends MvpView {

}
