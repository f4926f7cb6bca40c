/*
 * Marker view type for the failure dialog, adding no methods to MvpView.
 */
package com.talnorix.app.credit.dialog.failure;

import com.talnorix.app.core.mvp.view.MvpView;

public interface PaymentFailureDialogView extends MvpView {
}
