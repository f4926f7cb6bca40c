/*
 * Builds a UPI payment link through Builder and checks that the requested app can take it. It then
 * hands the link and package name to PaymentUiActivity, which launches the app and reports back.
 * The listener is not kept on the instance: setPaymentStatusListener stores it in Singleton, where
 * PaymentUiActivity reads it when the result comes in, so it should be set before startPayment.
 * build() checks the app and the fields before any instance exists.
 */
package com.talnorix.app.credit.payment.upipayment.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talnorix.app.credit.payment.upipayment.exception.AppNotFoundException;
import com.talnorix.app.credit.payment.upipayment.listener.PaymentStatusListener;
import com.talnorix.app.credit.payment.upipayment.models.PaymentApp;
import com.talnorix.app.credit.payment.upipayment.ui.PaymentUiActivity;

/**
 * Pays through a UPI app: builds the "upi://pay" link (or takes the one the server gave), opens it
 * in the chosen app, or in any UPI app for {@link PaymentApp#ALL}, and reports the outcome to the
 * listener held in {@link Singleton}.
 */
public final class EasyUpiPayment {
    private final Activity activity;
    private final PaymentApp paymentApp;
    private final Uri upiUri;

    private EasyUpiPayment(Activity activity, PaymentApp paymentApp, Uri upiUri) {
        this.activity = activity;
        this.paymentApp = paymentApp;
        this.upiUri = upiUri;
    }

    /**
     * This replaces whatever listener Singleton held, so the latest call receives the outcome of
     * any payment still in progress.
     */
    public void setPaymentStatusListener(PaymentStatusListener listener) {
        Singleton.INSTANCE.setListener$app_release(listener);
    }

    /**
     * Throws when the chosen app can't take the payment. For {@link PaymentApp#ALL} the user picks
     * an app; backing out of that choice reports the payment as cancelled.
     */
    public void startPayment() throws AppNotFoundException {
        String packageName = paymentApp.getPackageName();
        // An empty package name means no fixed app, so the check is skipped and PaymentUiActivity
        // uses the chooser.
        if (!packageName.isEmpty()) {
            Intent upiIntent = new Intent(Intent.ACTION_VIEW, upiUri).setPackage(packageName);
            // An installed app may still not handle this link. Resolving the exact intent here
            // turns that case into AppNotFoundException for the caller instead of a failure inside
            // PaymentUiActivity.
            if (upiIntent.resolveActivity(activity.getPackageManager()) == null) {
                throw new AppNotFoundException(packageName);
            }
        }
        Intent intent = new Intent(activity, PaymentUiActivity.class);
        intent.putExtra(PaymentUiActivity.EXTRA_UPI_URI, upiUri.toString());
        intent.putExtra(PaymentUiActivity.EXTRA_PACKAGE_NAME, packageName);
        // Returns as soon as PaymentUiActivity starts; the outcome comes later through the
        // listener.
        activity.startActivity(intent);
    }

    public static final class Builder {
        private final Activity activity;
        /**
         * ALL is the default, so a Builder without with() skips the installed check in build().
         */
        private PaymentApp paymentApp = PaymentApp.ALL;
        private String payeeVpa;
        private String payeeName;
        private String payeeMerchantCode;
        private String transactionId;
        private String transactionRefId;
        private String upiIntent;
        private String description;
        private String amount;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder with(PaymentApp paymentApp) {
            this.paymentApp = paymentApp;
            return this;
        }

        public Builder setPayeeVpa(String payeeVpa) {
            this.payeeVpa = payeeVpa;
            return this;
        }

        public Builder setPayeeName(String payeeName) {
            this.payeeName = payeeName;
            return this;
        }

        public Builder setPayeeMerchantCode(String payeeMerchantCode) {
            this.payeeMerchantCode = payeeMerchantCode;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder setTransactionRefId(String transactionRefId) {
            this.transactionRefId = transactionRefId;
            return this;
        }

        /**
         * A complete "upi://pay?..." link from the server; when set, it is used as is.
         */
        public Builder setUpiIntent(String upiIntent) {
            this.upiIntent = upiIntent;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Rupees with two decimals, e.g. "123.45".
         */
        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public EasyUpiPayment build() throws AppNotFoundException {
            // The installed check runs even when a server link is set. It uses getPackageInfo,
            // which is a separate check from the link resolution in startPayment.
            if (paymentApp != PaymentApp.ALL && !isInstalled(paymentApp.getPackageName())) {
                throw new AppNotFoundException(paymentApp.getPackageName());
            }
            Uri uri;
            // A non-empty server link wins outright: the VPA, the amount and the other fields are
            // neither checked nor added.
            if (upiIntent != null && !upiIntent.isEmpty()) {
                uri = Uri.parse(upiIntent);
            } else {
                // The amount must be digits, a dot and exactly two digits. "10.00" and "0.50"
                // pass, while "10", "10.5", ".50" and "1,000.00" throw an unchecked
                // IllegalStateException, not AppNotFoundException.
                if (payeeVpa == null || payeeVpa.isEmpty() || amount == null || !amount.matches("\\d+\\.\\d\\d")) {
                    throw new IllegalStateException("A payee VPA and an amount such as 10.00 are required");
                }
                // Parameters are added in this order and values are percent-encoded. Unset
                // optional fields still appear with empty values, so with only a VPA and "10.00"
                // the query reads pa=VPA&pn=&tid=&tr=&tn=&am=10.00&cu=INR.
                Uri.Builder builder = new Uri.Builder().scheme("upi").authority("pay")
                        .appendQueryParameter("pa", payeeVpa)
                        .appendQueryParameter("pn", payeeName == null ? "" : payeeName)
                        .appendQueryParameter("tid", transactionId == null ? "" : transactionId)
                        .appendQueryParameter("tr", transactionRefId == null ? "" : transactionRefId)
                        .appendQueryParameter("tn", description == null ? "" : description)
                        .appendQueryParameter("am", amount)
                        .appendQueryParameter("cu", "INR");
                // Unlike the fields above, the merchant code is left out entirely when unset
                // rather than sent empty.
                if (payeeMerchantCode != null && !payeeMerchantCode.isEmpty()) {
                    builder.appendQueryParameter("mc", payeeMerchantCode);
                }
                uri = builder.build();
            }
            return new EasyUpiPayment(activity, paymentApp, uri);
        }

        /**
         * Any exception from getPackageInfo, such as NameNotFoundException for a missing package,
         * is read as not installed.
         */
        private boolean isInstalled(String packageName) {
            try {
                activity.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
