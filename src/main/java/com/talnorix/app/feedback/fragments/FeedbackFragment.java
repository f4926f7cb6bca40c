/*
 * Shows a feedback web page in a WebView under a toolbar and reports its progress to the
 * presenter. newInstance stores the URL and campaign id in the arguments, and createPresenter
 * reads them back. The presenter then asks this view to set up the WebView with that URL. The
 * WebViewClient shows and dismisses a blocking loader around the feedback URL's load and times it.
 * It treats a later navigation away from the loaded feedback page as a submission. Closing pops
 * back through the fragment controller.
 */
package com.talnorix.app.feedback.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.toolbar.ToolbarWrapper;

public class FeedbackFragment extends MvpFragment<FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Wall-clock ms when the feedback URL last started loading; onPageFinished subtracts it to get
     * the load time it reports.
     */
    private long loaderStartTime;

    public FeedbackFragment() {
    }

    /**
     * Use this factory so createPresenter finds both values under the keys it reads.
     */
    public static FeedbackFragment newInstance(String url, String campaignId) {

        Bundle args = new Bundle();
        args.putString("feedbackUrl", url);
        args.putString("campaignId", campaignId);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindViews(View view) {
        // The wrapper is kept in an inherited field; the WebView client later sets the page title
        // on it.
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 2, getViewLifecycleOwner());
    }

    @Override
    public FeedbackPresenter createPresenter() {
        // Reads the two values newInstance stored, under the same keys.
        return new FeedbackPresenter(getArguments().getString("feedbackUrl"),
                getArguments().getString("campaignId"));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_feedback;
    }

    @Override
    public String getScreenId() {
        return "feedback_web_view";
    }

    @Override
    public void setUpWebView(String mUrl) {

        // JavaScript is enabled before the client is attached and the URL loaded, so scripts run
        // from the first load.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            // True once the feedback page has finished loading, and reset whenever the feedback
            // URL starts again. It decides whether a later page start counts as a submission.
            private boolean feedbackPageLoaded;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The first finish after the feedback URL started ends the loader and logs load
                // time, even when the URL was redirected or rewritten on load.
                if (mUrl.equals(url) || !feedbackPageLoaded) {
                    // Example: the feedback URL starts and the flag becomes false. It then
                    // finishes under a redirected URL, so the block runs and the flag becomes
                    // true. A later finish for some other URL skips the block, while a finish for
                    // the exact URL runs it again.
                    feedbackPageLoaded = true;
                    toolbarWrapper.setTitle(mWebView.getTitle());
                    // Elapsed ms since the feedback URL started, sent as the load time.
                    presenter.feedbackLoaded(System.currentTimeMillis() - loaderStartTime);
                    dismissLoader();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Only an exact match with the requested URL restarts the loader and timing; a
                // start for a redirect target does not.
                if (mUrl.equals(url)) {
                    feedbackPageLoaded = false;
                    showBlockingLoader(R.string._loading_msg);
                    loaderStartTime = System.currentTimeMillis();
                    // Display is reported on every start of the feedback URL, including reloads.
                    presenter.feedbackDisplayed();
                } else if (feedbackPageLoaded) {
                    // Navigating away from the feedback page means the form was submitted
                    presenter.feedBackSubmitted();
                }
            }
        });
        // Loading comes last, after the client is attached, so the client sees the first
        // onPageStarted.
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void closeFeedback() {
        // Closing is done by going back through the fragment controller.
        getFragmentController().goBack();
    }
}
