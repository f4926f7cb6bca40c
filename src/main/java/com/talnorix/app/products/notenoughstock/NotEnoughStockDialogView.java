/*
 * The contract the stock presenter uses to dismiss its dialog after logging.
 */
package com.talnorix.app.products.notenoughstock;

import com.talnorix.app.core.mvp.view.MvpView;

public interface NotEnoughStockDialogView extends MvpView {

    void close();
}
