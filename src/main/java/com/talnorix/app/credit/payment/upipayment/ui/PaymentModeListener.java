/*
 * Callback that receives the payment mode the user picks.
 */
package com.talnorix.app.credit.payment.upipayment.ui;

public interface PaymentModeListener {
    void onModeSelected(PaymentMode paymentMode);
}
