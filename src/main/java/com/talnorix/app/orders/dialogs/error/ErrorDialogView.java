/*
 * Lets the presenter ask the error dialog to close.
 */
package com.talnorix.app.orders.dialogs.error;

import com.talnorix.app.core.mvp.view.MvpView;

public interface ErrorDialogView extends MvpView {
    void okay();
}
