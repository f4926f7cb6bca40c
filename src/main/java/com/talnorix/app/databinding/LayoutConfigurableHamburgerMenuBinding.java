/*
 * Declares the data-binding class for the layout_configurable_hamburger_menu layout: public final
 * fields for its views, plus a bindable HamburgerMenuViewModel that a concrete subclass applies to
 * them through setViewModel. The static inflate and bind methods do no view work themselves. They
 * pass the layout id and a binding component to ViewDataBinding, which creates the view tree where
 * needed and builds the matching binding object. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one explicitly are
 * deprecated.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;
import com.talnorix.app.hamburgermenu.viewmodel.HamburgerMenuViewModel;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.views.RowdiesBoldTextView;

/**
 * Abstract, so instances come from the factory methods below, which return the subclass
 * ViewDataBinding builds for this layout id.
 */
public abstract class LayoutConfigurableHamburgerMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout goldMembershipSection;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView talnorixIcon;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout membershipInfoLayout;

  @NonNull
  public final RecyclerView menuItemsRecycler;

  @NonNull
  public final AppCompatImageView myProfileIcon;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RobotoRegularTextView prefixText;

  @NonNull
  public final LottieAnimationView savingAnimation;

  @NonNull
  public final RobotoRegularTextView savingPrefixText;

  @NonNull
  public final RowdiesBoldTextView savingSuffixBoldText;

  @NonNull
  public final RobotoRegularTextView savingSuffixText;

  @NonNull
  public final RobotoBoldTextView savingsAmount;

  @NonNull
  public final ConstraintLayout savingsInfoLayout;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final AppCompatImageView suffixIcon;

  @NonNull
  public final RobotoBoldTextView suffixText;

  @NonNull
  public final RobotoBoldTextView validityText;

  @NonNull
  public final ConstraintLayout welcomeLayout;

  @NonNull
  public final TextView welcomeText;

  @Bindable
  protected HamburgerMenuViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can register. The view arguments are stored as given, without null checks.
   */
  public LayoutConfigurableHamburgerMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage, ConstraintLayout goldMembershipSection,
      LinearLayout headerSection, AppCompatImageView icon, ImageView talnorixIcon,
      ProgressBar loadingProgress, ConstraintLayout membershipInfoLayout,
      RecyclerView menuItemsRecycler, AppCompatImageView myProfileIcon, TextView phoneNumber,
      RobotoRegularTextView prefixText, LottieAnimationView savingAnimation,
      RobotoRegularTextView savingPrefixText, RowdiesBoldTextView savingSuffixBoldText,
      RobotoRegularTextView savingSuffixText, RobotoBoldTextView savingsAmount,
      ConstraintLayout savingsInfoLayout, TextView storeName, AppCompatImageView suffixIcon,
      RobotoBoldTextView suffixText, RobotoBoldTextView validityText,
      ConstraintLayout welcomeLayout, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.goldMembershipSection = goldMembershipSection;
    this.headerSection = headerSection;
    this.icon = icon;
    this.talnorixIcon = talnorixIcon;
    this.loadingProgress = loadingProgress;
    this.membershipInfoLayout = membershipInfoLayout;
    this.menuItemsRecycler = menuItemsRecycler;
    this.myProfileIcon = myProfileIcon;
    this.phoneNumber = phoneNumber;
    this.prefixText = prefixText;
    this.savingAnimation = savingAnimation;
    this.savingPrefixText = savingPrefixText;
    this.savingSuffixBoldText = savingSuffixBoldText;
    this.savingSuffixText = savingSuffixText;
    this.savingsAmount = savingsAmount;
    this.savingsInfoLayout = savingsInfoLayout;
    this.storeName = storeName;
    this.suffixIcon = suffixIcon;
    this.suffixText = suffixText;
    this.validityText = validityText;
    this.welcomeLayout = welcomeLayout;
    this.welcomeText = welcomeText;
  }

  /**
   * The subclass in this package stores the value in mViewModel, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HamburgerMenuViewModel viewModel);

  @Nullable
  public HamburgerMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutConfigurableHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This and the deprecated overload both end in inflateInternal with the same layout id, so
    // they differ only in which binding component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfigurableHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigurableHamburgerMenuBinding>inflateInternal(inflater, R.layout.layout_configurable_hamburger_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfigurableHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfigurableHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view tree is created detached, without
    // layout params from any parent.
    return ViewDataBinding.<LayoutConfigurableHamburgerMenuBinding>inflateInternal(inflater, R.layout.layout_configurable_hamburger_menu, null, false, component);
  }

  public static LayoutConfigurableHamburgerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigurableHamburgerMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutConfigurableHamburgerMenuBinding)bind(component, view, R.layout.layout_configurable_hamburger_menu);
  }
}
