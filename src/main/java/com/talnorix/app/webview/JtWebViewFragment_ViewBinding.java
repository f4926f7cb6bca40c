/*
 * Assigns JtWebViewFragment's web view, toolbar and progress bar from the inflated layout. The
 * lookups fail if any id is missing or, for the typed lookups, of the wrong class. unbind nulls
 * all three fields once and throws on a second call, so the fragment must not touch them after
 * unbinding.
 */
package com.talnorix.app.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class JtWebViewFragment_ViewBinding implements Unbinder {
  private JtWebViewFragment target;

  @UiThread
  public JtWebViewFragment_ViewBinding(JtWebViewFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View, so any view type is accepted for the progress bar.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JtWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.mWebView = null;
    target.toolbar = null;
    target.progressBar = null;
  }
}
