/*
 * Declares the view fields and factory methods for a payment result layout whose views carry no
 * bound data. Each of its 20 final fields is set once by the constructor, called from a subclass
 * that has already located the views. The static inflate and bind methods return that subclass
 * through the data binding library, and all of them use the layout
 * fragment_jumbo_credit_payment_sucess. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class FragmentJumboCreditPaymentSucessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arcLeft;

  @NonNull
  public final ImageView arcRight;

  @NonNull
  public final RobotoBoldButton btnConfirmButton;

  @NonNull
  public final RobotoBoldButton btnViewDetails;

  @NonNull
  public final FrameLayout clPaymentResult;

  /**
   * This is the layout's root view, which the subclass fills from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivPaymentResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView10;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView11;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView9;

  @NonNull
  public final RobotoBoldTextView tvBaseAmount;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final RobotoBoldTextView tvPaymentResult;

  @NonNull
  public final RobotoRegularTextView tvPaymentStatusDesc;

  @NonNull
  public final RobotoBoldTextView tvTransactionDate;

  @NonNull
  public final RobotoBoldTextView tvTransactionId;

  /**
   * Because the fields are final, this is the only place they are assigned. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  public FragmentJumboCreditPaymentSucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arcLeft, ImageView arcRight,
      RobotoBoldButton btnConfirmButton, RobotoBoldButton btnViewDetails,
      FrameLayout clPaymentResult, ConstraintLayout clRoot, Guideline guideline7,
      ImageView imBackground, ImageView imageView17, ImageView ivPaymentResult,
      ProgressBar progressBar, RobotoRegularTextView robotoRegularTextView10,
      RobotoRegularTextView robotoRegularTextView11, RobotoRegularTextView robotoRegularTextView9,
      RobotoBoldTextView tvBaseAmount, TextView tvLoading, RobotoBoldTextView tvPaymentResult,
      RobotoRegularTextView tvPaymentStatusDesc, RobotoBoldTextView tvTransactionDate,
      RobotoBoldTextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcLeft = arcLeft;
    this.arcRight = arcRight;
    this.btnConfirmButton = btnConfirmButton;
    this.btnViewDetails = btnViewDetails;
    this.clPaymentResult = clPaymentResult;
    this.clRoot = clRoot;
    this.guideline7 = guideline7;
    this.imBackground = imBackground;
    this.imageView17 = imageView17;
    this.ivPaymentResult = ivPaymentResult;
    this.progressBar = progressBar;
    this.robotoRegularTextView10 = robotoRegularTextView10;
    this.robotoRegularTextView11 = robotoRegularTextView11;
    this.robotoRegularTextView9 = robotoRegularTextView9;
    this.tvBaseAmount = tvBaseAmount;
    this.tvLoading = tvLoading;
    this.tvPaymentResult = tvPaymentResult;
    this.tvPaymentStatusDesc = tvPaymentStatusDesc;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static FragmentJumboCreditPaymentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and does not become the
    // parent. With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJumboCreditPaymentSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not applied and the view
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJumboCreditPaymentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and attachToRoot false, the same as the one-argument overload but
    // with the caller's component.
    return ViewDataBinding.<FragmentJumboCreditPaymentSucessBinding>inflateInternal(inflater, R.layout.fragment_jumbo_credit_payment_sucess, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJumboCreditPaymentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload above, so a change to the layout id has to
    // be made in both places.
    return ViewDataBinding.<FragmentJumboCreditPaymentSucessBinding>inflateInternal(inflater, R.layout.fragment_jumbo_credit_payment_sucess, root, attachToRoot, component);
  }

  public static FragmentJumboCreditPaymentSucessBinding bind(@NonNull View view) {
    // This binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJumboCreditPaymentSucessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentJumboCreditPaymentSucessBinding)bind(component, view, R.layout.fragment_jumbo_credit_payment_sucess);
  }
}
