/*
 * Declares the typed binding for the credit_generate_otp_success layout. It holds nine public view
 * references, one bindable CreditOtpDialogState.OtpGenerated slot and static factories. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with that layout id and the bind
 * overloads into the inherited bind. Overloads without a component argument fill in
 * DataBindingUtil's default component. The subclass implements setOtpDialogState, which drives the
 * amount, the four OTP fields, the countdown text and one more text view.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class CreditGenerateOtpSuccessBinding extends ViewDataBinding {
  /**
   * Null until setOtpDialogState runs. getOtpDialogState hands back this same reference.
   */
  @Bindable
  protected CreditOtpDialogState.OtpGenerated mOtpDialogState;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RobotoMediumTextView tvAmount;

  @NonNull
  public final TextView tvOtpDescription;

  @NonNull
  public final RobotoMediumTextView tvOtpField1;

  @NonNull
  public final RobotoMediumTextView tvOtpField2;

  @NonNull
  public final RobotoMediumTextView tvOtpField3;

  @NonNull
  public final RobotoMediumTextView tvOtpField4;

  @NonNull
  public final RobotoRegularTextView tvOtpValidCountDown;

  /**
   * Parameter order must match the subclass call, which passes views by slot index. Swapping two
   * arguments of the same type, such as two of the four RobotoMediumTextView OTP fields, still
   * compiles but binds the wrong views.
   */
  public CreditGenerateOtpSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView21, LinearLayout linearLayout,
      RobotoMediumTextView tvAmount, TextView tvOtpDescription, RobotoMediumTextView tvOtpField1,
      RobotoMediumTextView tvOtpField2, RobotoMediumTextView tvOtpField3,
      RobotoMediumTextView tvOtpField4, RobotoRegularTextView tvOtpValidCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView21 = imageView21;
    this.linearLayout = linearLayout;
    this.tvAmount = tvAmount;
    this.tvOtpDescription = tvOtpDescription;
    this.tvOtpField1 = tvOtpField1;
    this.tvOtpField2 = tvOtpField2;
    this.tvOtpField3 = tvOtpField3;
    this.tvOtpField4 = tvOtpField4;
    this.tvOtpValidCountDown = tvOtpValidCountDown;
  }

  /**
   * Null is accepted; in the shown implementation a null state sets every bound text to null.
   */
  public abstract void setOtpDialogState(@Nullable CreditOtpDialogState.OtpGenerated otpDialogState);

  @Nullable
  public CreditOtpDialogState.OtpGenerated getOtpDialogState() {
    return mOtpDialogState;
  }

  @NonNull
  public static CreditGenerateOtpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; a custom component needs the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditGenerateOtpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditGenerateOtpSuccessBinding>inflateInternal(inflater, R.layout.credit_generate_otp_success, root, attachToRoot, component);
  }

  @NonNull
  public static CreditGenerateOtpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditGenerateOtpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<CreditGenerateOtpSuccessBinding>inflateInternal(inflater, R.layout.credit_generate_otp_success, null, false, component);
  }

  public static CreditGenerateOtpSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditGenerateOtpSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from credit_generate_otp_success.
    return (CreditGenerateOtpSuccessBinding)bind(component, view, R.layout.credit_generate_otp_success);
  }
}
