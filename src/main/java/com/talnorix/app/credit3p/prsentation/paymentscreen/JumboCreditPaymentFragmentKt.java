/*
 * Holds the argument keys for the credit payment and request transaction parcelables.
 */
package com.talnorix.app.credit3p.prsentation.paymentscreen;

public final class JumboCreditPaymentFragmentKt {
    private static final String ARG_CREDIT_PAYMENT_PARCELABLE = "creditPaymentParcelable";
    private static final String ARG_REQUEST_TRANSACTION_PARCELABLE = "requestTransactionParcelable";
}
