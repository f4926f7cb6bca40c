/*
 * Holds typed references to the views of the fragment_start_kyc layout and offers static factories
 * that inflate that layout or attach to an already inflated one through the data binding library.
 * A subclass passes the views to the constructor, which hands the binding component, root view and
 * observed-field count to ViewDataBinding and then stores each view in a final field. The bind and
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one. Those overloads call the base class bind or
 * inflateInternal with R.layout.fragment_start_kyc and cast the result. The class declares no
 * bindable variables, so callers reach the screen only through the view fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Abstract because the per-layout wiring and the rebind bookkeeping live in a concrete subclass;
 * callers obtain instances only through the static bind and inflate methods.
 */
public abstract class FragmentStartKycBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomLayoutStartKyc;

  @NonNull
  public final RobotoRegularTextView button;

  @NonNull
  public final ConstraintLayout clStepsToKyc;

  @NonNull
  public final RobotoBoldTextView headingTitle;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RobotoBoldTextView instructionHeading;

  @NonNull
  public final ConstraintLayout llHeading;

  @NonNull
  public final ConstraintLayout photoIconLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rbiGuidelinesLayout;

  @NonNull
  public final RecyclerView stepsLayout;

  @NonNull
  public final TextView subheadingTitle;

  @NonNull
  public final TextView termsAndConditionTextSubTitle;

  @NonNull
  public final TextView termsAndConditionTextTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in the order of the field list. Several share a type (five ConstraintLayout,
   * three TextView), so swapping two of them would still compile but put the wrong view in a
   * field.
   */
  public FragmentStartKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout bottomLayoutStartKyc,
      RobotoRegularTextView button, ConstraintLayout clStepsToKyc, RobotoBoldTextView headingTitle,
      CardView imageCardView, ImageView imageView0, ImageView imageView1,
      RobotoBoldTextView instructionHeading, ConstraintLayout llHeading,
      ConstraintLayout photoIconLayout, ProgressBar progressBar,
      ConstraintLayout rbiGuidelinesLayout, RecyclerView stepsLayout, TextView subheadingTitle,
      TextView termsAndConditionTextSubTitle, TextView termsAndConditionTextTitle,
      Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the base class watches for changes; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomLayoutStartKyc = bottomLayoutStartKyc;
    this.button = button;
    this.clStepsToKyc = clStepsToKyc;
    this.headingTitle = headingTitle;
    this.imageCardView = imageCardView;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.instructionHeading = instructionHeading;
    this.llHeading = llHeading;
    this.photoIconLayout = photoIconLayout;
    this.progressBar = progressBar;
    this.rbiGuidelinesLayout = rbiGuidelinesLayout;
    this.stepsLayout = stepsLayout;
    this.subheadingTitle = subheadingTitle;
    this.termsAndConditionTextSubTitle = termsAndConditionTextSubTitle;
    this.termsAndConditionTextTitle = termsAndConditionTextTitle;
    this.toolbar = toolbar;
  }

  /**
   * The view must be the root of an already inflated fragment_start_kyc layout. The default
   * component is used, so any binding adapters come from the app-wide component.
   */
  public static FragmentStartKycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root, when given, supplies layout params, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentStartKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartKycBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the layout id tells it which binding
    // class to create; the cast recovers the typed fields.
    return (FragmentStartKycBinding)bind(component, view, R.layout.fragment_start_kyc);
  }

  @Deprecated
  @NonNull
  public static FragmentStartKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds its binding in one step.
    return (FragmentStartKycBinding)inflateInternal(inflater, R.layout.fragment_start_kyc, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentStartKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // hierarchy.
    return (FragmentStartKycBinding)inflateInternal(inflater, R.layout.fragment_start_kyc, null, false, component);
  }
}
