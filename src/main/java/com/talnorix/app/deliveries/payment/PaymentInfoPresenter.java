/*
 * Presenter for the payment info dialog; it adds nothing to the base presenter's behavior.
 */
package com.talnorix.app.deliveries.payment;

import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;

public class PaymentInfoPresenter extends BaseMvpPresenter<PaymentInfoView> {
}
