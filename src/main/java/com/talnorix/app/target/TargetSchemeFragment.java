/*
 * Hosts a JavaScript-enabled WebView that shows a target scheme page, with a progress bar until
 * loading is reported finished. createPresenter picks the presenter from the fragment arguments;
 * the presenter builds the URL and calls setupWebView when the view attaches. goHome,
 * onLoadingFinished and openExternalUrl post their work through runOnUiThread before touching
 * views or the presenter. WebView history is saved into webViewBundle when the view is destroyed
 * and restored when it is rebuilt. Back and toolbar navigation step through that history before
 * leaving the screen.
 */
package com.talnorix.app.target;

import android.annotation.SuppressLint;
import android.net.Uri;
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
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.target.models.JSInterfaceTargetScheme;
import com.talnorix.app.target.models.LoadingCallback;
import com.talnorix.app.target.models.TargetSchemeWebChromeClient;
import com.talnorix.app.target.models.TargetSchemeWebViewClient;
import com.talnorix.app.toolbar.ToolbarWrapper;
import com.talnorix.app.utils.SharedPrefsManager;

public class TargetSchemeFragment extends MvpFragment<TargetSchemePresenter>
    implements TargetSchemeView, LoadingCallback {
  public static final String URL = "url";
  public static final String TARGET_SCHEME_Id = "targetSchemeId";

  @BindView(R.id.web_view)
  WebView mWebView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.progress_bar)
  View progressBar;

  /**
   * Null until the view is first destroyed; once it is set, bindViews restores history from it and
   * setupWebView skips loading the URL again.
   */
  private Bundle webViewBundle;
  /**
   * Epoch milliseconds at which the load began; onLoadingFinished subtracts it to report the load
   * time as ttms.
   */
  private long onLoadStarted;


  /**
   * Returns true when there was web history to go back through, so callers treat the back action
   * as consumed.
   */
  private boolean handleWebViewBack() {
    if (mWebView.canGoBack()) {
      mWebView.goBack();
      return true;
    }
    return false;
  }

  public static TargetSchemeFragment newInstance() {
    return new TargetSchemeFragment();
  }

  /**
   * Both values are stored, but createPresenter uses targetSchemeId only when url is null.
   */
  public static TargetSchemeFragment newInstance(String url, String targetSchemeId) {
    Bundle args = new Bundle();
    args.putString(URL, url);
    args.putString(TARGET_SCHEME_Id, targetSchemeId);
    TargetSchemeFragment fragment = new TargetSchemeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  @SuppressLint("SetJavaScriptEnabled")
  public void bindViews(View view) {
    toolbarWrapper = new ToolbarWrapper(toolbar, this, 0, getViewLifecycleOwner());
    changeToolbarTitle(MessagesManager.getString(R.string._target_scheme));
    mWebView.getSettings().setJavaScriptEnabled(true);
    // Page script reaches this bridge as the global object named Android.
    mWebView.addJavascriptInterface(new JSInterfaceTargetScheme(this), "Android");
    mWebView.setWebChromeClient(new TargetSchemeWebChromeClient(this));
    mWebView.setWebViewClient(new TargetSchemeWebViewClient(getContext(), this));
    // Blocks insecure HTTP subresources on HTTPS pages.
    mWebView.getSettings()
        .setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

    // Restoring after the clients and settings are applied lets the restored page load with the
    // same configuration.
    if (webViewBundle != null) {
      mWebView.restoreState(webViewBundle);
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_credit;
  }

  @Override
  public String getScreenId() {
    return "target_scheme_fragment";
  }

  @Override
  public void changeToolbarTitle(String title) {
    toolbarWrapper.setTitle(title);
  }

  @Override
  public String getHelplineNumber() {
    return SharedPrefsManager.getInstance().getHelpLineNumber();
  }

  @Override
  public void goHome() {
    // Runs on the UI thread and reuses the presenter's toolbar navigation handling to leave the
    // screen.
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        presenter.onToolbarNavigationClick();
      }
    });
  }

  @Override
  public boolean onBackPressed() {
    if (handleWebViewBack()) {
      return true;
    }
    return super.onBackPressed();
  }

  @Override
  public void onDestroyView() {
    // Saved before super tears the view down, while the WebView is still bound; the field outlives
    // the view, so the next bindViews can restore it.
    webViewBundle = new Bundle();
    mWebView.saveState(webViewBundle);
    super.onDestroyView();
  }

  @Override
  public void onLoadingFinished() {
    getActivity().runOnUiThread(() -> {
      // The visibility check means the analytics event fires at most once for each time
      // setupWebView shows the loader, even if completion is reported repeatedly.
      if (progressBar.getVisibility() == View.VISIBLE) {
        progressBar.setVisibility(View.INVISIBLE);
        AnalyticsEvent.create(Event.ON_LOAD_TARGET_SCHEME)
            .put("ttms", System.currentTimeMillis() - onLoadStarted)
            .build()
            .dispatch();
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
  public void onToolbarNavigationClick() {
    // Up navigation first steps back in web history; the default handling runs only when no
    // history is left.
    if (!handleWebViewBack()) {
      super.onToolbarNavigationClick();
    }
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
  }

  @Override
  public void openExternalUrl(String url) {

    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Uri uri = Uri.parse(url);
        // The URL goes to the app's deep-link handling instead of loading in this WebView, and it
        // is logged for analytics.
        getFragmentController().handleDeepLink(uri);
        AnalyticsEvent.create(Event.ON_SUBMIT_TARGET_PRODUCTS)
                .put("url", url)
                .build()
                .dispatch();
      }
    });
  }

  @Override
  public void setupWebView(String url) {
    // After view recreation the restored history already holds the page, so reloading would reset
    // it; the loader then stays hidden and no load time is measured.
    if (webViewBundle != null) {
      return;
    }
    progressBar.setVisibility(View.VISIBLE);
    onLoadStarted = System.currentTimeMillis();
    mWebView.loadUrl(url);
  }

  @Override
  public TargetSchemePresenter createPresenter() {
    // No arguments gives the default page. With arguments, a non-null url wins; for example
    // newInstance(url, id) opens url and ignores id. Only a missing url falls back to the id, even
    // if the id is null.
    if (getArguments() == null) {
      return new TargetSchemePresenter();
    }
    String url = getArguments().getString(URL, null);
    if (url != null) {
      return new TargetSchemePresenter(url);
    }

    String targetSchemeId = getArguments().getString(TARGET_SCHEME_Id);
    return new TargetSchemePresenter(targetSchemeId, 0);
  }
}
