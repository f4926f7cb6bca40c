/*
 * Declares the data binding class for dialog_credit_otp: typed fields for its views and included
 * layouts, plus one bindable CreditOtpDialogState variable. The static factories pass the layout
 * ID to ViewDataBinding's inflateInternal or bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). The class is abstract and storing the variable is left to
 * setOtpDialogState, so every object returned by these factories is a concrete subclass.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class DialogCreditOtpBinding extends ViewDataBinding {
  @NonNull
  public final RobotoBoldButton btnGetOtp;

  /**
   * A child binding for an included layout. Like the three otpGenerate fields, it exposes that
   * layout's views through its own fields rather than as a single View.
   */
  @NonNull
  public final CreditOtpGeneralBinding generalLayout;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guidelineCross;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout linearLayout2;

  @NonNull
  public final CreditOtpNoInternetBinding otpGenerateNoInternetLayout;

  @NonNull
  public final CreditGenerateOtpNoOtpAvailableBinding otpGenerateNoOtpAvailableLayout;

  @NonNull
  public final CreditGenerateOtpSuccessBinding otpGenerateSuccessLayout;

  @NonNull
  public final RobotoRegularTextView tvCreditTermsAndConditions;

  @Bindable
  protected CreditOtpDialogState mOtpDialogState;

  /**
   * The first three arguments go straight to ViewDataBinding's constructor. The child bindings
   * arrive already built, so this class only stores them.
   */
  public DialogCreditOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoBoldButton btnGetOtp, CreditOtpGeneralBinding generalLayout, Guideline guideline10,
      Guideline guideline9, Guideline guidelineCross, ImageView ivClose, FrameLayout linearLayout2,
      CreditOtpNoInternetBinding otpGenerateNoInternetLayout,
      CreditGenerateOtpNoOtpAvailableBinding otpGenerateNoOtpAvailableLayout,
      CreditGenerateOtpSuccessBinding otpGenerateSuccessLayout,
      RobotoRegularTextView tvCreditTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOtp = btnGetOtp;
    this.generalLayout = generalLayout;
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.guidelineCross = guidelineCross;
    this.ivClose = ivClose;
    this.linearLayout2 = linearLayout2;
    this.otpGenerateNoInternetLayout = otpGenerateNoInternetLayout;
    this.otpGenerateNoOtpAvailableLayout = otpGenerateNoOtpAvailableLayout;
    this.otpGenerateSuccessLayout = otpGenerateSuccessLayout;
    this.tvCreditTermsAndConditions = tvCreditTermsAndConditions;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the state triggers a rebind of the
   * layout.
   */
  public abstract void setOtpDialogState(@Nullable CreditOtpDialogState otpDialogState);

  @Nullable
  public CreditOtpDialogState getOtpDialogState() {
    return mOtpDialogState;
  }

  @NonNull
  public static DialogCreditOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default binding component and delegates to the deprecated overload that accepts
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreditOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component. The non-deprecated ones call them with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static DialogCreditOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one call; the generic
    // argument fixes the returned type.
    return ViewDataBinding.<DialogCreditOtpBinding>inflateInternal(inflater, R.layout.dialog_credit_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCreditOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreditOtpBinding>inflateInternal(inflater, R.layout.dialog_credit_otp, null, false, component);
  }

  public static DialogCreditOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreditOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // dialog_credit_otp.
    return (DialogCreditOtpBinding)ViewDataBinding.bind(component, view, R.layout.dialog_credit_otp);
  }
}
