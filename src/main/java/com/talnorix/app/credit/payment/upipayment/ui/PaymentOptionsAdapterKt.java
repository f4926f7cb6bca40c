/*
 * Fixed data for the payment option lists. Each option pairs an icon, a label and a PaymentMode,
 * and the options are split into a UPI-app group and an other group, each with a matching list of
 * just its modes. The lists are built once when the class loads, and every getter returns the same
 * shared list.
 */
package com.talnorix.app.credit.payment.upipayment.ui;

import com.talnorix.app.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentOptionsAdapterKt {
    private static final List<PaymentOption> upiPaymentOptions;
    private static final List<PaymentOption> otherPaymentOptions;
    private static final List<PaymentMode> upiPaymentModes;
    private static final List<PaymentMode> otherPaymentModes;

    static {
        upiPaymentOptions = CollectionsKt.listOf(
                new PaymentOption(R.drawable.ic_paytm_with_circle, "Paytm", PaymentMode.PAYTM_UPI),
                new PaymentOption(R.drawable.ic_phonepe_with_circle, "PhonePe", PaymentMode.PHONEPE_UPI),
                new PaymentOption(R.drawable.ic_gpay_with_circle, "Google Pay", PaymentMode.GPAY_UPI),
                new PaymentOption(R.drawable.ic_plus_with_circle, "Other UPI Apps", PaymentMode.OTHER_UPI_APPS)
        );

        otherPaymentOptions = CollectionsKt.listOf(
                new PaymentOption(R.drawable.ic_upi_with_circle, "UPI ID", PaymentMode.ENTER_UPI_ID)
        );

        // These mode lists repeat the modes of the option lists above in the same order, so adding
        // or moving an option means updating both. Across the two groups, each PaymentMode appears
        // exactly once.
        upiPaymentModes = CollectionsKt.listOf(
                PaymentMode.PAYTM_UPI, PaymentMode.PHONEPE_UPI, PaymentMode.GPAY_UPI, PaymentMode.OTHER_UPI_APPS
        );

        otherPaymentModes = CollectionsKt.listOf(PaymentMode.ENTER_UPI_ID);
    }

    public static final List<PaymentMode> getOtherPaymentModes() {
        return otherPaymentModes;
    }

    public static final List<PaymentOption> getOtherPaymentOptions() {
        return otherPaymentOptions;
    }

    public static final List<PaymentMode> getUpiPaymentModes() {
        return upiPaymentModes;
    }

    public static final List<PaymentOption> getUpiPaymentOptions() {
        return upiPaymentOptions;
    }
}
