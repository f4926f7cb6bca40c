/*
 * Binds the credit OTP section layout. Every static inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind, using the credit_otp_section layout id. The resulting
 * object exposes the button and image view found in that layout. The state object sits in a
 * protected field: the subclass's setter writes it and the public getter reads it, so the two must
 * stay in step.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState;
import com.talnorix.app.views.RobotoBoldButton;

public abstract class CreditOtpSectionBinding extends ViewDataBinding {
  /**
   * Reference to the button passed to the constructor; it is final, so it stays the same for the
   * life of the binding.
   */
  @NonNull
  public final RobotoBoldButton getOtpBtn;

  @NonNull
  public final ImageView imageView18;

  /**
   * Written by setOtpDialogState in the implementing class; it is null until a state is set.
   */
  @Bindable
  protected CreditOtpDialogState mOtpDialogState;

  public CreditOtpSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoBoldButton getOtpBtn, ImageView imageView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getOtpBtn = getOtpBtn;
    this.imageView18 = imageView18;
  }

  public abstract void setOtpDialogState(@Nullable CreditOtpDialogState otpDialogState);

  @Nullable
  public CreditOtpDialogState getOtpDialogState() {
    return mOtpDialogState;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   */
  @NonNull
  public static CreditOtpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditOtpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditOtpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditOtpSectionBinding>inflateInternal(inflater, R.layout.credit_otp_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditOtpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditOtpSectionBinding>inflateInternal(inflater, R.layout.credit_otp_section, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static CreditOtpSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditOtpSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditOtpSectionBinding)bind(component, view, R.layout.credit_otp_section);
  }
}
