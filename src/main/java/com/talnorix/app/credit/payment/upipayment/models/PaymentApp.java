package com.talnorix.app.credit.payment.upipayment.models;

/**
 * UPI apps a payment can be sent to. ALL has no package: the user picks any installed UPI app.
 */
public enum PaymentApp {
    PAYTM("net.one97.paytm"),
    PHONE_PE("com.phonepe.app"),
    GOOGLE_PAY("com.google.android.apps.nbu.paisa.user"),
    ALL("");

    private final String packageName;

    PaymentApp(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
