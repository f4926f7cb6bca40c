/*
 * Holds the image and title views of the credit_otp_general layout, together with a nullable
 * CreditOtpDialogState.General that the layout displays. Static bind and inflate overloads fill in
 * DataBindingUtil's default component where none is given. They end in ViewDataBinding's bind or
 * inflateInternal with this layout id and cast the result to this type. The concrete subclass
 * implements setOtpDialogState, which stores the state in mOtpDialogState and schedules a rebind;
 * getOtpDialogState only reads that field.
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

public abstract class CreditOtpGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RobotoMediumTextView robotoMediumTextView3;

  /**
   * Null until setOtpDialogState is called; the subclass reads it in executeBindings, so assigning
   * it directly skips the rebind the setter requests.
   */
  @Bindable
  protected CreditOtpDialogState.General mOtpDialogState;

  /**
   * Receives the image and title views already looked up by the subclass; the description view is
   * not exposed here and stays private in the subclass.
   */
  public CreditOtpGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RobotoMediumTextView robotoMediumTextView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.robotoMediumTextView3 = robotoMediumTextView3;
  }

  public static CreditOtpGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditOtpGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from credit_otp_general.
    return (CreditOtpGeneralBinding)bind(component, view, R.layout.credit_otp_general);
  }

  @NonNull
  public static CreditOtpGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditOtpGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditOtpGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CreditOtpGeneralBinding)inflateInternal(inflater, R.layout.credit_otp_general, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditOtpGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is left detached for the caller to add.
    return (CreditOtpGeneralBinding)inflateInternal(inflater, R.layout.credit_otp_general, null, false, component);
  }

  public abstract void setOtpDialogState(@Nullable CreditOtpDialogState.General OtpDialogState);

  @Nullable
  public CreditOtpDialogState.General getOtpDialogState() {
    return mOtpDialogState;
  }
}
