/*
 * Declares the typed binding for the credit_generate_otp_no_otp_available layout. It holds two
 * view references, one bindable slot for a CreditOtpDialogState.NoOtpAvailable, and static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in the inherited bind. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass implements setOtpDialogState, which
 * is what turns a state value into text on screen.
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
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class CreditGenerateOtpNoOtpAvailableBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field and the getter reads it back, so it stays null
   * until a state is set.
   */
  @Bindable
  protected CreditOtpDialogState.NoOtpAvailable mOtpDialogState;

  @NonNull
  public final ImageView ivNoOtpAvailable;

  @NonNull
  public final RobotoMediumTextView robotoMediumTextView7;

  /**
   * The views arrive already resolved by the subclass. This constructor only stores them and hands
   * the root and local field count to ViewDataBinding.
   */
  public CreditGenerateOtpNoOtpAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoOtpAvailable, RobotoMediumTextView robotoMediumTextView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoOtpAvailable = ivNoOtpAvailable;
    this.robotoMediumTextView7 = robotoMediumTextView7;
  }

  /**
   * Null is accepted. Implementations must store the value, mark it dirty and schedule a rebind so
   * the views catch up.
   */
  public abstract void setOtpDialogState(@Nullable CreditOtpDialogState.NoOtpAvailable otpDialogState);

  @Nullable
  public CreditOtpDialogState.NoOtpAvailable getOtpDialogState() {
    return mOtpDialogState;
  }

  @NonNull
  public static CreditGenerateOtpNoOtpAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a caller that needs a custom component must use
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditGenerateOtpNoOtpAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditGenerateOtpNoOtpAvailableBinding>inflateInternal(inflater, R.layout.credit_generate_otp_no_otp_available, root, attachToRoot, component);
  }

  @NonNull
  public static CreditGenerateOtpNoOtpAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditGenerateOtpNoOtpAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CreditGenerateOtpNoOtpAvailableBinding>inflateInternal(inflater, R.layout.credit_generate_otp_no_otp_available, null, false, component);
  }

  public static CreditGenerateOtpNoOtpAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditGenerateOtpNoOtpAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from credit_generate_otp_no_otp_available.
    return (CreditGenerateOtpNoOtpAvailableBinding)bind(component, view, R.layout.credit_generate_otp_no_otp_available);
  }
}
