/*
 * Shows the terms and conditions page in a WebView with an agree button, under a toolbar titled
 * from MessagesManager. TncWindowPresenter is built from the tnc_res argument when it is present,
 * or without one when it is not, and it calls back through setUpWebView, displayAsPopup and
 * exitTncFlow. The page's load progress drives the progress bar and enables the agree button, and
 * the WebView is paused, resumed and destroyed along with the fragment.
 */
package com.talnorix.app.tnc.fragments;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.tnc.models.TermsAndConditionsResponse;
import com.talnorix.app.tnc.presenters.TncWindowPresenter;
import com.talnorix.app.tnc.views.TncWindow;
import com.talnorix.app.toolbar.ToolbarWrapper;

public class TncWindowFragment extends MvpFragment<TncWindowPresenter> implements TncWindow {

    /**
     * Has no arguments, so createPresenter builds the presenter without a response.
     */
    public static TncWindowFragment newInstance() {
        return new TncWindowFragment();
    }

    public static TncWindowFragment newInstance(TermsAndConditionsResponse termsAndConditionsResponse) {
        Bundle args = new Bundle();
        args.putParcelable("tnc_res", termsAndConditionsResponse);
        TncWindowFragment fragment = new TncWindowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //-----------------------------------------------------------------------------------
    //  VIEWS
    //-----------------------------------------------------------------------------------

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.agree_btn)
    Button iAgreeBtn;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.bottom_bar)
    View bottomBar;

    //-----------------------------------------------------------------------------------
    //  OnClick Handlers
    //-----------------------------------------------------------------------------------

    @OnClick(R.id.agree_btn)
    public void onAgreeButtonClick() {
        presenter.onAgreeButtonClick();
    }

    //-----------------------------------------------------------------------------------
    //	TncWindow
    //-----------------------------------------------------------------------------------

    @Override
    public void setUpWebView(final String tncUrl) {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each followed link in this same WebView rather than in another app.
                view.loadUrl(url);
                return false;
            }

            // The request-based overload is used on newer platform versions and mirrors the string
            // version.
            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(String.valueOf(request.getUrl()));
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Agree is enabled only here, after the page finishes, so it cannot be tapped
                // earlier if the layout starts it disabled.
                progressBar.setVisibility(View.GONE);
                iAgreeBtn.setEnabled(true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown again on every page start, including followed links.
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        // The client is set before loading so the first page's events reach it.
        mWebView.loadUrl(tncUrl);
    }

    @Override
    public void displayAsPopup() {
        // In popup mode the toolbar menus and the bottom bar are hidden.
        toolbarWrapper.hideMenus();
        bottomBar.setVisibility(View.GONE);
    }

    @Override
    public void exitTncFlow() {
        getFragmentController().performOperation(Constants.OPERATION_EXIT_TNC_FLOW, null);
    }

    //-----------------------------------------------------------------------------------
    //	MVP View
    //-----------------------------------------------------------------------------------

    @Override
    public TncWindowPresenter createPresenter() {
        // Without arguments or a stored response the presenter is built empty; getArguments is
        // checked first because fragments made by the no-arg newInstance have none.
        if (getArguments() == null || getArguments().getParcelable("tnc_res") == null) {
            return new TncWindowPresenter();
        }

        TermsAndConditionsResponse termsAndConditionsResponse = getArguments().getParcelable("tnc_res");
        return new TncWindowPresenter(termsAndConditionsResponse);
    }

    @Override
    public void bindViews(View view) {
        // The toolbar wrapper is built here, after binding, because it needs the bound toolbar and
        // the view lifecycle owner.
        toolbarWrapper = new ToolbarWrapper(toolbar, this, 2, getViewLifecycleOwner());
        toolbarWrapper.setTitle(MessagesManager.getString(R.string._tnc_title_jt));
    }

    //-----------------------------------------------------------------------------------
    //	Fragment
    //-----------------------------------------------------------------------------------

    @Override
    public String getScreenId() {
        return "tnc_webview";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_tnc_window;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's extra processing, such as animations, while the fragment is not
        // resumed.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        mWebView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a binding that was already cleared; destroy releases the WebView's
        // resources before the view goes.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the last reference so the destroyed WebView can be collected.
        mWebView = null;
        super.onDestroy();
    }
}
