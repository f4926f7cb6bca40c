/*
 * Runs one UPI payment. It reads the link and an optional package from its launch extras and
 * starts the UPI app for a result. On return it turns the "response" extra into a completed or
 * cancelled call on the listener that EasyUpiPayment stored in Singleton, then finishes.
 */
package com.talnorix.app.credit.payment.upipayment.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talnorix.app.credit.payment.upipayment.listener.PaymentStatusListener;
import com.talnorix.app.credit.payment.upipayment.models.TransactionDetails;
import com.talnorix.app.credit.payment.upipayment.utils.Singleton;
import com.talnorix.app.databinding.ActivityUpipayBinding;

/**
 * Blank screen that opens the UPI link in a UPI app and hands its answer to the listener held in
 * Singleton: no answer means the user cancelled.
 */
public class PaymentUiActivity extends AppCompatActivity {
    public static final String EXTRA_UPI_URI = "upi_uri";
    public static final String EXTRA_PACKAGE_NAME = "upi_package_name";
    private static final int UPI_PAYMENT_REQUEST = 4400;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityUpipayBinding.inflate(getLayoutInflater()).getRoot());
        // A saved state means the activity was recreated while the UPI app was open. Launching
        // again would start a second payment, and the pending result still arrives in
        // onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra(EXTRA_UPI_URI)));
        String packageName = getIntent().getStringExtra(EXTRA_PACKAGE_NAME);
        // With no package name the link goes through a chooser titled "Pay with", so the user
        // picks any app that handles it.
        if (packageName != null && !packageName.isEmpty()) {
            upiIntent.setPackage(packageName);
        } else {
            upiIntent = Intent.createChooser(upiIntent, "Pay with");
        }
        startActivityForResult(upiIntent, UPI_PAYMENT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != UPI_PAYMENT_REQUEST) {
            return;
        }
        // Only the "response" extra decides the outcome and resultCode is not read, so a missing
        // intent, a missing extra and an empty string all count as cancelled.
        String response = data != null ? data.getStringExtra("response") : null;
        // The listener is read when the result arrives; if none was set, nothing is reported but
        // the activity still finishes.
        PaymentStatusListener listener = Singleton.INSTANCE.getListener$app_release();
        if (listener != null) {
            if (response == null || response.isEmpty()) {
                listener.onTransactionCancelled();
            } else {
                listener.onTransactionCompleted(TransactionDetails.fromResponse(response));
            }
        }
        finish();
    }
}
