/*
 * Hosts a WebView that loads a dashboard URL supplied by the presenter. It exposes a JavaScript
 * bridge named "Android", and its custom clients report loading progress back through
 * LoadingCallBack. setupWebView records a start time; the first load finish after that sends a
 * load-time analytics event and resets the time to zero. Back presses and toolbar navigation first
 * step back through the web history before falling back to the default behaviour. Lifecycle
 * callbacks are forwarded to the WebView, which is destroyed with the fragment.
 */
package com.talnorix.app.j24;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.credit.models.CustomWebChromeClient;
import com.talnorix.app.credit.models.CustomWebViewClient;
import com.talnorix.app.credit.models.JSObject;
import com.talnorix.app.credit.models.LoadingCallBack;
import com.talnorix.app.credit.models.PaymentOptions;
import com.talnorix.app.credit.models.PaymentOrderRequest;
import com.talnorix.app.utils.SharedPrefsManager;

public class J24AnalyticsFragment extends MvpFragment<J24AnalyticsPresenter> implements J24AnalyticsView,
        LoadingCallBack {

    private static final String IGNORE_TITLE_STRING = ".";
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    View progressBar;
    /**
     * Milliseconds at the last load start, where zero means there is no pending load-time event to
     * report.
     */
    private long onLoadStarted;

    /**
     * Returns true only when the WebView used the back step to go back in its own history, and
     * callers fall through to default handling otherwise.
     */
    private boolean handleWebViewBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static J24AnalyticsFragment newInstance() {
        return new J24AnalyticsFragment();
    }

    @Override
    public J24AnalyticsPresenter createPresenter() {
        return new J24AnalyticsPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_j24_analytics;
    }

    @Override
    public String getScreenId() {
        return "j24_analytics_fragment";
    }

    @Override
    public String getHelplineNumber() {
        // The helpline number comes from shared preferences, not from this fragment.
        return SharedPrefsManager.getInstance().getHelpLineNumber();
    }

    @Override
    public void changeToolbarTitle(final String title) {
    }

    @Override
    public void goHome() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void startPayment(PaymentOptions options) {
    }

    @Override
    public void createAndStartPayment(PaymentOrderRequest request) {
    }

    @Override
    public boolean onBackPressed() {
        // Back first goes back within the dashboard's pages; the fragment handles it only when
        // there is no web history left.
        if (handleWebViewBack()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and the field cleared before super.onDestroy; the null check
        // makes a repeated call harmless.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingFinished() {
        // The loading callbacks may arrive off the UI thread, so view changes are posted to it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                // Only the first finish after a load start is reported.
                if (getOnLoadStarted(J24AnalyticsFragment.this) == 0) {
                    return;
                } else {
                    // For example, a load started at 1000 ms and finished at 3500 ms is reported
                    // as ttms 2500.
                    AnalyticsEvent.create(Event.ON_LOAD_MY_J24_FRAGMENT)
                            .put("ttms", System.currentTimeMillis() - getOnLoadStarted(J24AnalyticsFragment.this))
                            .build()
                            .dispatch();
                    // Resetting to zero makes later finishes, such as in-page navigations, return
                    // early above without reporting again.
                    setOnLoadStarted(J24AnalyticsFragment.this, 0);
                }
            }
        });
    }

    @Override
    public void onLoadingStarted() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused after the fragment, so page activity stops while the screen is not
        // in front.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        // The WebView is resumed before super.onResume, which mirrors the order used in onPause.
        mWebView.onResume();
        super.onResume();
    }

    @Override
    public void openExternalUrl(String url) {
        // Links the page asks to open externally are handed to the fragment controller as a parsed
        // Uri.
        getFragmentController().handleExternalLink(Uri.parse(url));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupWebView(String url) {
        // JavaScript must be on for the dashboard, and "Android" is the name page scripts use to
        // reach the JSObject bridge.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JSObject(this), "Android");
        mWebView.setWebChromeClient(new CustomWebChromeClient(this));
        mWebView.setWebViewClient(new CustomWebViewClient(getContext(), this));
        progressBar.setVisibility(View.VISIBLE);
        // The start time is taken just before loadUrl, so the reported ttms covers the whole load
        // up to the first finish.
        onLoadStarted = System.currentTimeMillis();
        mWebView.loadUrl(url);
    }

    @Override
    public void onToolbarNavigationClick() {
        // The toolbar's navigation icon behaves like the system back button.
        if (!handleWebViewBack()) {
            super.onToolbarNavigationClick();
        }
    }

    @Override
    public void bindViews(View view) {
    }

    /**
     * These static accessors are what the anonymous Runnable in onLoadingFinished uses to read and
     * reset the field.
     */
    public static long getOnLoadStarted(J24AnalyticsFragment fragment) {
        return fragment.onLoadStarted;
    }

    public static void setOnLoadStarted(J24AnalyticsFragment fragment, long onLoadStarted) {
        fragment.onLoadStarted = onLoadStarted;
    }
}
