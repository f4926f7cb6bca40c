/*
 * Presenter for the target schemes dialog, with no logic of its own.
 */
package com.talnorix.app.cart.confirmation.dialogs;

import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class TargetSchemesDialogPresenter extends BaseMvpPresenter<TargetSchemesDialogView> {
}
