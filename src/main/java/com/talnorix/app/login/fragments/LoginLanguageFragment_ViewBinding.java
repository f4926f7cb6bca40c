/*
 * Assigns LoginLanguageFragment's list, progress bar, error text and continue button from views
 * found by id, and nulls them on unbind.
 */
package com.talnorix.app.login.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class LoginLanguageFragment_ViewBinding implements Unbinder {
  private LoginLanguageFragment target;

  @UiThread
  public LoginLanguageFragment_ViewBinding(LoginLanguageFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time with the field name in the message,
    // instead of leaving a null field that fails later.
    target.rvLanguageList = Utils.findRequiredViewAsType(source, R.id.rv_language_list, "field 'rvLanguageList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.bt_continue_language, "field 'continueButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginLanguageFragment target = this.target;
    // A repeated unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLanguageList = null;
    target.progressBar = null;
    target.tvError = null;
    target.continueButton = null;
  }
}
