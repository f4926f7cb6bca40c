/*
 * Ways a user can pay: three named UPI apps, any other UPI app, or typing a UPI ID.
 */
package com.talnorix.app.credit.payment.upipayment.ui;

public enum PaymentMode {
    PAYTM_UPI,
    PHONEPE_UPI,
    GPAY_UPI,
    OTHER_UPI_APPS,
    ENTER_UPI_ID
}
