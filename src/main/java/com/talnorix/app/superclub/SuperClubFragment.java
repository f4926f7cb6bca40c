/*
 * Shows a web page screen under a toolbar, driven by SuperClubPresenter. The presenter builds the
 * page URL and calls setupWebView when the view attaches; that call shows the progress bar and
 * records the start time. When loading finishes, onLoadingFinished hides the bar and sends a
 * load-time analytics event. The WebView follows the fragment lifecycle through onPause, onResume
 * and onDestroy.
 */
package com.talnorix.app.superclub;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.mvp.view.fragment.MvpFragment;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.superclub.models.JSObject;
import com.talnorix.app.superclub.models.LoadingCallBack;
import com.talnorix.app.superclub.models.SuperClubWebViewClient;
import com.talnorix.app.utils.SharedPrefsManager;

public class SuperClubFragment extends MvpFragment<SuperClubPresenter> implements SuperClubView, View.OnClickListener, LoadingCallBack {
    public static final String URL = "url";
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private long onLoadStarted;

    /**
     * Static accessor for the load start time, read from the anonymous Runnable in
     * onLoadingFinished.
     */
    public static long getOnLoadStarted(SuperClubFragment superClubFragment) {
        return superClubFragment.onLoadStarted;
    }

    @Nullable
    public static SuperClubFragment newInstance() {
        // Returns null unless the user is valid and the isSuperClubMember preference is true, so
        // callers must handle a missing fragment.
        if (AuthManger.getInstance().isValidUser() && SharedPrefsManager.getInstance().getBoolean("isSuperClubMember")) {
            return new SuperClubFragment();
        } else {
            return null;
        }
    }

    @Override
    public void bindViews(View rootView) {
        toolbar.setNavigationOnClickListener(this);
        toolbar.setTitle(MessagesManager.getString(R.string._super_club));
    }

    @Override
    public String getHelplineNumber() {
        return SharedPrefsManager.getInstance().getHelpLineNumber();
    }

    @Override
    public void onClick(View view) {
        presenter.onToolbarCloseIconClick();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingFinished() {
        // Views may only be touched on the UI thread, so the work is posted there, letting this
        // callback arrive from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The visibility check limits the event to once per load: setupWebView makes the
                // bar visible and the first finish hides it. Example: a start at 1000 ms and a
                // finish at 1750 ms give ttms 750.
                if (SuperClubFragment.this.progressBar.getVisibility() == View.VISIBLE) {
                    SuperClubFragment.this.progressBar.setVisibility(View.INVISIBLE);
                    AnalyticsEvent.create(Event.ON_LOAD_SUPER_CLUB_SCREEN).put("ttms", System.currentTimeMillis() - SuperClubFragment.getOnLoadStarted(SuperClubFragment.this)).build().dispatch();
                }
            }
        });
    }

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

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView(String url) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Page scripts can call into a JSObject built around this fragment under the name Android.
        mWebView.addJavascriptInterface(new JSObject(this), "Android");
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mWebView.setWebViewClient(new SuperClubWebViewClient());
        this.progressBar.setVisibility(View.VISIBLE);
        // The start time is set before loadUrl so the ttms measured in onLoadingFinished covers
        // the whole load.
        this.onLoadStarted = System.currentTimeMillis();
        this.mWebView.loadUrl(url);
    }

    @Override
    public SuperClubPresenter createPresenter() {
        // Falls back to the plain presenter when there are no arguments or no URL entry; with a
        // URL, the presenter may add a rewardId taken from it.
        if (getArguments() == null) return new SuperClubPresenter();
        String url = getArguments().getString(URL, null);
        if (url != null) return new SuperClubPresenter(url);
        return new SuperClubPresenter();
    }

    public static SuperClubFragment newInstance(String url) {
        SuperClubFragment superClubFragment = new SuperClubFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        superClubFragment.setArguments(bundle);
        return superClubFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_super_club;
    }

    @Override
    public String getScreenId() {
        return "super_club";
    }
}
