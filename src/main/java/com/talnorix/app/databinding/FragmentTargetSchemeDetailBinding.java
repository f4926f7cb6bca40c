/*
 * Typed access to the fragment_target_scheme_detail layout plus one bindable variable, a
 * TargetSchemeDisplayData held in mDisplayData. A subclass passes every view, including the nested
 * voiceLayout binding, into the constructor, which stores them in final fields after the base
 * class setup. getDisplayData reads the field, while setDisplayData is abstract, so storing the
 * value and refreshing the views is left to the concrete subclass. The bind and inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads. Those overloads pass R.layout.fragment_target_scheme_detail to the base class and
 * cast the result.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.products.model.TargetSchemeDisplayData;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Abstract because setDisplayData and the rebind logic are supplied by a concrete subclass;
 * instances come only from the static factories.
 */
public abstract class FragmentTargetSchemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RobotoMediumButton btnView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cardViewMid;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final CardView cvSchemeRules;

  @NonNull
  public final CardView cvTopItems;

  @NonNull
  public final LinearLayout footerLabelLlView;

  @NonNull
  public final ImageView footerLabelLlViewIv;

  @NonNull
  public final RobotoBoldTextView footerLabelView;

  /**
   * Also a plain View rather than a specific widget type.
   */
  @NonNull
  public final View greenBgView;

  @NonNull
  public final LinearLayout llEligibility;

  @NonNull
  public final LinearLayout llNotEligibility;

  @NonNull
  public final RobotoRegularTextView notEligibilityTv;

  /**
   * A FrameLayout, not a progress widget; the ProgressBar itself is the progressBar field.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final RobotoMediumTextView robotoMediumTextView2;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView5;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView6;

  /**
   * Holds an ImageView, so only image and View methods apply to it.
   */
  @NonNull
  public final ImageView robotoRegularTextView7;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvDesc;

  @NonNull
  public final RobotoRegularTextView tvMaxRewardValue;

  @NonNull
  public final RobotoRegularTextView tvTime;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  /**
   * Binding of an included layout; its own views are reached through this object's fields.
   */
  @NonNull
  public final IcVoiceFabButtonBinding voiceLayout;

  /**
   * Views arrive in field order. Many share a type (RobotoRegularTextView six times, CardView
   * three times), so swapped arguments would compile but misroute views.
   */
  public FragmentTargetSchemeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RobotoMediumButton btnView, CardView cardView,
      View cardViewMid, CardView cvHistory, CardView cvSchemeRules, CardView cvTopItems,
      LinearLayout footerLabelLlView, ImageView footerLabelLlViewIv,
      RobotoBoldTextView footerLabelView, View greenBgView, LinearLayout llEligibility,
      LinearLayout llNotEligibility, RobotoRegularTextView notEligibilityTv, FrameLayout progress,
      ProgressBar progressBar, ConstraintLayout progressBarLayout,
      RobotoMediumTextView robotoMediumTextView2, RobotoRegularTextView robotoRegularTextView5,
      RobotoRegularTextView robotoRegularTextView6, ImageView robotoRegularTextView7,
      Toolbar toolbar, RobotoRegularTextView tvDesc, RobotoRegularTextView tvMaxRewardValue,
      RobotoRegularTextView tvTime, RobotoMediumTextView tvTitle,
      IcVoiceFabButtonBinding voiceLayout) {
    // The base class records the component, root view and observed-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnView = btnView;
    this.cardView = cardView;
    this.cardViewMid = cardViewMid;
    this.cvHistory = cvHistory;
    this.cvSchemeRules = cvSchemeRules;
    this.cvTopItems = cvTopItems;
    this.footerLabelLlView = footerLabelLlView;
    this.footerLabelLlViewIv = footerLabelLlViewIv;
    this.footerLabelView = footerLabelView;
    this.greenBgView = greenBgView;
    this.llEligibility = llEligibility;
    this.llNotEligibility = llNotEligibility;
    this.notEligibilityTv = notEligibilityTv;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.robotoMediumTextView2 = robotoMediumTextView2;
    this.robotoRegularTextView5 = robotoRegularTextView5;
    this.robotoRegularTextView6 = robotoRegularTextView6;
    this.robotoRegularTextView7 = robotoRegularTextView7;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvMaxRewardValue = tvMaxRewardValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Returns whatever mDisplayData currently holds, which is null before any value has been stored
   * in it.
   */
  @Nullable
  public TargetSchemeDisplayData getDisplayData() {
    return mDisplayData;
  }

  /**
   * Whether the value lands in mDisplayData and how the views are updated is decided by the
   * concrete subclass; null is an accepted argument.
   */
  public abstract void setDisplayData(@Nullable TargetSchemeDisplayData node_targetSchemeDisplayData);

  /**
   * No parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentTargetSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentTargetSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Bindable
  protected TargetSchemeDisplayData mDisplayData;

  /**
   * The view must be the root of an already inflated fragment_target_scheme_detail layout.
   */
  public static FragmentTargetSchemeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTargetSchemeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen by the layout id; the cast restores the
    // typed fields and the display-data accessors.
    return (FragmentTargetSchemeDetailBinding)bind(component, view, R.layout.fragment_target_scheme_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentTargetSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one call.
    return (FragmentTargetSchemeDetailBinding)inflateInternal(inflater, R.layout.fragment_target_scheme_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTargetSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the caller to add the returned root to a hierarchy.
    return (FragmentTargetSchemeDetailBinding)inflateInternal(inflater, R.layout.fragment_target_scheme_detail, null, false, component);
  }
}
