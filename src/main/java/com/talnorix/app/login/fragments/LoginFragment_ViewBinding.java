/*
 * Assigns LoginFragment's four view fields from views found by id in the fragment's layout, and
 * nulls them again on unbind.
 */
package com.talnorix.app.login.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.input = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'input'", EditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_phone_number, "field 'inputLayout'", TextInputLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.bt_continue, "field 'continueButton'", Button.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Unbinding twice throws, since the first call already dropped the reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.inputLayout = null;
    target.continueButton = null;
    target.loader = null;
  }
}
