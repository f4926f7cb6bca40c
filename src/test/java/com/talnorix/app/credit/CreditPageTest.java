package com.talnorix.app.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.talnorix.app.R;
import com.talnorix.app.credit.models.JSObject;
import com.talnorix.app.credit.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The credit web page a purchase's "Pay now" opens, and the payment its script starts: it ends unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class CreditPageTest extends CreditHost {

    private Activity home;

    /** A customer with purchases on credit taps "Pay now" on the newest one in the credit tab. */
    private WebView openPayDues() throws Exception {
        logInForCredit(BUYER);
        openLink(LINK + "credit?tab=PENDING");
        home = activity;
        scrollToText("Pay now");
        tapText("Pay now");
        return view(R.id.web_view);
    }

    /** The page's script asks the app to take a payment, as its "pay" button does. */
    private void pageStartsPayment(WebView page, String options) throws Exception {
        ((JSObject) shadowOf(page).getJavascriptInterface("Android")).startPayment(options);
        settle();
    }

    @Test
    public void payNowOpensTheCreditPageOfThePurchase() throws Exception {
        WebView page = openPayDues();

        assertTrue(shownFragments().toString(), shownFragments().contains("CreditFragment"));
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://customer.example/pay-dues?transactionId=TXN"));
    }

    @Test
    public void aPaymentThePageStartsEndsUnpaid() throws Exception {
        WebView page = openPayDues();
        pageStartsPayment(page, "{\"orderId\":\"\",\"description\":\"Credit dues\",\"currency\":\"INR\","
                + "\"amountInPaisa\":80000,\"isRetryEnabled\":false,\"retryMaxCount\":0,\"callbackReference\":\"dues\"}");
        ShadowActivity.IntentForResult payment = openForResult();
        assertEquals(PaymentActivity.class, activity.getClass());
        assertTrue(texts().toString(), texts().contains("800.00"));

        tapText("Other UPI Apps");
        Activity paymentScreen = activity;
        Intent upi = shadowOf(paymentScreen).getNextStartedActivity();
        Activity upiScreen = Robolectric.buildActivity(Class.forName(upi.getComponent().getClassName()).asSubclass(Activity.class), upi)
                .setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(upiScreen).getNextStartedActivityForResult();
        // No UPI app is installed here: the user backs out of the app chooser.
        shadowOf(upiScreen).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        for (int i = 0; i < 15 && !paymentScreen.isFinishing(); i++) {
            settle();
        }
        returnResult(home, payment);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Payment failed"));
    }
}
