/*
 * Marker view type for the success dialog; it adds nothing to MvpView.
 */
package com.talnorix.app.credit.dialog.sucess;

import com.talnorix.app.core.mvp.view.MvpView;

public interface PaymentSuccessDialogView extends MvpView {
}
