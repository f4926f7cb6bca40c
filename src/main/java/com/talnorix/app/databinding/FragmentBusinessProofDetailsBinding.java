/*
 * Declares the data-binding holder for the fragment_business_proof_details layout. It has public
 * fields for the layout's views, bindings for its included sub-layouts, and one bindable
 * view-model variable. This abstract class only stores what its constructor receives;
 * FragmentBusinessProofDetailsBindingImpl locates the views and implements the variable setter.
 * The static inflate and bind overloads pass the layout ID to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil's default component when the caller supplies none.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.businessproofdetails.BusinessProofDetailsViewModel;
import com.talnorix.app.views.CustomSpinner;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class FragmentBusinessProofDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a binding for an included sub-layout rather than a raw view. The Impl constructor
   * creates it with LayoutImageWithTextsBinding.bind, or passes null when that view was not found.
   */
  @NonNull
  public final LayoutImageWithTextsBinding businessLoadingLayout;

  /**
   * This field and buttons share the LayoutTwoButtonsBinding type but wrap two separate included
   * views, so changing one does not affect the other.
   */
  @NonNull
  public final LayoutTwoButtonsBinding businessUploadFailedButtons;

  /**
   * Unlike the included-layout fields, this is the raw ConstraintLayout itself.
   */
  @NonNull
  public final ConstraintLayout businessVerificationLoadingLayout;

  @NonNull
  public final LayoutTwoButtonsBinding buttons;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageAddedLayoutBinding documentAddedLayout;

  @NonNull
  public final LayoutCreditAudioFileBinding documentAudioLayout;

  @NonNull
  public final FrameLayout documentTypeLayout;

  @NonNull
  public final CustomSpinner documentTypeSpinner;

  @NonNull
  public final LinearLayout llDocumentType;

  @NonNull
  public final LinearLayout llFrontPage;

  @NonNull
  public final LayoutOnboardingStepDetailsBinding stepView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoMediumTextView tvDocumentType;

  @NonNull
  public final RobotoMediumTextView tvDocumentTypeSubText;

  @NonNull
  public final RobotoMediumTextView tvFrontPage;

  @NonNull
  public final LayoutImageWithButtonsBinding uploadDocumentView;

  /**
   * The bound view-model is protected so the subclass setter can write it; the getter below only
   * reads it back. It stays null until setBusinessproofdetailsviewmodel or setVariable assigns it.
   */
  @Bindable
  protected BusinessProofDetailsViewModel mBusinessproofdetailsviewmodel;

  /**
   * The first three arguments go to ViewDataBinding. _localFieldCount is the number of observable
   * fields the binding tracks, and the Impl passes 0.
   */
  public FragmentBusinessProofDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      LayoutImageWithTextsBinding businessLoadingLayout,
      LayoutTwoButtonsBinding businessUploadFailedButtons,
      ConstraintLayout businessVerificationLoadingLayout,
      LayoutTwoButtonsBinding buttons, View divider0, View divider1,
      ImageAddedLayoutBinding documentAddedLayout, LayoutCreditAudioFileBinding documentAudioLayout,
      FrameLayout documentTypeLayout, CustomSpinner documentTypeSpinner,
      LinearLayout llDocumentType, LinearLayout llFrontPage, LayoutOnboardingStepDetailsBinding stepView,
      Toolbar toolbar, RobotoMediumTextView tvDocumentType,
      RobotoMediumTextView tvDocumentTypeSubText, RobotoMediumTextView tvFrontPage,
      LayoutImageWithButtonsBinding uploadDocumentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.businessLoadingLayout = businessLoadingLayout;
    this.businessUploadFailedButtons = businessUploadFailedButtons;
    this.businessVerificationLoadingLayout = businessVerificationLoadingLayout;
    this.buttons = buttons;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.documentAddedLayout = documentAddedLayout;
    this.documentAudioLayout = documentAudioLayout;
    this.documentTypeLayout = documentTypeLayout;
    this.documentTypeSpinner = documentTypeSpinner;
    this.llDocumentType = llDocumentType;
    this.llFrontPage = llFrontPage;
    this.stepView = stepView;
    this.toolbar = toolbar;
    this.tvDocumentType = tvDocumentType;
    this.tvDocumentTypeSubText = tvDocumentTypeSubText;
    this.tvFrontPage = tvFrontPage;
    this.uploadDocumentView = uploadDocumentView;
  }

  /**
   * The subclass implements this setter; the base class only declares where the value lives.
   */
  public abstract void setBusinessproofdetailsviewmodel(
      @Nullable BusinessProofDetailsViewModel businessproofdetailsviewmodel);

  @Nullable
  public BusinessProofDetailsViewModel getBusinessproofdetailsviewmodel() {
    return mBusinessproofdetailsviewmodel;
  }

  @NonNull
  public static FragmentBusinessProofDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component argument, DataBindingUtil's default component is used. That is the same
    // fallback the three-argument overload and the one-argument bind use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusinessProofDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessProofDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the binding
    // created for that layout ID, cast to this abstract type.
    return ViewDataBinding.<FragmentBusinessProofDetailsBinding>inflateInternal(inflater, R.layout.fragment_business_proof_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessProofDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentBusinessProofDetailsBinding>inflateInternal(inflater, R.layout.fragment_business_proof_details, null, false, component);
  }

  public static FragmentBusinessProofDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view must be the root of
    // fragment_business_proof_details for the layout-ID lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessProofDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout ID.
    return (FragmentBusinessProofDetailsBinding) bind(component, view, R.layout.fragment_business_proof_details);
  }
}
