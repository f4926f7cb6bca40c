/*
 * Holds the image and title views of the credit_otp_no_internet layout and a nullable
 * CreditOtpDialogState.ErrorState that the layout shows. The static bind and inflate overloads add
 * DataBindingUtil's default component when none is passed. They finish in ViewDataBinding's bind
 * or inflateInternal with this layout id and cast the result to this type. The concrete subclass
 * implements setOtpDialogState to store the state and request a rebind, and getOtpDialogState
 * returns what that setter last stored.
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

public abstract class CreditOtpNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final RobotoMediumTextView robotoMediumTextView3;

  /**
   * Null until setOtpDialogState runs; executeBindings in the subclass reads it, and a null value
   * leaves the message view empty.
   */
  @Bindable
  protected CreditOtpDialogState.ErrorState mOtpDialogState;

  /**
   * The two views come from the subclass's mapping; the message text view is not among them and
   * stays private there.
   */
  public CreditOtpNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView23, RobotoMediumTextView robotoMediumTextView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView23 = imageView23;
    this.robotoMediumTextView3 = robotoMediumTextView3;
  }

  public static CreditOtpNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditOtpNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view passed in must be the root of
    // credit_otp_no_internet.
    return (CreditOtpNoInternetBinding)bind(component, view, R.layout.credit_otp_no_internet);
  }

  @NonNull
  public static CreditOtpNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditOtpNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it supplies layout parameters, and attachToRoot decides whether the
    // new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditOtpNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CreditOtpNoInternetBinding)inflateInternal(inflater, R.layout.credit_otp_no_internet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditOtpNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached for the caller to place.
    return (CreditOtpNoInternetBinding)inflateInternal(inflater, R.layout.credit_otp_no_internet, null, false, component);
  }

  public abstract void setOtpDialogState(@Nullable CreditOtpDialogState.ErrorState OtpDialogState);

  @Nullable
  public CreditOtpDialogState.ErrorState getOtpDialogState() {
    return mOtpDialogState;
  }
}
