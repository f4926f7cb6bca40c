/*
 * Fragment that shows a web page for a URL supplied through newInstance. createPresenter reads the
 * URL, and the presenter calls setupWebView on attach. setupWebView enables JavaScript, keeps
 * links on the starting host inside the WebView, sends other links to openExternalUrl, exposes a
 * JSObject bridge and titles the toolbar from page titles. File uploads go through the system
 * chooser, and the pending callback is stored until onActivityResult delivers the picked files.
 * Toolbar navigation steps back through WebView history before leaving the screen, and the
 * LoadingCallBack methods toggle the progress bar.
 */
package com.talnorix.app.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.credit.models.JSObject;
import com.talnorix.app.credit.models.LoadingCallBack;
import com.talnorix.app.credit.models.PaymentOptions;
import com.talnorix.app.credit.models.PaymentOrderRequest;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.SharedPrefsManager;

public class JtWebViewFragment extends MvpFragment<JtWebViewPresenter>
        implements JtWebViewView, LoadingCallBack {

    private static final String URL = "url";
    /**
     * Links the chooser launched in onShowFileChooser to the result handled in onActivityResult.
     */
    private static final int REQUEST_CODE_OPEN_FILE_CHOOSER = 323;
    /**
     * Holds the WebView's pending upload callback from chooser launch until a result is delivered,
     * after which it is cleared.
     */
    private ValueCallback<Uri[]> mFilePathCallback = null;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void setFilePathCallback(JtWebViewFragment fragment, ValueCallback valueCallback) {
        fragment.mFilePathCallback = valueCallback;
        return;
    }

    public static boolean isPrivacyPolicyPage(String url) {
        return isPrivacyPolicyLinkUrl(url);
    }

    @Override
    public void bindViews(View view) {
        // Hidden until onLoadingStarted makes it visible.
        progressBar.setVisibility(View.GONE);
        toolbarWrapper = new ToolbarWrapper(toolbar, this, -1, getViewLifecycleOwner());
        toolbarWrapper.setTitle("");
    }

    private boolean handleWebViewBack() {
        // Returns true when the WebView used the back action, so the caller must not also leave
        // the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onToolbarNavigationClick() {
        if (!handleWebViewBack()) {
            super.onToolbarNavigationClick();
        }
    }

    private static boolean isPrivacyPolicyLinkUrl(String url) {
        // Exact string equality, so the same page with a query string or trailing slash does not
        // count as the privacy policy.
        return "https://policies.example/privacy_policy_11_jun.html".equals(url)
                || FirebaseRemoteConfig.getInstance().getString("privacy_policy_link").equals(url);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void goHome() {

    }

    public static JtWebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        JtWebViewFragment fragment = new JtWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public JtWebViewPresenter createPresenter() {
        // Throws if the fragment was created without newInstance, because getArguments() is then
        // null.
        String url = getArguments().getString(URL);
        return new JtWebViewPresenter(url);
    }

    @Override
    public void startPayment(PaymentOptions paymentOpts) {

    }

    @Override
    public void createAndStartPayment(PaymentOrderRequest orderRequest) {

    }


    @Override
    public void setupWebView(String url) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The host is taken once from the initial URL; if it is null, every link is treated as
        // external.
        final String startHost = Uri.parse(url).getHost();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (startHost != null && startHost.equals(Uri.parse(url).getHost())) {
                    view.loadUrl(url);
                } else {
                    openExternalUrl(url);
                }
                // Always returning true stops the WebView's own navigation, so same-host pages
                // load only through the explicit loadUrl above.
                return true;
            }
        });

        // Page scripts can reach the JSObject, built with this fragment, through the global name
        // Android.
        mWebView.addJavascriptInterface(new JSObject(this) ,"Android");

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Decided by the page URL rather than the received title, so privacy pages always
                // get the fixed title.
                if (isPrivacyPolicyPage(view.getUrl())) {
                    toolbarWrapper.setTitle("Privacy Policy");
                } else {
                    toolbarWrapper.setTitle(title);
                }

            }

            /**
             * Lets the page pick a file through the system chooser.
             */
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stored before launching so onActivityResult can find it.
                setFilePathCallback(JtWebViewFragment.this,filePathCallback);
                try {
                    Intent intent = fileChooserParams.createIntent();
                    startActivityForResult(intent, REQUEST_CODE_OPEN_FILE_CHOOSER);
                } catch (Exception e) {
                    // Returning false means no chooser was started and this code will not call the
                    // callback.
                    return false;
                }
                return true;
            }
        });
        // A page loaded over HTTPS cannot load HTTP subresources.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Loaded last so the first page already uses the clients and bridge set up above.
        mWebView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, or a result with no pending callback, go to the default handling.
        if (requestCode == REQUEST_CODE_OPEN_FILE_CHOOSER && mFilePathCallback != null) {
            // If the chooser was cancelled, parseResult yields null, which still completes the
            // page's pending file request.
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            mFilePathCallback.onReceiveValue(result);
            // Cleared so a later result is not delivered to a callback that has already been
            // answered.
            mFilePathCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLoadingFinished() {
        // Posted to the UI thread so callers on other threads can use it. INVISIBLE keeps the
        // bar's layout space, unlike the GONE set in bindViews.
        requireActivity().runOnUiThread(() -> progressBar.setVisibility(View.INVISIBLE));
    }

    @Override
    public void onLoadingStarted() {
        requireActivity().runOnUiThread(() -> progressBar.setVisibility(View.VISIBLE));
    }


    /**
     * Ignores the requested title and clears the toolbar title.
     */
    @Override
    public void changeToolbarTitle(String title) {
        // Page titles are still applied through onReceivedTitle in the chrome client.
        toolbarWrapper.setTitle("");
    }

    /**
     * Opens the given url outside the web view and logs the event.
     */
    @Override
    public void openExternalUrl(String url) {
        getFragmentController().handleExternalLink(Uri.parse(url));
        presenter.sendOnOpenExternalLink(url);
    }

    @Override
    public String getHelplineNumber() {
        return SharedPrefsManager.getInstance().getHelpLineNumber();
    }

    @Override
    public String getScreenId() {
        // Used by the presenter as "scrn" in analytics and for page properties.
        return "jt_web_view";
    }

}
