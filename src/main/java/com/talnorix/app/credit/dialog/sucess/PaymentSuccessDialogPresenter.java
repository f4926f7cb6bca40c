/*
 * Forwards the success dialog's two actions to its Listener: onClose goes to
 * paymentSuccessDialogCloseClicked, and openPaymentHistory goes to openPaymentDetails. It neither
 * dismisses the dialog nor keeps any other state.
 */
package com.talnorix.app.credit.dialog.sucess;

import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class PaymentSuccessDialogPresenter extends BaseMvpPresenter<PaymentSuccessDialogView> {

    private PaymentSuccessDialog.Listener listener;

    public PaymentSuccessDialogPresenter(final PaymentSuccessDialog.Listener listener) {
        this.listener = listener;
    }

    public void onClose() {
        listener.paymentSuccessDialogCloseClicked();
    }

    public void openPaymentHistory() {
        listener.openPaymentDetails();
    }

    @Override
    public void attachView(final PaymentSuccessDialogView view) {
        super.attachView(view);
    }
}
