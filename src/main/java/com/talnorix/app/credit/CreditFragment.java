/*
 * Hosts a JavaScript-enabled WebView that shows the credit page, with payments handed off to a
 * native PaymentActivity. createPresenter reads the URL and dialog flag from the arguments, and
 * the presenter's attachView calls setupWebView. That call loads the page and schedules one reload
 * in case the load takes too long. The page's bridge and clients receive this fragment as their
 * callback, so payment requests reach the presenter and then openPaymentScreen or
 * openNewPaymentScreen. The activity's result comes back through onActivityResult, which either
 * shows a native dialog or loads a result URL into the same WebView. Back and toolbar navigation
 * first walk the WebView history, then swap in CreditNewFragment.
 */
package com.talnorix.app.credit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.FragmentController;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.credit.dialog.failure.PaymentFailureDialog;
import com.talnorix.app.credit.dialog.sucess.PaymentSuccessDialog;
import com.talnorix.app.credit.models.CustomWebChromeClient;
import com.talnorix.app.credit.models.CustomWebViewClient;
import com.talnorix.app.credit.models.JSObject;
import com.talnorix.app.credit.models.LoadingCallBack;
import com.talnorix.app.credit.models.PaymentErrorDetails;
import com.talnorix.app.credit.models.PaymentOptions;
import com.talnorix.app.credit.models.PaymentOrderRequest;
import com.talnorix.app.credit.models.PaymentSuccessDetails;
import com.talnorix.app.credit.payment.PaymentActivity;
import com.talnorix.app.creditnew.CreditNewFragment;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.mypayments.MyPassbookFragment;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.SharedPrefsManager;

