/*
 * View contract for the payment info dialog, declaring no methods beyond MvpView.
 */
package com.talnorix.app.deliveries.payment;

import com.talnorix.app.core.mvp.view.MvpView;

public interface PaymentInfoView extends MvpView {

}
