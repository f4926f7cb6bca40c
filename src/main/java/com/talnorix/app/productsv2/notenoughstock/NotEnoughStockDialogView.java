/*
 * View contract for the not-enough-stock dialog, adding only a way to close it.
 */
package com.talnorix.app.productsv2.notenoughstock;

import com.talnorix.app.core.mvp.view.MvpView;

public interface NotEnoughStockDialogView extends MvpView {

    void close();
}