public class CreditFragment extends MvpFragment<CreditPresenter> implements
        CreditView, LoadingCallBack, PaymentFailureDialog.Listener, PaymentSuccessDialog.Listener {

    /**
     * Argument key for the page to load; without it the presenter builds its default credit URL.
     */
    public static final String URL = "url";
    /**
     * Argument key choosing native success and failure dialogs over loading a result page in the
     * WebView.
     */
    public static final String SHOULD_SHOW_RESULT_IN_DIALOG = "SHOULD_SHOW_RESULT_IN_DIALOG";
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to tell
     * payment results apart from other results.
     */
    private static final int PAYMENT_REQUEST = 222;
    /**
     * A title equal to this string is skipped by changeToolbarTitle, so the toolbar keeps its
     * current title.
     */
    private static final String IGNORE_TITLE_STRING = ".";
    /**
     * Created lazily on first show and reused afterwards; it stays null until a successful result
     * arrives in dialog mode.
     */
    private @Nullable
    PaymentFailureDialog paymentFailureDialog;
    private @Nullable
    PaymentSuccessDialog paymentSuccessDialog;
    /**
     * Set in createPresenter only when a URL argument exists; fragments built without arguments
     * keep false.
     */
    private boolean shouldShowResultInDialog = false;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the fragment; it is used only for the delayed reload.
     */
    final Handler handler = new Handler();

    /**
     * Wall-clock time in milliseconds when setupWebView began a load; onLoadingFinished subtracts
     * it to report load time.
     */
    private long onLoadStarted;

    /**
     * Filled by CreditFragment_ViewBinding and set back to null by its unbind; onDestroy also
     * nulls mWebView.
     */
    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progress_bar) View progressBar;

    // Reloads the page if the initial load has not finished in time
    Runnable reloadedRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 10000 ms after setupWebView and reloads at most once per posting. It does
            // nothing if onLoadingFinished has already set the flag or if onDestroy has cleared
            // the WebView.
            if(mWebView!=null && !getInitialLoadingDone()) {
                mWebView.reload();
            }
        }
    };

    /**
     * Boxed getter for the flag below; the flag starts as false.
     */
    public Boolean getInitialLoadingDone() {
        return isInitialLoadingDone;
    }

    /**
     * Only onLoadingFinished sets this to true, and nothing in this class sets it back. After the
     * first finished load, later scheduled reloads are therefore skipped.
     */
    private Boolean isInitialLoadingDone = false;


    /**
     * Returns null when the user is not valid or the "showCreditTab" preference is false, so
     * callers must null-check. The fragment has no arguments, so the presenter loads its default
     * URL.
     */
    @Nullable
    public static CreditFragment newInstance() {
        if (!AuthManger.getInstance().isValidUser()
                || !SharedPrefsManager.getInstance().getBoolean("showCreditTab")) {
            return null;
        }
        CreditFragment fragment = new CreditFragment();
        return fragment;
    }

    /**
     * paylink must be non-null. An empty paylink gives a fragment without arguments, so the dialog
     * flag is dropped and the default URL is used. Null is returned under the same user and
     * preference checks as above.
     */
    @Nullable
    public static CreditFragment newInstance(String paylink, boolean shouldShowResultInDialog) {
        final CreditFragment fragment;
        if (!AuthManger.getInstance().isValidUser()
                || !SharedPrefsManager.getInstance().getBoolean("showCreditTab")) {
            return null;
        }
        if (paylink.isEmpty()) {
            fragment = new CreditFragment();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(URL, paylink);
            bundle.putBoolean(SHOULD_SHOW_RESULT_IN_DIALOG, shouldShowResultInDialog);
            fragment = new CreditFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Like the two-argument factory, but no dialog flag is stored, so payment results are always
     * shown as web pages.
     */
    @Nullable
    public static CreditFragment newInstance(String creditscreenUrl) {
        CreditFragment fragment = null;
        if (!AuthManger.getInstance().isValidUser()
                || !SharedPrefsManager.getInstance().getBoolean("showCreditTab")) {
            return fragment;
        }
        if (creditscreenUrl.isEmpty()) {
            fragment = new CreditFragment();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(URL, creditscreenUrl);
            fragment = new CreditFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * The dialog flag is read only when a URL argument exists. An empty string tells
     * CreditPresenter to build its default URL.
     */
    @Override
    public CreditPresenter createPresenter() {
        String url = "";
        if (getArguments() != null && getArguments().getString(URL) != null) {
            url = this.getArguments().getString(URL);
            shouldShowResultInDialog = this.getArguments().getBoolean(SHOULD_SHOW_RESULT_IN_DIALOG);
        }
        return new CreditPresenter(url);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_credit;
    }

    @Override
    public String getScreenId() {
        return "credit_fragment";
    }

    /**
     * Replaces this screen with a fresh CreditNewFragment without stacking; when no controller is
     * available, it only reports an error.
     */
    private void clearBackStack() {
        FragmentController fragmentController = getFragmentController();
        if (fragmentController != null) {
            fragmentController.replaceFragmentWithoutStacking(CreditNewFragment.Companion.newInstance());
        } else {
            ErrorConsumer.INSTANCE.sendError(new Exception("something went wrong in credit fragment clear back stack"));
        }
    }

    /**
     * Uses the "creditLabel" preference as the initial title, falling back to the credit_item
     * string.
     */
    @Override
    public void bindViews(View view) {
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
        changeToolbarTitle(SharedPrefsManager.getInstance().getString("creditLabel"
                , getString(R.string.credit_item)));
    }

    /**
     * RESULT_OK with data counts as success; any other result code with data counts as failure.
     * When data is null, nothing happens. Request codes other than PAYMENT_REQUEST go to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == PAYMENT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    PaymentSuccessDetails paymentSuccessDetails = data.getParcelableExtra("payment_success_details");
                    // In dialog mode the details fill the dialog; otherwise the presenter builds a
                    // success URL and reloads the WebView through setupWebView.
                    if (shouldShowResultInDialog) {
                        showSuccessDialog(paymentSuccessDetails);
                    } else {
                        presenter.loadPaymentSuccessWebUrl(paymentSuccessDetails);
                    }
                }
            } else {
                if (data != null) {
                    // Dialog mode shows the failure dialog without reading the error details; page
                    // mode passes them into the failure URL.
                    if (shouldShowResultInDialog) {
                        showFailDialog();
                    } else {
                        PaymentErrorDetails paymentErrorDetails = data.getParcelableExtra("payment_error_details");
                        presenter.loadPaymentFailureWebUrl(paymentErrorDetails);
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Both branches return true, so the back press is always consumed. The analytics event is
     * posted to the UI thread, and getActivity() must be non-null here.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnalyticsEvent.create(Event.ON_CREDIT_WEB_VIEW_BACK_PRESSED)
                        .build()
                        .dispatch();
            }
        });
        if (handleWebViewBack()) {
            return true;
        } else {

            CreditNewFragment creditNewFragment = CreditNewFragment.Companion.newInstance();
            getFragmentController().replaceFragmentWithoutStacking(creditNewFragment);
            return true;
        }
    }

    /**
     * The WebView is destroyed before super.onDestroy(). Setting the field to null makes a reload
     * runnable that fires later skip its reload.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingStarted() {

    }

    /**
     * Setting the flag first cancels the pending reload. The UI work runs on the UI thread: for
     * example, onLoadStarted = 1000 and a current time of 3500 report a ttms of 2500.
     */
    @Override
    public void onLoadingFinished() {
        isInitialLoadingDone = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                AnalyticsEvent.create(Event.ON_LOAD_CREDIT_SCREEN)
                        .put("ttms", System.currentTimeMillis() - onLoadStarted)
                        .build()
                        .dispatch();
            }
        });

    }

    /**
     * Forwards the fragment lifecycle to the WebView; both overrides need mWebView to still be
     * bound.
     */
    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        mWebView.onResume();
        super.onResume();
    }

    /**
     * Same fallback as onBackPressed, except that a missing controller is reported instead of
     * dereferenced.
     */
    @Override
    public void onToolbarNavigationClick() {
        if (!handleWebViewBack()) {
            FragmentController fragmentController = getFragmentController();
            if (fragmentController != null) {
                fragmentController.replaceFragmentWithoutStacking(CreditNewFragment.Companion.newInstance());
            } else {
                ErrorConsumer.INSTANCE.sendError(new Exception("something went wrong in credit fragment clear back stack"));
            }

        }
    }

    /**
     * Lets the fragment controller open the link and then logs the URL with the screen id.
     */
    @Override
    public void openExternalUrl(String url) {
        getFragmentController().handleExternalLink(Uri.parse(url));
        presenter.sendOnOpenExternalLink(url);
    }

    /**
     * Exposes JSObject to page scripts under the global name "Android" and installs the custom
     * clients with this fragment as callback. It then shows progress, records the start time,
     * loads the URL and posts the reload check. Every call, including result-page loads, posts
     * another check.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupWebView(String url) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JSObject(this), "Android");
        mWebView.setWebChromeClient(new CustomWebChromeClient(this));
        mWebView.setWebViewClient(new CustomWebViewClient(getContext(), this));
        progressBar.setVisibility(View.VISIBLE);
        onLoadStarted = System.currentTimeMillis();
        mWebView.loadUrl(url);
        refreshWebViewAfterDelayIfLoadingNotCompleted();
    }

    /**
     * 10000 ms is a 10-second allowance before a single reload attempt.
     */
    private void refreshWebViewAfterDelayIfLoadingNotCompleted() {
        handler.postDelayed(reloadedRunnable, 10000);
    }

    /**
     * Forwards to the presenter, which opens PaymentActivity with the request and logs
     * ON_CREATE_AND_START_PAYMENT.
     */
    @Override
    public void createAndStartPayment(PaymentOrderRequest paymentOrderRequest) {
        presenter.createAndStartPayment(paymentOrderRequest);
    }

    /**
     * Forwards to the presenter, which wraps the options for PaymentActivity and logs the order
     * id.
     */
    @Override
    public void startPayment(PaymentOptions paymentOptions) {
        presenter.startPayment(paymentOptions);
    }

    @Override
    public String getHelplineNumber() {
        return SharedPrefsManager.getInstance().getHelpLineNumber();
    }

    @Override
    public void changeToolbarTitle(String title) {
        // Compares with IGNORE_TITLE_STRING first, so a null title is not rejected here and is
        // passed on to setTitle.
        if (!IGNORE_TITLE_STRING.equals(title)) {
            toolbarWrapper.setTitle(title);
        }
    }

    /**
     * Runs the presenter's toolbar-navigation handling on the UI thread and logs
     * ON_SUBMIT_ORDER_NOW.
     */
    @Override
    public void goHome() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.onToolbarNavigationClick();
                AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_NOW)
                        .build()
                        .dispatch();
            }
        });
    }

    private String handleDeeplinkCta(String url) {
        Uri uri = Uri.parse(url);
        String token = AuthManger.getInstance().getToken();
        return uri.buildUpon()
                .appendQueryParameter("token", token)
                .build()
                .toString();
    }

    /**
     * Returns true only after the WebView has stepped back one history entry.
     */
    private boolean handleWebViewBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Opens a new CreditFragment in dialog-result mode on the tokenized URL; nothing happens when
     * the factory returns null.
     */
    private void openCreditFragmentWithUrl(String url) {
        String loanUrl = handleDeeplinkCta(url);
        CreditFragment creditFragment = CreditFragment.newInstance(loanUrl, true);
        if (creditFragment != null) {
            getFragmentController().replaceFragment(creditFragment);
        }
    }

    /**
     * paymentSuccessDialog must already exist, since it is dereferenced without a check. The
     * screen is replaced by CreditNewFragment first and then by the passbook.
     */
    @Override
    public void openPaymentDetails() {
        paymentSuccessDialog.dismiss();
        clearBackStack();
        getFragmentController().replaceFragment(MyPassbookFragment.Companion.newInstance());
    }

    /**
     * Both launch methods send a PaymentOrderRequest under "payment_options" with PAYMENT_REQUEST,
     * so both end in onActivityResult.
     */
    @Override
    public void openNewPaymentScreen(PaymentOrderRequest paymentOrderRequest) {
        Intent intent = new Intent(getContext(), PaymentActivity.class);
        intent.putExtra("payment_options", paymentOrderRequest);
        startActivityForResult(intent, PAYMENT_REQUEST);
    }

    /**
     * The options are wrapped in a PaymentOrderRequest so PaymentActivity receives the same extra
     * type as openNewPaymentScreen.
     */
    @Override
    public void openPaymentScreen(PaymentOptions paymentOptions) {
        Intent intent = new Intent(getContext(), PaymentActivity.class);
        intent.putExtra("payment_options", new PaymentOrderRequest(paymentOptions));
        startActivityForResult(intent, PAYMENT_REQUEST);
    }

    /**
     * Expects showFailDialog to have created the dialog; it dismisses the dialog and then leaves
     * this screen.
     */
    @Override
    public void paymentFailureDialogCloseClicked() {
        paymentFailureDialog.dismiss();
        clearBackStack();
    }

    /**
     * Expects showSuccessDialog to have created the dialog; it dismisses the dialog and then
     * leaves this screen.
     */
    @Override
    public void paymentSuccessDialogCloseClicked() {
        paymentSuccessDialog.dismiss();
        clearBackStack();
    }

    /**
     * Does nothing once the fragment is detached. Cancelling the dialog also leaves the screen.
     * setValues runs on every call, after show(), so a repeated result refreshes the dialog that
     * is already open.
     */
    private void showSuccessDialog(PaymentSuccessDetails paymentSuccessDetails) {
        if (getActivity() == null) {
            return;
        }
        if (paymentSuccessDialog == null) {
            paymentSuccessDialog = new PaymentSuccessDialog(requireContext(), this);
            paymentSuccessDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    clearBackStack();
                }
            });
        }
        if (!paymentSuccessDialog.isShowing()) {
            paymentSuccessDialog.show();
        }
        paymentSuccessDialog.setValues(paymentSuccessDetails);
    }

    /**
     * Does nothing when detached. The dialog is created once with a cancel listener that leaves
     * the screen, and no payment details are passed to it.
     */
    private void showFailDialog() {
        if (getActivity() == null) {
            return;
        }
        if (paymentFailureDialog == null) {
            paymentFailureDialog = new PaymentFailureDialog(requireContext(), this);
            paymentFailureDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    clearBackStack();
                }
            });
        }
        if (!paymentFailureDialog.isShowing()) {
            paymentFailureDialog.show();
        }
    }

}
