/*
 * Holds the argument keys for the payment success and request transaction parcelables.
 */
package com.talnorix.app.credit3p.prsentation.paymentsucessscreen;

public final class JumboCreditPaymentSuccessFragmentKt {
    private static final String ARG_PAYMENT_SUCCESS_PARCELABLE = "paymentSuccessParcelable";
    private static final String ARG_REQUEST_TRANSACTION_PARCELABLE = "requestTransactionParcelable";
}
