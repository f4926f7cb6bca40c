/*
 * Connects LoginCustomerFragment's seven view fields to views found by id and installs the
 * terms-link click handler that calls onClickTncLink; unbind reverses both.
 */
package com.talnorix.app.login.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;

public class LoginCustomerFragment_ViewBinding implements Unbinder {
  private LoginCustomerFragment target;

  /**
   * Kept apart from target.tncLink so that unbind can still remove the click listener after the
   * fragment's field has been nulled.
   */
  private View tncLinkView;

  @UiThread
  public LoginCustomerFragment_ViewBinding(final LoginCustomerFragment target, View source) {
    this.target = target;

    target.inputLayoutName = Utils.findRequiredViewAsType(source, R.id.input_layout_name, "field 'inputLayoutName'", TextInputLayout.class);
    target.inputLayoutPin = Utils.findRequiredViewAsType(source, R.id.input_layout_pin_code, "field 'inputLayoutPin'", TextInputLayout.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'inputName'", EditText.class);
    target.inputPin = Utils.findRequiredViewAsType(source, R.id.et_pin_code, "field 'inputPin'", EditText.class);
    target.getStartedButton = Utils.findRequiredViewAsType(source, R.id.bt_get_started, "field 'getStartedButton'", Button.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'loader'", ProgressBar.class);
    // The terms link is looked up once and used both as the field value and as the click source,
    // so the field and the listener refer to the same view.
    View view = Utils.findRequiredView(source, R.id.tnc_link, "field 'tncLink' and method 'onClickTncLink'");
    target.tncLink = view;
    tncLinkView = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so a quick
    // double tap calls onClickTncLink once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTncLink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCustomerFragment target = this.target;
    // A second unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputLayoutName = null;
    target.inputLayoutPin = null;
    target.inputName = null;
    target.inputPin = null;
    target.getStartedButton = null;
    target.loader = null;
    target.tncLink = null;

    tncLinkView.setOnClickListener(null);
    tncLinkView = null;
  }
}
