/*
 * Forwards the okay-button press to the attached view, which closes the dialog.
 */
package com.talnorix.app.orders.dialogs.cannotcancel;

import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class CannotCancelDialogPresenter extends BaseMvpPresenter<CannotCancelDialogView> {

    public void onOkayButtonClicked() {
        getView().okay();
    }
}
