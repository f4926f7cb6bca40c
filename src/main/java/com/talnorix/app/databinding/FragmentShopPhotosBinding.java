/*
 * Declares the view fields and the bindable view-model slot for the shop-photos layout, plus
 * static factories that inflate or bind it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id R.layout.fragment_shop_photos to ViewDataBinding. A concrete subclass supplies every field
 * through the constructor and implements setShopphotosviewmodel.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.shopphotos.ShopPhotosViewModel;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class FragmentShopPhotosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Fields typed as another binding class hold bindings of included layouts rather than raw views.
   * Their own views are reached through those bindings.
   */
  @NonNull
  public final LayoutCreditAudioFileBinding audioLayout;

  @NonNull
  public final LayoutTwoButtonsBinding buttons;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageAddedLayoutBinding imageAddedBackView;

  @NonNull
  public final ImageAddedLayoutBinding imageAddedFrontView;

  @NonNull
  public final LinearLayout llBackPage;

  @NonNull
  public final LinearLayout llFrontPage;

  @NonNull
  public final LayoutImageWithTextsBinding sDLoadingLayout;

  @NonNull
  public final LayoutTwoButtonsBinding sDUploadFailedButtons;

  @NonNull
  public final ConstraintLayout sDVerificationLoadingLayout;

  @NonNull
  public final ScrollView scrollLayoutShopView;

  @NonNull
  public final LayoutOnboardingStepDetailsBinding stepView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoMediumTextView tvBackPage;

  @NonNull
  public final RobotoMediumTextView tvFrontPage;

  @NonNull
  public final LayoutImageWithButtonsBinding uploadBackView;

  @NonNull
  public final LayoutImageWithButtonsBinding uploadFrontView;

  /**
   * Protected so the subclass setter can store it. It is read back through getShopphotosviewmodel.
   */
  @Bindable
  protected ShopPhotosViewModel mShopphotosviewmodel;

  /**
   * _localFieldCount is the number of observables the subclass may register. Every view argument
   * is assigned once into a final field.
   */
  public FragmentShopPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LayoutCreditAudioFileBinding audioLayout,
      LayoutTwoButtonsBinding buttons, View divider0, View divider1,
      ImageAddedLayoutBinding imageAddedBackView, ImageAddedLayoutBinding imageAddedFrontView,
      LinearLayout llBackPage, LinearLayout llFrontPage, LayoutImageWithTextsBinding sDLoadingLayout,
      LayoutTwoButtonsBinding sDUploadFailedButtons, ConstraintLayout sDVerificationLoadingLayout,
      ScrollView scrollLayoutShopView, LayoutOnboardingStepDetailsBinding stepView, Toolbar toolbar,
      RobotoMediumTextView tvBackPage, RobotoMediumTextView tvFrontPage,
      LayoutImageWithButtonsBinding uploadBackView, LayoutImageWithButtonsBinding uploadFrontView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.audioLayout = audioLayout;
    this.buttons = buttons;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.imageAddedBackView = imageAddedBackView;
    this.imageAddedFrontView = imageAddedFrontView;
    this.llBackPage = llBackPage;
    this.llFrontPage = llFrontPage;
    this.sDLoadingLayout = sDLoadingLayout;
    this.sDUploadFailedButtons = sDUploadFailedButtons;
    this.sDVerificationLoadingLayout = sDVerificationLoadingLayout;
    this.scrollLayoutShopView = scrollLayoutShopView;
    this.stepView = stepView;
    this.toolbar = toolbar;
    this.tvBackPage = tvBackPage;
    this.tvFrontPage = tvFrontPage;
    this.uploadBackView = uploadBackView;
    this.uploadFrontView = uploadFrontView;
  }

  /**
   * Implemented by the subclass. The getter below only returns what this setter stored, and stays
   * null until it is called.
   */
  public abstract void setShopphotosviewmodel(@Nullable ShopPhotosViewModel viewModel);

  @Nullable
  public ShopPhotosViewModel getShopphotosviewmodel() {
    return mShopphotosviewmodel;
  }

  @NonNull
  public static FragmentShopPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the optional parent whose layout params are used, and attachToRoot decides whether
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the resulting binding
    // to this type.
    return ViewDataBinding.<FragmentShopPhotosBinding>inflateInternal(inflater, R.layout.fragment_shop_photos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopPhotosBinding>inflateInternal(inflater, R.layout.fragment_shop_photos, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, which must be the root of fragment_shop_photos.
   */
  public static FragmentShopPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class.
    return (FragmentShopPhotosBinding)bind(component, view, R.layout.fragment_shop_photos);
  }
}
