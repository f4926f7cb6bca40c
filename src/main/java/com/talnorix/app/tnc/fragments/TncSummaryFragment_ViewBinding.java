/*
 * Wires the summary fragment's agree button and terms link to its click handlers, and clears both
 * listeners on unbind; it holds the two views only so unbind can detach them.
 */
package com.talnorix.app.tnc.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class TncSummaryFragment_ViewBinding implements Unbinder {
  private TncSummaryFragment target;

  private View agreeBtnView;

  private View tncLinkView;

  @UiThread
  public TncSummaryFragment_ViewBinding(final TncSummaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the bound method in its message.
    view = Utils.findRequiredView(source, R.id.agree_btn, "method 'onAgreeButtonClick'");
    agreeBtnView = view;
    // The debouncing listener drops taps that arrive before it has re-enabled itself after a
    // click, so one tap cannot fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tnc_link, "method 'onTncLinkClick'");
    tncLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTncLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    tncLinkView.setOnClickListener(null);
    tncLinkView = null;
  }
}
