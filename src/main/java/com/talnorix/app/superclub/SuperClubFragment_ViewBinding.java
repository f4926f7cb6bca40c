/*
 * Looks up the web view, toolbar and progress bar by id and stores them in the fragment's fields.
 * Each lookup is required, so a layout missing any of these ids fails at bind time. unbind clears
 * the fields and throws if called a second time.
 */
package com.talnorix.app.superclub;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class SuperClubFragment_ViewBinding implements Unbinder {
  private SuperClubFragment target;

  @UiThread
  public SuperClubFragment_ViewBinding(SuperClubFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperClubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.toolbar = null;
    target.progressBar = null;
  }
}
