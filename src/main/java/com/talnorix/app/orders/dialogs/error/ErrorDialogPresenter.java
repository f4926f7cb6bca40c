/*
 * Routes the okay press back to the attached view, which dismisses the dialog.
 */
package com.talnorix.app.orders.dialogs.error;

import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class ErrorDialogPresenter extends BaseMvpPresenter<ErrorDialogView> {

    public void onOkayButtonClicked() {
        getView().okay();
    }
}
