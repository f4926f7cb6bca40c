/*
 * Declares the data-binding class for the credit OTP screen. Its public final fields expose every
 * view that has an id, and the included OTP layout is held as its own nested binding. Behaviour
 * such as dirty tracking is left to a concrete subclass. The static inflate and bind methods route
 * through ViewDataBinding, which picks that subclass from the layout id and the binding component.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(), so they differ from
 * the deprecated ones only in that default.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class FragmentJumboCreditOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RobotoBoldButton btnConfirmButton;

  @NonNull
  public final FrameLayout deleteArea;

  @NonNull
  public final ImageView ivBackSpace;

  /**
   * Nested binding of the included OTP layout; its views are read through it rather than through
   * fields on this class.
   */
  @NonNull
  public final OtpLayoutBinding otpFields;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RobotoBoldTextView robotoBoldTextView2;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView4;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView5;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView6;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView7;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvPhoneNumber;

  @NonNull
  public final RobotoBoldTextView tvResend;

  @NonNull
  public final RobotoRegularTextView tvTimeLeft;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * must already be resolved from the inflated layout, because the fields take exactly what is
   * passed.
   */
  public FragmentJumboCreditOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RobotoBoldButton btnConfirmButton, FrameLayout deleteArea,
      ImageView ivBackSpace, OtpLayoutBinding otpFields, ProgressBar progressBar,
      RobotoBoldTextView robotoBoldTextView2, RobotoRegularTextView robotoRegularTextView4,
      RobotoRegularTextView robotoRegularTextView5, RobotoRegularTextView robotoRegularTextView6,
      RobotoRegularTextView robotoRegularTextView7, Toolbar toolbar,
      RobotoRegularTextView tvPhoneNumber, RobotoBoldTextView tvResend,
      RobotoRegularTextView tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnConfirmButton = btnConfirmButton;
    this.deleteArea = deleteArea;
    this.ivBackSpace = ivBackSpace;
    this.otpFields = otpFields;
    this.progressBar = progressBar;
    this.robotoBoldTextView2 = robotoBoldTextView2;
    this.robotoRegularTextView4 = robotoRegularTextView4;
    this.robotoRegularTextView5 = robotoRegularTextView5;
    this.robotoRegularTextView6 = robotoRegularTextView6;
    this.robotoRegularTextView7 = robotoRegularTextView7;
    this.toolbar = toolbar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResend = tvResend;
    this.tvTimeLeft = tvTimeLeft;
  }

  @NonNull
  public static FragmentJumboCreditOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJumboCreditOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJumboCreditOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding; with
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentJumboCreditOtpBinding>inflateInternal(inflater, R.layout.fragment_jumbo_credit_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJumboCreditOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment, so the root gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentJumboCreditOtpBinding>inflateInternal(inflater, R.layout.fragment_jumbo_credit_otp, null, false, component);
  }

  /**
   * Binds a view that is already inflated. It must come from fragment_jumbo_credit_otp, because
   * that layout id is what selects the binding class.
   */
  public static FragmentJumboCreditOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJumboCreditOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, and the cast narrows it; a view from another layout
    // yields a mismatched binding or a cast failure.
    return (FragmentJumboCreditOtpBinding)bind(component, view, R.layout.fragment_jumbo_credit_otp);
  }
}
