/*
 * Declares the data-binding class for the credit payment screen. Its public final fields give
 * direct access to each identified view, from the amount input and the distributor card to the
 * error card and the invoice image views. It also holds one bindable variable, a Photo. setPhoto
 * is abstract, so a concrete subclass decides how a new value is stored and which views refresh,
 * and getPhoto returns the stored value. The static inflate and bind overloads route through
 * ViewDataBinding with the fragment_jumbo_credit_payment layout. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.talnorix.app.R;
import com.talnorix.app.distributor.models.Photo;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularTextInputLayout;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class FragmentJumboCreditPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View border;

  @NonNull
  public final RobotoRegularButton btnAddDistributor;

  @NonNull
  public final RobotoBoldButton btnCancel;

  @NonNull
  public final RobotoBoldButton btnConfirmButton;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clAddDistributorCard;

  /**
   * Several CardView fields share a type; they are told apart only by name, so swapping
   * constructor arguments would compile yet bind the wrong card.
   */
  @NonNull
  public final CardView cvAddDistributorCard;

  @NonNull
  public final CardView cvAvailableCreditCard;

  @NonNull
  public final CardView cvErrorCard;

  @NonNull
  public final CardView cvUploadImage;

  /**
   * The binding does no parsing of the entered amount; converting the text, including empty or
   * non-numeric input, is left to whoever reads this field.
   */
  @NonNull
  public final TextInputEditText etBaseAmount;

  /**
   * Guidelines only position other views in the ConstraintLayout and draw nothing; they appear
   * here only because they carry ids.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final ImageView ivUploadedImage;

  @NonNull
  public final RobotoBoldTextView payingLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RobotoRegularTextView textView62;

  @NonNull
  public final RobotoRegularTextInputLayout tlDistributorName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvAddDistributorText;

  @NonNull
  public final RobotoRegularTextView tvAvailableCreditTitle;

  @NonNull
  public final RobotoBoldTextView tvAvailableCreditValue;

  @NonNull
  public final RobotoRegularTextView tvError;

  @NonNull
  public final TextView tvInvoiceImageError;

  @NonNull
  public final RobotoBoldTextView tvPaymentReciverName;

  @NonNull
  public final RobotoRegularTextView tvPaymentReciverPhNumber;

  @NonNull
  public final RobotoBoldTextView tvRepaymentDate;

  @NonNull
  public final RobotoRegularTextView tvRepaymentTitle;

  @NonNull
  public final View view3;

  @Bindable
  protected Photo mPhoto;

  /**
   * _localFieldCount goes to the base class for observable tracking. The view arguments are
   * assigned to the fields in the order received, so each must match its field's type and id.
   */
  public FragmentJumboCreditPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View border,
      RobotoRegularButton btnAddDistributor, RobotoBoldButton btnCancel,
      RobotoBoldButton btnConfirmButton, CardView cardView2,
      ConstraintLayout clAddDistributorCard, CardView cvAddDistributorCard,
      CardView cvAvailableCreditCard, CardView cvErrorCard, CardView cvUploadImage,
      TextInputEditText etBaseAmount, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, ImageView ivAlertIcon, ImageView ivUploadedImage,
      RobotoBoldTextView payingLabel, ProgressBar progressBar, RobotoRegularTextView textView62,
      RobotoRegularTextInputLayout tlDistributorName, Toolbar toolbar,
      RobotoRegularTextView tvAddDistributorText, RobotoRegularTextView tvAvailableCreditTitle,
      RobotoBoldTextView tvAvailableCreditValue, RobotoRegularTextView tvError,
      TextView tvInvoiceImageError, RobotoBoldTextView tvPaymentReciverName,
      RobotoRegularTextView tvPaymentReciverPhNumber, RobotoBoldTextView tvRepaymentDate,
      RobotoRegularTextView tvRepaymentTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.border = border;
    this.btnAddDistributor = btnAddDistributor;
    this.btnCancel = btnCancel;
    this.btnConfirmButton = btnConfirmButton;
    this.cardView2 = cardView2;
    this.clAddDistributorCard = clAddDistributorCard;
    this.cvAddDistributorCard = cvAddDistributorCard;
    this.cvAvailableCreditCard = cvAvailableCreditCard;
    this.cvErrorCard = cvErrorCard;
    this.cvUploadImage = cvUploadImage;
    this.etBaseAmount = etBaseAmount;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.ivAlertIcon = ivAlertIcon;
    this.ivUploadedImage = ivUploadedImage;
    this.payingLabel = payingLabel;
    this.progressBar = progressBar;
    this.textView62 = textView62;
    this.tlDistributorName = tlDistributorName;
    this.toolbar = toolbar;
    this.tvAddDistributorText = tvAddDistributorText;
    this.tvAvailableCreditTitle = tvAvailableCreditTitle;
    this.tvAvailableCreditValue = tvAvailableCreditValue;
    this.tvError = tvError;
    this.tvInvoiceImageError = tvInvoiceImageError;
    this.tvPaymentReciverName = tvPaymentReciverName;
    this.tvPaymentReciverPhNumber = tvPaymentReciverPhNumber;
    this.tvRepaymentDate = tvRepaymentDate;
    this.tvRepaymentTitle = tvRepaymentTitle;
    this.view3 = view3;
  }

  /**
   * Accepts null, so anything bound to the photo must cope with its absence.
   */
  public abstract void setPhoto(@Nullable Photo photo);

  @Nullable
  public Photo getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static FragmentJumboCreditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJumboCreditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJumboCreditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; with attachToRoot
    // true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentJumboCreditPaymentBinding>inflateInternal(inflater, R.layout.fragment_jumbo_credit_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJumboCreditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJumboCreditPaymentBinding>inflateInternal(inflater, R.layout.fragment_jumbo_credit_payment, null, false, component);
  }

  /**
   * The view must be the root of fragment_jumbo_credit_payment, because that layout id selects the
   * binding class.
   */
  public static FragmentJumboCreditPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJumboCreditPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned by the base bind is narrowed by this cast; a view from another
    // layout makes the cast fail or the result mismatched.
    return (FragmentJumboCreditPaymentBinding)bind(component, view, R.layout.fragment_jumbo_credit_payment);
  }
}
