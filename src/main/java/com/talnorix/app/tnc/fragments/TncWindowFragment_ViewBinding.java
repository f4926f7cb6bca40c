/*
 * Binds the terms window fragment's WebView, agree button, progress bar, toolbar and bottom bar
 * into its fields and wires the agree tap; unbind nulls each of those fields and detaches the
 * listener.
 */
package com.talnorix.app.tnc.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class TncWindowFragment_ViewBinding implements Unbinder {
  private TncWindowFragment target;

  private View agreeBtnView;

  @UiThread
  public TncWindowFragment_ViewBinding(final TncWindowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a WebView.
    target.mWebView = (WebView) Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'iAgreeBtn' and method 'onAgreeButtonClick'");
    // agree_btn is both a field and a click target, so the raw view is kept separately in order to
    // detach its listener on unbind.
    target.iAgreeBtn = (Button) Utils.castView(view, R.id.agree_btn, "field 'iAgreeBtn'", Button.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeButtonClick();
      }
    });
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.toolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared first while the fragment's fields are still
    // reachable.
    TncWindowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be collected.
    target.mWebView = null;
    target.iAgreeBtn = null;
    target.progressBar = null;
    target.toolbar = null;
    target.bottomBar = null;

    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
  }
}
