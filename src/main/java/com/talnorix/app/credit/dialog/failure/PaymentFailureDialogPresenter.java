/*
 * Passes close clicks from the failure dialog to its Listener. It does not dismiss the dialog
 * itself, so dismissal is left to the listener.
 */
package com.talnorix.app.credit.dialog.failure;

import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class PaymentFailureDialogPresenter extends BaseMvpPresenter<PaymentFailureDialogView> {

    private PaymentFailureDialog.Listener listener;

    public PaymentFailureDialogPresenter(final PaymentFailureDialog.Listener listener) {
        this.listener = listener;
    }

    public void onClose() {
        listener.paymentFailureDialogCloseClicked();
    }

    @Override
    public void attachView(final PaymentFailureDialogView view) {
        super.attachView(view);
    }
}
