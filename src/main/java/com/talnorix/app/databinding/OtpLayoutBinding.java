/*
 * Declares the data-binding type for otp_layout: eight views, an input layout and an edit text for
 * each of four OTP slots, exposed as fields, with the view mapping left to a subclass. Each
 * inflate and bind overload that takes no component uses DataBindingUtil's default component, then
 * delegates to ViewDataBinding, which inflates or looks up the binding for R.layout.otp_layout.
 * Unlike plain view bindings, the result also carries the dirty-flag and rebinding state of
 * ViewDataBinding.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextInputLayout;

public abstract class OtpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etOtpFour;

  @NonNull
  public final TextInputEditText etOtpOne;

  @NonNull
  public final TextInputEditText etOtpThree;

  @NonNull
  public final TextInputEditText etOtpTwo;

  @NonNull
  public final RobotoRegularTextInputLayout tlOtpFour;

  @NonNull
  public final RobotoRegularTextInputLayout tlOtpOne;

  @NonNull
  public final RobotoRegularTextInputLayout tlOtpThree;

  @NonNull
  public final RobotoRegularTextInputLayout tlOtpTwo;

  /**
   * Takes the edit texts and then the input layouts in the order four, one, three, two, each group
   * sorted alphabetically by name, so a caller passing views in numeric order would swap fields.
   */
  public OtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etOtpFour, TextInputEditText etOtpOne, TextInputEditText etOtpThree,
      TextInputEditText etOtpTwo, RobotoRegularTextInputLayout tlOtpFour,
      RobotoRegularTextInputLayout tlOtpOne, RobotoRegularTextInputLayout tlOtpThree,
      RobotoRegularTextInputLayout tlOtpTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtpFour = etOtpFour;
    this.etOtpOne = etOtpOne;
    this.etOtpThree = etOtpThree;
    this.etOtpTwo = etOtpTwo;
    this.tlOtpFour = tlOtpFour;
    this.tlOtpOne = tlOtpOne;
    this.tlOtpThree = tlOtpThree;
    this.tlOtpTwo = tlOtpTwo;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<OtpLayoutBinding>inflateInternal(inflater, R.layout.otp_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpLayoutBinding>inflateInternal(inflater, R.layout.otp_layout, root, attachToRoot, component);
  }

  public static OtpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a view already bound to another layout's binding type raises
    // ClassCastException here.
    return (OtpLayoutBinding)bind(component, view, R.layout.otp_layout);
  }
}
