/*
 * Builds the URLs the credit WebView loads and logs payment analytics for CreditFragment. Every
 * URL starts from getBaseBuilder, which uses https and a fixed authority and adds the business id,
 * the auth token and the language preference. The constructor keeps a supplied URL or builds the
 * default one, and attachView tells the view to load it. Payment starts forward to the view's
 * launch methods. The success and failure paths append result parameters, fire analytics events
 * and reload the WebView through setupWebView.
 */
package com.talnorix.app.credit;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.credit.models.PaymentErrorDetails;
import com.talnorix.app.credit.models.PaymentOptions;
import com.talnorix.app.credit.models.PaymentOrderRequest;
import com.talnorix.app.credit.models.PaymentSuccessDetails;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;

public class CreditPresenter extends BaseMvpFragmentPresenter<CreditView> {

    /**
     * Page loaded on every attachView; fixed at construction.
     */
    private String url;

    /**
     * url must be non-null. For an empty url, the profile and token are read once, here, to build
     * the default address.
     */
    public CreditPresenter(String url) {
        if (!url.isEmpty()) {
            this.url = url;
        } else {
            this.url = getUrl();
        }
    }

    /**
     * Returns a fresh builder on each call, so callers can append parameters freely. The query
     * starts as "?bzid=<id>&token=<token>&language=<lang>".
     */
    @NonNull
    private Uri.Builder getBaseBuilder() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .authority("customer.example")
                .appendQueryParameter("bzid",
                        CustomerProfileManager.getCustomerDetails().getBusinessId())
                .appendQueryParameter("token", AuthManger.getInstance().getToken())
                .appendQueryParameter("language", CustomerProfileManager.getLanguagePreference());
        return builder;
    }

    private String getUrl() {

        return getBaseBuilder().build().toString();
    }

    /**
     * When details are null, the event carries an errorType of "" and an httpStatus of 0.
     */
    private void sendOnPaymentFailureUrl(@Nullable PaymentErrorDetails paymentErrorDetails) {
        String errorType = "";
        int httpStatus = 0;
        if (paymentErrorDetails != null) {
            errorType = paymentErrorDetails.getDescription();
            httpStatus = paymentErrorDetails.getCode();
        }

        ErrorProperties errorProperties = new ErrorProperties.Builder()
                .errorType(errorType)
                .httpStatus(httpStatus)
                .build();
        AnalyticsEvent.create(Event.ON_LOAD_PAYMENT_FAILURE_URL)
                .put("scrn", getView().getScreenId())
                .addBundle(errorProperties)
                .build()
                .dispatch();
    }

    /**
     * When details are null, the event carries an empty transaction id.
     */
    private void sendOnPaymentSuccessUrl(@Nullable PaymentSuccessDetails paymentSuccessDetails) {
        String paymentTransactionId = "";
        if (paymentSuccessDetails != null) {
            paymentTransactionId = paymentSuccessDetails.getTransactionId();
        }
        AnalyticsEvent.create(Event.ON_LOAD_PAYMENT_SUCCESS_URL)
                .put("payment_transaction_id", paymentTransactionId)
                .put("scrn", getView().getScreenId())
                .build()
                .dispatch();
    }

    /**
     * Opens the payment screen first and then logs the event.
     */
    public void createAndStartPayment(PaymentOrderRequest paymentOrderRequest) {
        getView().openNewPaymentScreen(paymentOrderRequest);
        AnalyticsEvent.create(Event.ON_CREATE_AND_START_PAYMENT).build().dispatch();
    }

    /**
     * Always sends showPaymentResponse=true and isPaymentSuccessful=false. The error fields are
     * added only when details are present, and the failure event is logged either way.
     */
    public String getFailureUrl(PaymentErrorDetails paymentErrorDetails) {
        Uri.Builder builder = getBaseBuilder()
                .appendQueryParameter("showPaymentResponse", String.valueOf(true))
                .appendQueryParameter("isPaymentSuccessful", String.valueOf(false));
        if (paymentErrorDetails != null) {
            builder.appendQueryParameter("paymentError", paymentErrorDetails.getDescription())
                    .appendQueryParameter("paymentOrderId", paymentErrorDetails.getOrderId())
                    .appendQueryParameter("paymentAmount", paymentErrorDetails.getAmount())
                    .appendQueryParameter("paymentTransactionId", paymentErrorDetails.getTransactionId())
                    .appendQueryParameter("paymentSignature", paymentErrorDetails.getSignature());
        }
        sendOnPaymentFailureUrl(paymentErrorDetails);
        return builder.build().toString();
    }

    @NonNull
    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId())
                .build();
    }

    /**
     * Details must be non-null because every field is read without a check. The amount is written
     * with toPlainString, and the success event is logged before the URL is returned.
     */
    public String getSuccessUrl(PaymentSuccessDetails paymentSuccessDetails) {
        Uri.Builder builder = getBaseBuilder()
                .appendQueryParameter("showPaymentResponse", String.valueOf(true))
                .appendQueryParameter("isPaymentSuccessful", String.valueOf(true))
                .appendQueryParameter("timestamp", paymentSuccessDetails.getCreatedTime())
                .appendQueryParameter("paymentAmount", paymentSuccessDetails.getAmountInPaise()
                        .toPlainString())
                .appendQueryParameter("paymentTransactionId", paymentSuccessDetails.getTransactionId())
                .appendQueryParameter("paymentOrderId", paymentSuccessDetails.getOrderId())
                .appendQueryParameter("paymentSignature", paymentSuccessDetails.getSignature())
                .appendQueryParameter("clientRemarks", paymentSuccessDetails.getClientRemarks());
        sendOnPaymentSuccessUrl(paymentSuccessDetails);
        return builder.build().toString();
    }

    /**
     * Reloading through setupWebView shows progress again and posts another reload check.
     */
    public void loadPaymentFailureWebUrl(@Nullable PaymentErrorDetails paymentErrorDetails) {
        getView().setupWebView(getFailureUrl(paymentErrorDetails));
    }

    public void loadPaymentSuccessWebUrl(PaymentSuccessDetails paymentSuccessDetails) {
        getView().setupWebView(getSuccessUrl(paymentSuccessDetails));
    }

    public void sendOnOpenExternalLink(String url) {
        AnalyticsEvent.create(Event.ON_OPEN_EXTERNAL_LINK)
                .put("url", url)
                .put("scrn", getView().getScreenId())
                .build()
                .dispatch();
    }

    /**
     * The screen is opened before the null check; when paymentOptions is null, the logged order id
     * is "".
     */
    public void startPayment(PaymentOptions paymentOptions) {
        getView().openPaymentScreen(paymentOptions);
        String paymentOrderId = "";
        if (paymentOptions != null) {
            paymentOrderId = paymentOptions.orderId;
        }
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_LOAD)
                .put("payment_order_id", paymentOrderId)
                .build()
                .dispatch();
    }

    /**
     * Each attach triggers a fresh load of the stored URL, so reattaching the view reloads the
     * page.
     */
    @Override
    public void attachView(CreditView view) {
        super.attachView(view);
        getView().setupWebView(url);
    }
}
