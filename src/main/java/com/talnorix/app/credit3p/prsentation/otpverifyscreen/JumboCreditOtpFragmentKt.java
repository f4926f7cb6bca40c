/*
 * Holds the argument keys for the OTP verify and request transaction parcelables.
 */
package com.talnorix.app.credit3p.prsentation.otpverifyscreen;

public final class JumboCreditOtpFragmentKt {
    private static final String ARG_OTP_VERIFY_PARCELABLE = "otpVerifyParcelable";
    private static final String ARG_REQUEST_TRANSACTION_PARCELABLE = "requestTransactionParcelable";
}
