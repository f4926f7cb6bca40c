/*
 * Runs the payment screen for a credit payment. It loads the active payment providers and shows
 * UPI app tiles and other payment tiles. On a tile click it asks the backend to create a payment
 * order, then hands off to either an external UPI app or the Razorpay checkout. Whichever way the
 * handoff returns, the screen polls the backend's transaction status using the gateway reference
 * kept in PGTStore, retrying on a timer until a final status arrives or the retry budget runs out.
 * The outcome goes back to the launching screen through setResult, and the activity finishes. The
 * fields filled from the order response (order id, transaction id, UPI intent, retry count and
 * delay) are shared by every later step, so nothing after createOrder can run before its success
 * callback.
 */
package com.talnorix.app.credit.payment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.ErrorProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.credit.models.ActivePaymentServiceProvider;
import com.talnorix.app.credit.models.PaymentDetails;
import com.talnorix.app.credit.models.PaymentDetailsResponse;
import com.talnorix.app.credit.models.PaymentErrorDetails;
import com.talnorix.app.credit.models.PaymentInAppRequest;
import com.talnorix.app.credit.models.PaymentOptions;
import com.talnorix.app.credit.models.PaymentOrderRequest;
import com.talnorix.app.credit.models.PaymentOrderResponse;
import com.talnorix.app.credit.models.PaymentReconciliationDetails;
import com.talnorix.app.credit.models.PaymentSuccessDetails;
import com.talnorix.app.credit.payment.upipayment.listener.PaymentStatusListener;
import com.talnorix.app.credit.payment.upipayment.models.PaymentApp;
import com.talnorix.app.credit.payment.upipayment.models.PaymentKeys;
import com.talnorix.app.credit.payment.upipayment.models.TransactionDetails;
import com.talnorix.app.credit.payment.upipayment.ui.PaymentMode;
import com.talnorix.app.credit.payment.upipayment.ui.PaymentModeListener;
import com.talnorix.app.credit.payment.upipayment.ui.PaymentOption;
import com.talnorix.app.credit.payment.upipayment.ui.PaymentOptionsAdapter;
import com.talnorix.app.credit.payment.upipayment.ui.PaymentOptionsAdapterKt;
import com.talnorix.app.credit.payment.upipayment.utils.EasyUpiPayment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.dialogs.error.ErrorDialog;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.views.RobotoBoldTextView;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the listener for three sources: Razorpay checkout results, UPI app results from
 * EasyUpiPayment, and tile clicks from PaymentOptionsAdapter.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentResultWithDataListener, PaymentStatusListener, PaymentModeListener {

    /**
     * Intent extra keys. The caller passes a PaymentOrderRequest under PAYMENT_OPTIONS and reads
     * back PaymentErrorDetails or PaymentSuccessDetails under the other two keys of the result
     * intent.
     */
    public static final String PAYMENT_ERROR_DETAILS = "payment_error_details";
    public static final String PAYMENT_OPTIONS = "payment_options";
    public static final String PAYMENT_SUCCESS_DETAILS = "payment_success_details";
    /**
     * Provider names are compared with the strings in the active-providers response and written
     * into the order request, so they must match the backend's spelling exactly.
     */
    public static final String RAZORPAY_UPI_PROVIDER = "Razorpay";
    private static final String IN_APP_UPI_PROVIDER = "InAppUpi";
    /**
     * Header of the non-UPI section. The first is used when the UPI app section can also appear,
     * the second when Razorpay is the only provider.
     */
    private static final String RAZOR_PAY_HEADER_WHEN_UPI_PRESENT = "OTHERS";
    private static final String RAZOR_PAY_HEADER_WHEN_UPI_NOT_PRESENT = "PAYMENT OPTIONS";
    private static final String UPI_HEADER = "UPI";
    /**
     * Window after an accepted tile click during which further clicks are ignored, unless the
     * order call returns sooner and clears the flag.
     */
    private static final int PAYMENT_MODE_CLICK_DELAY_MILLIS = 5000;
    private static final String USER_PAYMENT_CANCELLED_ERROR = "Payment processing cancelled by user";
    /**
     * Null until fetchActivePaymentProviders succeeds, and only read after that point.
     */
    private ActivePaymentServiceProvider activePaymentProviders;

    @BindView(R.id.error_layout)
    ConstraintLayout errorLayout;

    @BindView(R.id.processing_layout)
    ConstraintLayout loadingLayout;

    @BindView(R.id.other_payment_options_layout)
    ConstraintLayout otherPaymentsLayout;

    @BindView(R.id.payment_icon)
    AppCompatImageView paymentIcon;

    @BindView(R.id.payment_options_layout)
    ConstraintLayout paymentOptionsLayout;

    @BindView(R.id.payment_progress)
    ProgressBar paymentProgress;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.total_payable_amount)
    RobotoBoldTextView totalPayableAmount;

    @BindView(R.id.upi_payment_options_layout)
    ConstraintLayout upiPaymentsLayout;

    /**
     * Atomic because it is written both from the main thread and from the Timer thread started in
     * disablePaymentModeClicksFor.
     */
    private final AtomicBoolean isPaymentModeClicked = new AtomicBoolean(false); /*This flag is used for debouncing the payment mode click events
                                                                                            when pressed mulitple times*/
    private Boolean isPaymentInProgress = false;
    /**
     * Created lazily on first use and reused for later errors.
     */
    private ErrorDialog errorDialog;
    /**
     * Remaining status-poll retries, taken from the order response and counted down by each
     * scheduled retry.
     */
    private Integer numberOfRetriesForStatusCheck = 0;
    private String orderId;
    /**
     * Gateway reference from the order response. It is also stored in PGTStore, and the status
     * poll reads it from there.
     */
    private String paymentGatewayTransactionReferenceId;
    private PaymentOrderRequest paymentOrderRequest;
    private Long delayBetweenRetriesInMilliSeconds;
    private PaymentActivityViewModel viewModel;
    /**
     * Set on each accepted click and read by openPaymentMode once the order exists.
     */
    private PaymentMode selectedPaymentMode;
    private String transactionDescription;
    private String transactionId;
    private String upiApplicationIntent;
    /**
     * Only the latest poll timer is kept, so onDestroy can cancel a pending retry.
     */
    private Timer reconciliationTimer;

    @Override
    public void onBackPressed() {
        // The back press is ignored while a payment is being settled, so the user cannot leave
        // mid-poll and lose the result.
        if (!isPaymentInProgress) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_activity);
        ButterKnife.bind(this);
        // The toolbar arrow follows the same rule as the back press and does nothing while a
        // payment is in progress.
        toolbar.setNavigationOnClickListener(v -> {
            if (!isPaymentInProgress) {
                finish();
            }
        });
        viewModel = ViewModelProviders.of(this).get(PaymentActivityViewModel.class);
        // A missing request is treated as a programming error: it is logged and the activity
        // crashes. Every launcher must therefore put a PaymentOrderRequest under PAYMENT_OPTIONS.
        if (getIntent() == null || getIntent().getParcelableExtra(PAYMENT_OPTIONS) == null) {
            ErrorConsumer.INSTANCE.sendNonFatalMessage("Payment options is invalid while creating payment activity. PaymentOptions: "
                    + paymentOrderRequest);
            throw new Error("Payment Options are mandatory for payment activity. Pass a valid payment options to continue");
        }
        paymentOrderRequest = getIntent().getParcelableExtra(PAYMENT_OPTIONS);
        // initViews reads the amount from paymentOrderRequest, so it must run after the extra is
        // read. The tile list stays hidden behind the spinner until the providers arrive.
        initViews();
        fetchActivePaymentProviders();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending status retry so it does not fire after the activity is gone. The poll
        // callbacks also check isDestroyed.
        if (reconciliationTimer != null) {
            reconciliationTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Logs a Razorpay checkout error with the current order id. The message may be null.
     */
    public void sendOnPaymentError(@Nullable String message) {
        AnalyticsEvent.create(Event.ON_RAZOR_PAY_PAYMENT_ERROR)
                .put("payment_order_id", orderId)
                .put("payment_provider", RAZORPAY_UPI_PROVIDER)
                .put("message", message)
                .build()
                .dispatch();
    }

    @Override
    public void onModeSelected(@NonNull PaymentMode paymentMode) {
        // getAndSet makes the check and the claim one step, so only the first of several rapid
        // taps creates an order. The flag clears after five seconds or when the order call
        // returns, whichever comes first.
        if (!isPaymentModeClicked.getAndSet(true)) {
            disablePaymentModeClicksFor(PAYMENT_MODE_CLICK_DELAY_MILLIS);
            selectedPaymentMode = paymentMode;
            // The four UPI app modes are paid through the in-app UPI path, and every other mode,
            // for example ENTER_UPI_ID, goes through Razorpay. The provider name is written into
            // the shared request before it is sent.
            switch (paymentMode) {
                case PAYTM_UPI:
                case PHONEPE_UPI:
                case GPAY_UPI:
                case OTHER_UPI_APPS:
                    paymentOrderRequest.setPaymentServiceProviderName(IN_APP_UPI_PROVIDER);
                    break;
                default:
                    paymentOrderRequest.setPaymentServiceProviderName(RAZORPAY_UPI_PROVIDER);
                    break;
            }
            // createOrder is asynchronous, and the payment app opens only from its success
            // callback.
            createOrder(paymentOrderRequest);
            sendOnPaymentModeSelected(paymentMode);
        }
    }

    private void sendOnPaymentModeSelected(PaymentMode paymentMode) {
        AnalyticsEvent.create(Event.ON_SELECT_PAYMENT_OPTION)
                .put("payment_option", paymentMode.toString())
                .build()
                .dispatch();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        /*
         * In onPaymentSuccess method we are considering transaction to be "in progress" for the customer
         * and running the payment reconciliation flow - which makes a recursive API and settles the transaction state.
         * Also we make a call to our backend to settle the payment state with credit system as well.
         *
         * We consider the transaction to be in progress until payment reconciliation is resolved.
         * */
        showPaymentProgress(false);
        // Set before polling starts, so back and toolbar navigation stay blocked until a final
        // status arrives.
        isPaymentInProgress = true;
        paymentIcon.setImageDrawable(ContextCompat.getDrawable(paymentIcon.getContext(), R.drawable.ic_other_payments));
        paymentProgress.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        // Sends the Razorpay payment id, order id and signature to the backend. Its reply only
        // feeds analytics; the screen's outcome comes from the status poll started next.
        updatePaymentDetails(razorpayPaymentId, paymentData, new PaymentDetails(razorpayPaymentId, paymentData.getOrderId(), paymentData.getSignature(),
                paymentOrderRequest.getCallbackReferenceUrl()));
        // PaymentData is passed on so that a successful poll can include its signature and data in
        // the result.
        startPaymentReconciliationFlow(paymentData);
    }

    private void createOrder(PaymentOrderRequest paymentOrderRequest) {
        // The spinner replaces the tile list while the order is being created.
        showPaymentProgress(true);
        JumboRepo.getInstance().createPaymentOrderId(paymentOrderRequest, new BaseRestApiCallback<PaymentOrderResponse>() {
            @Override
            public void onFailure(RestFailureObject failureResponse) {
                // Skips UI work when the activity is already closing or gone.
                if (PaymentActivity.this.isFinishing() || PaymentActivity.this.isDestroyed()) {
                    return;
                }
                showPaymentProgress(false);
                // Clears the debounce so the user can pick a tile again right after the error
                // dialog.
                isPaymentModeClicked.set(false);
                showErrorDialog();
            }

            @Override
            public void onSuccess(PaymentOrderResponse response) {
                isPaymentModeClicked.set(false);
                // These fields must be stored before openPaymentMode runs, because it builds the
                // UPI intent or the Razorpay options from them.
                PaymentActivity.this.orderId = response.getOrderId();
                PaymentActivity.this.transactionId = response.getPaymentGatewayReferenceId();
                PaymentActivity.this.upiApplicationIntent = response.getUpiIntent();
                transactionDescription = response.getDescription();
                paymentGatewayTransactionReferenceId = response.getPaymentGatewayTransactionReferenceId();
                numberOfRetriesForStatusCheck = response.getNumberOfRetriesForStatusCheck();
                delayBetweenRetriesInMilliSeconds = response.getDelayBetweenRetriesInMilliSeconds();
                // Stores the response config in shared preferences under a fixed key, where other
                // code can read it later.
                SharedPrefsManager.getInstance().setObject("razorpay_payment_mode_config", response.getConfig());
                // The status poll reads this id from PGTStore, not from this activity's field, so
                // this step must happen before any payment result arrives.
                PGTStore.INSTANCE.setPGTId(paymentGatewayTransactionReferenceId);
                openPaymentMode();
            }
        });
    }

    /**
     * Runs a one-shot task on a new Timer thread. The task clears the click flag after the given
     * delay, then cancels its own timer so the thread ends. For example, with a click at t=0 and a
     * delay of 5000 ms, later clicks are ignored until t=5000 unless createOrder answers first.
     */
    private void disablePaymentModeClicksFor(int delayBetweenRetriesInMilliSeconds) {
        Timer timer = new Timer();
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        isPaymentModeClicked.set(false);
                        timer.cancel();
                    }
                },
                delayBetweenRetriesInMilliSeconds
        );
    }

    @Override
    public void onPaymentError(int errorCode, String errorMessage, PaymentData paymentData) {
        /*
         * In onPaymentError method we are considering transaction to be "in progress" for the customer
         * and running the payment reconciliation flow - which makes a recursive API and settles the transaction state.
         * We consider the transaction to be in progress until payment reconciliation is resolved.
         * */
        sendOnPaymentError(errorMessage);
        showPaymentProgress(false);
        // A checkout error is not taken as final. The same status poll used on success decides the
        // outcome, and back navigation is blocked until it does.
        isPaymentInProgress = true;
        paymentIcon.setImageDrawable(ContextCompat.getDrawable(paymentIcon.getContext(), R.drawable.ic_other_payments));
        paymentProgress.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        // startPaymentReconciliationFlow accepts null PaymentData and picks the shape of the
        // result from it.
        startPaymentReconciliationFlow(paymentData);
    }

    private void fetchActivePaymentProviders() {
        JumboRepo.getInstance().getActivePaymentServiceProviders(new BaseRestApiCallback<ActivePaymentServiceProvider>() {
            @Override
            public void onFailure(RestFailureObject failureResponse) {
                // On failure only the error layout is made visible; no tiles are built.
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ActivePaymentServiceProvider response) {
                activePaymentProviders = response;
                // Tiles are built from the response first; after that the analytics event is sent,
                // the options layout is revealed and the spinner is hidden.
                onFetchActivePaymentProviders();
                sendOnActivePaymentProvidersFetched();
                paymentOptionsLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed on the device.
     * That case is logged as a non-fatal and reported as false.
     */
    private boolean isPackageInstalled(String paymentApp) {
        try {
            this.getPackageManager().getPackageInfo(paymentApp, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorConsumer.INSTANCE.sendNonFatalMessage(e.toString());
            return false;
        }
        return true;
    }

    /**
     * Only the three named UPI app modes map to a package check; any other id returns false.
     */
    private boolean isPaymentOptionAvailable(PaymentOption option) {
        switch (option.getId()) {
            case PAYTM_UPI:
                return isPackageInstalled(PaymentApp.PAYTM.getPackageName());
            case PHONEPE_UPI:
                return isPackageInstalled(PaymentApp.PHONE_PE.getPackageName());
            case GPAY_UPI:
                return isPackageInstalled(PaymentApp.GOOGLE_PAY.getPackageName());
            default:
                return false;
        }
    }

    /**
     * Always keeps the generic other-apps tile, since it launches with PaymentApp.ALL rather than
     * one package. Each named app tile is kept only when its package is installed, and the
     * original order is preserved. For example, given the three named app tiles plus the generic
     * tile with only one named app installed, the result has two tiles.
     */
    private List<PaymentOption> getInstalledPaymentOptions(List<PaymentOption> originalPaymentOptions) {
        List<PaymentOption> availablePaymentOptions = new ArrayList<>();
        for (PaymentOption option : originalPaymentOptions) {
            if (PaymentMode.OTHER_UPI_APPS.equals(option.getId())) {
                availablePaymentOptions.add(option);
            } else if (isPaymentOptionAvailable(option)) {
                availablePaymentOptions.add(option);
            }
        }
        return availablePaymentOptions;
    }

    private PaymentKeys getPaymentKeys() {
        String paymentKeysString = SharedPrefsManager.getInstance().getString("paymentKeys");
        // A missing or empty value, or JSON that fails to parse, yields a default PaymentKeys
        // instead of an exception. The UPI flow still starts with whatever values that default
        // holds.
        if (paymentKeysString == null || paymentKeysString.isEmpty()) return new PaymentKeys();
        try {
            return Utils.getObjectFromJson(paymentKeysString, PaymentKeys.class);
        } catch (Exception ex) {
            ErrorConsumer.INSTANCE.sendNonFatalMessage("Failed to parse payment keys str: " + paymentKeysString + " to payment keys");
            return new PaymentKeys();
        }
    }

    /**
     * Shows the amount before the providers load, and keeps the option list hidden behind the
     * spinner until fetchActivePaymentProviders succeeds.
     */
    private void initViews() {
        toolbar.setTitle("Select payment mode");
        totalPayableAmount.setText(paymentOrderRequest.getAmountInString());
        paymentOptionsLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void onFetchActivePaymentProviders() {
        // With no active provider only the error layout shows, and neither tile section is built.
        if (activePaymentProviders.hasNoActivePaymentServiceProviders()) {
            errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        errorLayout.setVisibility(View.GONE);
        List<PaymentOption> originalUpiPaymentOptions = PaymentOptionsAdapterKt.getUpiPaymentOptions();
        // UPI tiles are filtered down to installed apps before the adapter sees them.
        List<PaymentOption> upiPaymentOptions = getInstalledPaymentOptions(originalUpiPaymentOptions);
        AppCompatImageView upiHeaderImageView = upiPaymentsLayout.findViewById(R.id.header_iv);
        upiHeaderImageView.setImageDrawable(ContextCompat.getDrawable(upiHeaderImageView.getContext(), R.drawable.ic_upi_logo));
        RobotoBoldTextView upiHeaderTv = upiPaymentsLayout.findViewById(R.id.header_title);
        upiHeaderTv.setText(UPI_HEADER);
        RecyclerView upiRecyclerView = upiPaymentsLayout.findViewById(R.id.recycler_view);
        // Both sections use four columns. The activity is passed as the listener so that taps
        // reach onModeSelected.
        upiRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        upiRecyclerView.setAdapter(new PaymentOptionsAdapter(this, upiPaymentOptions, this));
        List<PaymentOption> razorpayPaymentOptions = PaymentOptionsAdapterKt.getOtherPaymentOptions();
        AppCompatImageView razorpayImageView = otherPaymentsLayout.findViewById(R.id.header_iv);
        razorpayImageView.setImageDrawable(ContextCompat.getDrawable(razorpayImageView.getContext(), R.drawable.ic_other_payments));
        RobotoBoldTextView razorpayTitle = otherPaymentsLayout.findViewById(R.id.header_title);
        // The ENTER_UPI_ID tile label depends on context. When Razorpay is the only provider it is
        // the only UPI entry, so it is labelled just UPI. Otherwise it gets a label that sets it
        // apart from the UPI app section.
        if (activePaymentProviders.hasOnlyRazorPay()) {
            razorpayTitle.setText(RAZOR_PAY_HEADER_WHEN_UPI_NOT_PRESENT);
            for (PaymentOption paymentOption : razorpayPaymentOptions) {
                if (paymentOption.getId() == PaymentMode.ENTER_UPI_ID) {
                    paymentOption.setLabel("UPI");
                }
            }
        } else {
            razorpayTitle.setText(RAZOR_PAY_HEADER_WHEN_UPI_PRESENT);
            for (PaymentOption paymentOption : razorpayPaymentOptions) {
                if (paymentOption.getId() == PaymentMode.ENTER_UPI_ID) {
                    paymentOption.setLabel("Enter UPI ID");
                }
            }
        }
        RecyclerView razorpayRecyclerView = otherPaymentsLayout.findViewById(R.id.recycler_view);
        razorpayRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        razorpayRecyclerView.setAdapter(new PaymentOptionsAdapter(this, razorpayPaymentOptions, this));
        // Each section becomes visible only when its provider name appears in the list. Names
        // matching neither constant are ignored, and a repeated name just sets the same visibility
        // again.
        List<String> activeProviders = activePaymentProviders.fetchActivePaymentServiceProviders();
        for (String activePaymentServiceProvider : activeProviders) {
            if (activePaymentServiceProvider.equals(IN_APP_UPI_PROVIDER)) {
                upiPaymentsLayout.setVisibility(View.VISIBLE);
            } else if (activePaymentServiceProvider.equals(RAZORPAY_UPI_PROVIDER)) {
                otherPaymentsLayout.setVisibility(View.VISIBLE);
            }
        }
        // Logs the filtered UPI tiles, not the full list.
        sendOnLoadPaymentOptions(upiPaymentOptions);
    }

    /**
     * Returns RESULT_CANCELED with the error details and closes the screen; the caller reads them
     * under PAYMENT_ERROR_DETAILS.
     */
    private void openCreditFragmentWithError(PaymentErrorDetails errorDetails) {
        Intent intent = new Intent();
        intent.putExtra(PAYMENT_ERROR_DETAILS, errorDetails);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Returns RESULT_OK with the success details under PAYMENT_SUCCESS_DETAILS and closes the
     * screen.
     */
    private void openCreditFragmentWithSuccess(PaymentSuccessDetails successDetails) {
        Intent intent = new Intent();
        intent.putExtra(PAYMENT_SUCCESS_DETAILS, successDetails);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Called only from createOrder's success, so orderId and the other response fields are already
     * set. Each UPI mode opens its matching app, and the generic tile uses PaymentApp.ALL. Every
     * other mode opens the Razorpay checkout and logs an empty option.
     */
    private void openPaymentMode() { //todo: handle any intent flags if required for payments
        switch (selectedPaymentMode) {
            case PAYTM_UPI:
                startUpiAppFlow(PaymentApp.PAYTM);
                sendOnOpenPaymentMode(IN_APP_UPI_PROVIDER, PaymentMode.PAYTM_UPI.toString());
                break;
            case PHONEPE_UPI:
                startUpiAppFlow(PaymentApp.PHONE_PE);
                sendOnOpenPaymentMode(IN_APP_UPI_PROVIDER, PaymentMode.PHONEPE_UPI.toString());
                break;
            case GPAY_UPI:
                startUpiAppFlow(PaymentApp.GOOGLE_PAY);
                sendOnOpenPaymentMode(IN_APP_UPI_PROVIDER, PaymentMode.GPAY_UPI.toString());
                break;
            case OTHER_UPI_APPS:
                startUpiAppFlow(PaymentApp.ALL);
                sendOnOpenPaymentMode(IN_APP_UPI_PROVIDER, PaymentMode.OTHER_UPI_APPS.toString());
                break;
            default:
                startRazorpayFlow();
                sendOnOpenPaymentMode(RAZORPAY_UPI_PROVIDER, "");
                break;
        }
    }

    private void sendOnLoadPaymentOptions(List<PaymentOption> paymentOptions) {
        AnalyticsEvent.create(Event.ON_LOAD_PAYMENT_OPTIONS).put("payment_upi_options", paymentOptions).build().dispatch();
    }

    /**
     * Logs the provider and option chosen, with the backend order id sent under the key orid.
     */
    private void sendOnOpenPaymentMode(String paymentProvider, String option) {
        AnalyticsEvent.create(Event.ON_OPEN_PAYMENT_OPTION)
                .put("payment_provider", paymentProvider)
                .put("payment_option", option).put("orid", orderId)
                .build()
                .dispatch();
    }

    /**
     * Three pairs of overloads differ only in their second parameter. A String transaction id logs
     * the in-app UPI provider, while a PaymentData argument logs Razorpay, with the order id taken
     * from that data. Passing two Strings, as startUpiPaymentConfirmationFlow does, selects this
     * in-app version.
     */
    private void sendOnPaymentConfirmationCall(String paymentOrderId, String transactionId) {
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_SUCCESS_PAYMENT_CONFIRMATION_CALL)
                .put("payment_order_id", paymentOrderId)
                .put("payment_transaction_id", transactionId)
                .put("payment_provider", IN_APP_UPI_PROVIDER)
                .build()
                .dispatch();
    }

    /**
     * Razorpay confirmation failure. The error bundle carries the HTTP status, error type and
     * response body, and the order id comes from PaymentData or is empty when it is null.
     */
    private void sendOnPaymentConfirmationFailure(RestFailureObject restFailureObject, @Nullable PaymentData paymentData) {
        String paymentOrderId = paymentData != null ? paymentData.getOrderId() : "";
        ErrorProperties errorProperties = new ErrorProperties.Builder()
                .httpStatus(restFailureObject.getHttpStatusCode())
                .errorType(restFailureObject.getAnalyticsErrorType().name())
                .errorMessage(restFailureObject.getFailureResponse())
                .build();
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_SUCCESS_PAYMENT_CONFIRMATION_CALL_FAILURE)
                .addBundle(errorProperties)
                .put("payment_order_id", paymentOrderId)
                .put("payment_provider", RAZORPAY_UPI_PROVIDER)
                .build()
                .dispatch();
    }

    private void sendOnPaymentConfirmationSuccess(String paymentOrderId, String transactionId) {
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_SUCCESS_PAYMENT_CONFIRMATION_CALL_SUCCESS)
                .put("payment_order_id", paymentOrderId)
                .put("payment_transaction_id", transactionId)
                .put("payment_provider", IN_APP_UPI_PROVIDER)
                .build()
                .dispatch();
    }

    /**
     * Logs a Razorpay payment failure with an HTTP status and message. The order id is empty when
     * PaymentData is null.
     */
    private void sendOnPaymentError(int httpStatus, String errorMessage, @Nullable PaymentData paymentData) {
        String paymentOrderId = paymentData != null ? paymentData.getOrderId() : "";
        ErrorProperties errorProperties = new ErrorProperties.Builder()
                .httpStatus(httpStatus)
                .errorMessage(errorMessage)
                .build();
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_FAILURE_LOAD)
                .addBundle(errorProperties)
                .put("payment_order_id", paymentOrderId)
                .put("payment_provider", RAZORPAY_UPI_PROVIDER)
                .build()
                .dispatch();
    }

    /**
     * Razorpay success event. The order id comes from PaymentData, or is empty when it is null.
     */
    private void sendOnPaymentSuccess(@Nullable PaymentData paymentData) {
        String paymentOrderId = paymentData != null ? paymentData.getOrderId() : "";
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_SUCCESS_LOAD)
                .put("payment_order_id", paymentOrderId)
                .put("payment_provider", RAZORPAY_UPI_PROVIDER)
                .build()
                .dispatch();
    }

    private void setUpSchedulerToRecallReconciliationApi(@Nullable PaymentData paymentData) {
        // Take two retries and a 3000 ms delay. A pending status schedules a second call 3 s
        // later, and the count drops to 1. Another pending reply schedules a third call, and the
        // count drops to 0. A third pending reply takes the else branch, so three status calls are
        // made in all before the error result.
        if (numberOfRetriesForStatusCheck > 0) {
            Timer timer = new Timer();
            // Kept in a field so that onDestroy can cancel the pending retry.
            reconciliationTimer = timer;
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // Each retry uses a fresh one-shot timer, which is cancelled from its
                            // own task so its thread ends.
                            timer.cancel();
                            startPaymentReconciliationFlow(paymentData);
                            numberOfRetriesForStatusCheck -= 1;
                        }
                    },
                    delayBetweenRetriesInMilliSeconds
            );
        } else {
            // Retries are exhausted without a final status. Navigation is unblocked, and the
            // caller gets the generic payment error with code -1.
            isPaymentInProgress = false;
            loadingLayout.setVisibility(View.GONE);
            PaymentErrorDetails paymentErrorDetails = new PaymentErrorDetails(-1,
                    MessagesManager.getString(R.string._payment_error_message),
                    orderId,
                    transactionId,
                    paymentOrderRequest.getAmountInString());
            openCreditFragmentWithError(paymentErrorDetails);
            sendOnTransactionFailed();
        }
    }

    private void showPaymentProgress(Boolean showProgress) {
        // true hides the tile list behind the spinner; false brings the tiles back.
        if (showProgress) {
            paymentOptionsLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            paymentOptionsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds and starts the UPI app intent through EasyUpiPayment, with this activity as the
     * status listener, so results arrive in onTransactionCompleted or onTransactionCancelled. The
     * transaction id set on the builder is the transactionId field from the order response.
     * transactionRefId receives the order id from startUpiAppFlow.
     */
    private void startEasyUPIPayment(PaymentApp paymentApp, String vpaId, String vpaName, String description, String amount,
                                     String merchantCode, String transactionRefId, String upiIntent) {
        long currentTimeMillis = System.currentTimeMillis();
        EasyUpiPayment.Builder easyUpiPaymentBuilder = new EasyUpiPayment.Builder(this)
                .with(paymentApp)
                .setPayeeVpa(vpaId)
                .setPayeeName(vpaName)
                .setTransactionId(transactionId)
                .setTransactionRefId(transactionRefId)
                .setUpiIntent(upiIntent)
                .setPayeeMerchantCode(merchantCode)
                .setDescription(description)
                .setAmount(amount);
        try {
            EasyUpiPayment easyUpiPayment = easyUpiPaymentBuilder.build();
            easyUpiPayment.setPaymentStatusListener(this);
            easyUpiPayment.startPayment();
        } catch (Exception exception) {
            exception.printStackTrace();
            showPaymentProgress(false);
            Toast.makeText(this, "Error: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void startPayment(PaymentOptions paymentOptions) {
        // A zero amount in the lowest currency unit ends the screen with an error before the
        // checkout opens.
        if (paymentOptions.getAmountInLowestForm() == 0) {
            PaymentErrorDetails paymentErrorDetails = new PaymentErrorDetails(-1,
                    "Amount is 0",
                    paymentOptions.orderId,
                    transactionId,
                    paymentOrderRequest.getAmountInString());
            openCreditFragmentWithError(paymentErrorDetails);
            return;
        }
        // Checkout results come back to this activity through onPaymentSuccess or onPaymentError,
        // because it implements the Razorpay result listener.
        PaymentManager.getInstance().startPayment(this, paymentOptions);
    }

    private void startPaymentReconciliationFlow(@Nullable PaymentData paymentData) {
        // Makes one status call using the gateway reference that createOrder stored in PGTStore.
        // Pending statuses go to the retry scheduler, while success, or any status not listed,
        // ends the screen.
        JumboRepo.getInstance().getTransactionStatusDetails(PGTStore.INSTANCE.getPGTId(), new BaseRestApiCallback<PaymentReconciliationDetails>() {
            @Override
            public void onFailure(RestFailureObject failureResponse) {
                // Network or server failures are treated like a pending status and use the same
                // retry budget. The isDestroyed checks stop a late reply from touching views or
                // setting a result on a closed activity.
                if (PaymentActivity.this.isDestroyed()) {
                    return;
                }
                setUpSchedulerToRecallReconciliationApi(paymentData);
            }

            @Override
            public void onSuccess(PaymentReconciliationDetails response) {
                if (PaymentActivity.this.isDestroyed()) {
                    return;
                }
                switch (response.getPaymentReconciliationTransactionStatus()) {
                    // Still pending, so poll again after the delay if retries remain.
                    case INITIATED:
                    case ORDER_PAYMENT_PROCESSING:
                        setUpSchedulerToRecallReconciliationApi(paymentData);
                        break;
                    case ORDER_PAYMENT_SUCCESSFUL:
                        isPaymentInProgress = false;
                        // On the Razorpay path PaymentData exists, so the result includes its
                        // signature and data. The in-app UPI path passes null and gets a result
                        // built around orderId instead.
                        if (paymentData != null) {
                            openCreditFragmentWithSuccess(new PaymentSuccessDetails(response.getPaymentGatewayTransactionId(),
                                    response.getCreatedTimeInLong(),
                                    paymentData.getSignature(),
                                    response.getAmountInPaise(),
                                    response.getClientRemarks(),
                                    paymentData,
                                    response.getCreatedTimeInReadableFormat()));
                            loadingLayout.setVisibility(View.GONE);
                        } else {
                            openCreditFragmentWithSuccess(new PaymentSuccessDetails(response.getPaymentGatewayTransactionId(),
                                    response.getCreatedTimeInLong(),
                                    response.getAmountInPaise(),
                                    response.getClientRemarks(),
                                    orderId,
                                    response.getCreatedTimeInReadableFormat()));
                            loadingLayout.setVisibility(View.GONE);
                        }
                        sendOnPaymentSuccess();
                        break;
                    // These statuses are polled again like a pending payment. Once the retries
                    // run out, the screen closes with an error.
                    case ORDER_PLACED:
                    case ORDER_PAYMENT_REFUND_INITIATED:
                    case ORDER_PAYMENT_REFUND_COMPLETED:
                        setUpSchedulerToRecallReconciliationApi(paymentData);
                        break;
                    // Any status not listed above is a final failure. Navigation is unblocked and
                    // the caller gets the generic error, with the signature added when PaymentData
                    // exists.
                    default:
                        isPaymentInProgress = false;
                        if (paymentData != null) {
                            openCreditFragmentWithError(new PaymentErrorDetails(-1,
                                    MessagesManager.getString(R.string._payment_error_message),
                                    orderId,
                                    paymentData.getSignature(),
                                    transactionId,
                                    paymentOrderRequest.getAmountInString()));
                            loadingLayout.setVisibility(View.GONE);
                        } else {
                            openCreditFragmentWithError(new PaymentErrorDetails(-1,
                                    MessagesManager.getString(R.string._payment_error_message),
                                    orderId,
                                    transactionId,
                                    paymentOrderRequest.getAmountInString()));
                            loadingLayout.setVisibility(View.GONE);
                        }
                        sendOnTransactionFailed();
                        break;
                }
            }
        });
    }

    private void startRazorpayFlow() {
        // Checkout options use the backend order id plus the request's currency, integer amount in
        // the lowest unit, retry settings and callback URL.
        PaymentOptions paymentOptions = new PaymentOptions(orderId, paymentOrderRequest.getCurrency(), paymentOrderRequest.getAmountInLowestFormInInt(),
                paymentOrderRequest.isRetryEnabled(), paymentOrderRequest.retryMaxCount(), paymentOrderRequest.getCallbackReferenceUrl());
        startPayment(paymentOptions);
    }

    private void startUpiAppFlow(PaymentApp paymentApp) {
        // The payee VPA, name and merchant code come from the stored PaymentKeys. The order id is
        // passed as the transaction reference, and the backend's UPI intent string is passed
        // through unchanged.
        PaymentKeys paymentKeys = getPaymentKeys();
        startEasyUPIPayment(paymentApp, paymentKeys.getVpaId(), paymentKeys.getVpaName(), transactionDescription, paymentOrderRequest.getAmountInString(), paymentKeys.getMerchantCode(),
                orderId, upiApplicationIntent);
    }

    private void startUpiPaymentConfirmationFlow(@NonNull TransactionDetails transactionDetails) {
        // Reports the UPI app's own result to the backend; the status poll alone decides the
        // screen's outcome. SUCCESS sends the app's transaction id and approval reference. FAILURE
        // sends the order's transactionId and an empty approval reference. SUBMITTED is only
        // logged, with no backend call.
        switch (transactionDetails.getTransactionStatus()) {
            case SUCCESS:
                PaymentInAppRequest paymentDetails = new PaymentInAppRequest(transactionDetails.getTransactionStatus().toString(), transactionDetails.getTransactionId(),
                        orderId, transactionDetails.getApprovalRefNo(),
                        paymentOrderRequest.getCallbackReferenceUrl());
                sendOnPaymentConfirmationCall(orderId, transactionId);
                updatePaymentDetails(paymentDetails);
                break;
            case FAILURE:
                paymentDetails = new PaymentInAppRequest(transactionDetails.getTransactionStatus().toString(),
                        transactionId,
                        orderId, "", paymentOrderRequest.getCallbackReferenceUrl());
                sendOnPaymentConfirmationCall(orderId, transactionId);
                updatePaymentDetails(paymentDetails);
                break;
            case SUBMITTED:
                sendOnTransactionSubmitted();
                //todo: implement submitted workflow
        }
    }

    private void updatePaymentDetails(String razorPayTransactionReferenceId, @Nullable PaymentData paymentData, PaymentDetails paymentDetails) {
        // Razorpay confirmation. Only analytics follow from the reply, so a failed update does not
        // change the screen.
        sendOnPaymentConfirmationCall(razorPayTransactionReferenceId, paymentData);
        JumboRepo.getInstance().updateCreditPayment(paymentDetails, new BaseRestApiCallback<PaymentDetailsResponse>() {
            @Override
            public void onFailure(RestFailureObject failureResponse) {
                sendOnPaymentConfirmationFailure(failureResponse, paymentData);
            }

            @Override
            public void onSuccess(PaymentDetailsResponse response) {
                sendOnPaymentConfirmationSuccess(response.getTransactionId(), paymentData);
            }
        });
    }

    private void updatePaymentDetails(PaymentInAppRequest paymentInAppRequest) {
        // In-app UPI confirmation, whose reply only feeds analytics.
        JumboRepo.getInstance().updateCreditInAppPayment(paymentInAppRequest, new BaseRestApiCallback<PaymentDetailsResponse>() {
            @Override
            public void onFailure(RestFailureObject failureResponse) {
                sendOnPaymentConfirmationFailure(failureResponse);
            }

            @Override
            public void onSuccess(PaymentDetailsResponse response) {
                sendOnPaymentConfirmationSuccess(orderId, transactionId);
            }
        });
    }

    /**
     * Logs the whole providers response.
     */
    private void sendOnActivePaymentProvidersFetched() {
        AnalyticsEvent.create(Event.ON_FETCH_ACTIVE_PAYMENT_PROVIDERS)
                .put("payment_active_providers", activePaymentProviders)
                .build()
                .dispatch();
    }

    /**
     * Failure event carrying the UPI app's transaction details serialized as JSON.
     */
    public void sendOnTransactionFailed(TransactionDetails transactionDetails) {
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_FAILURE_LOAD).put("payment_order_id", orderId)
                .put("payment_transaction_details", Utils.createJSONStringFromObject(transactionDetails))
                .put("payment_provider", IN_APP_UPI_PROVIDER).build().dispatch();
    }

    /**
     * Success event sent when the status poll reports success, using the current orderId.
     */
    private void sendOnPaymentSuccess() {
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_SUCCESS_LOAD)
                .put("payment_order_id", orderId)
                .put("payment_provider", IN_APP_UPI_PROVIDER)
                .build()
                .dispatch();
    }

    /**
     * Razorpay overload, picked when the second argument is PaymentData. The order id is empty
     * when that data is null.
     */
    private void sendOnPaymentConfirmationCall(String transactionId, @Nullable PaymentData paymentData) {
        String paymentOrderId = paymentData != null ? paymentData.getOrderId() : "";
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_SUCCESS_PAYMENT_CONFIRMATION_CALL)
                .put("payment_order_id", paymentOrderId)
                .put("payment_transaction_id", transactionId)
                .put("payment_provider", RAZORPAY_UPI_PROVIDER)
                .build()
                .dispatch();
    }

    private void sendOnPaymentConfirmationSuccess(String transactionId, @Nullable PaymentData paymentData) {
        String paymentOrderId = paymentData != null ? paymentData.getOrderId() : "";
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_SUCCESS_PAYMENT_CONFIRMATION_CALL_SUCCESS)
                .put("payment_order_id", paymentOrderId)
                .put("payment_transaction_id", transactionId)
                .put("payment_provider", RAZORPAY_UPI_PROVIDER)
                .build()
                .dispatch();
    }

    /**
     * In-app UPI overload, picked with no PaymentData argument, and it logs the current orderId.
     */
    private void sendOnPaymentConfirmationFailure(RestFailureObject restFailureObject) {
        ErrorProperties errorProperties = new ErrorProperties.Builder()
                .httpStatus(restFailureObject.getHttpStatusCode())
                .errorType(restFailureObject.getAnalyticsErrorType().name())
                .errorMessage(restFailureObject.getFailureResponse())
                .build();
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_SUCCESS_PAYMENT_CONFIRMATION_CALL_FAILURE)
                .addBundle(errorProperties)
                .put("payment_order_id", orderId)
                .put("payment_provider", IN_APP_UPI_PROVIDER)
                .build()
                .dispatch();
    }

    @Override
    public void onTransactionCancelled() {
        /*
         * In onTransactionCancelled method we are considering transaction to be "in progress" for the customer
         * and running the payment reconciliation flow - which makes a recursive API and settles the transaction state.
         * We consider the transaction to be in progress until payment reconciliation is resolved.
         * */
        showPaymentProgress(false);
        isPaymentInProgress = true;
        // The UPI logo is shown here, while the Razorpay paths show the other-payments icon.
        paymentIcon.setImageDrawable(ContextCompat.getDrawable(paymentIcon.getContext(), R.drawable.ic_upi_logo));
        paymentProgress.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        // Null PaymentData selects the in-app shape of the result when the poll settles.
        startPaymentReconciliationFlow(null);
    }

    @Override
    public void onTransactionCompleted(@NonNull TransactionDetails transactionDetails) {
        /*
         * In onTransactionCompleted method we are considering transaction to be "in progress" for the customer
         * and running the payment reconciliation flow - which makes a recursive API and settles the transaction state.
         *
         * We consider the transaction to be in progress until payment reconciliation is resolved.
         * */
        showPaymentProgress(false);
        isPaymentInProgress = true;
        paymentIcon.setImageDrawable(ContextCompat.getDrawable(paymentIcon.getContext(), R.drawable.ic_upi_logo));
        paymentProgress.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        // The confirmation call and the first status poll start back to back, and neither waits
        // for the other.
        startUpiPaymentConfirmationFlow(transactionDetails);
        startPaymentReconciliationFlow(null);
    }

    public void sendOnTransactionSubmitted() {
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_SUBMITTED).put("payment_order_id", orderId)
                .put("payment_provider", IN_APP_UPI_PROVIDER).build().dispatch();
    }

    public void sendOnTransactionFailed() {
        AnalyticsEvent.create(Event.ON_LOAD_CUSTOMER_APP_PAYMENT_FAILURE_LOAD).put("payment_order_id", orderId)
                .put("payment_provider", IN_APP_UPI_PROVIDER).build().dispatch();
    }

    /**
     * A single dialog is reused. If it is already showing, it is dismissed first and then shown
     * again with this screen's id.
     */
    public void showErrorDialog() {
        if (errorDialog == null) {
            errorDialog = new ErrorDialog(this);
        }
        if (errorDialog.isShowing()) errorDialog.dismiss();
        errorDialog.show(getScreenId());
    }

    /**
     * Fixed screen id passed to the error dialog.
     */
    private String getScreenId() {
        return "activity_payment";
    }
}
