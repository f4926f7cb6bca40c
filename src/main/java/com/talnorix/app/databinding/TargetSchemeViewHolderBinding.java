/*
 * Base binding for target_scheme_view_holder that exposes twelve typed references: text views,
 * images, a progress bar, an inner ConstraintLayout and offerView, which is itself a
 * JtOffersCommonViewBinding for a nested layout. Instances come from inflate, which builds the
 * tree through ViewDataBinding.inflateInternal, or from bind, which wraps a tree that exists. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates, so both paths reach the base library with the same layout id. The concrete subclass
 * maps the layout's views onto the constructor parameters, so their order there must match the
 * order declared here.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class TargetSchemeViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RobotoMediumTextView currentValue;

  @NonNull
  public final AppCompatImageView lastMilestoneFlag;

  @NonNull
  public final RobotoMediumTextView lastMilestoneLimit;

  @NonNull
  public final RobotoMediumTextView lastMilestoneReward;

  @NonNull
  public final AppCompatImageView milestoneRewardLogo;

  @NonNull
  public final RobotoBoldTextView milestoneSubtext;

  /**
   * Unlike the other fields this holds a binding object, not a view; its own fields reach the
   * nested layout's views.
   */
  @NonNull
  public final JtOffersCommonViewBinding offerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RobotoMediumTextView startValue;

  @NonNull
  public final AppCompatImageView targetSchemeUser;

  @NonNull
  public final ConstraintLayout testConstraintLayout;

  @NonNull
  public final RobotoMediumTextView tsTitle;

  /**
   * Parameters are stored by position; swapping two arguments of the same type, such as two
   * RobotoMediumTextView values, still compiles but points fields at the wrong views.
   */
  public TargetSchemeViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RobotoMediumTextView currentValue,
      AppCompatImageView lastMilestoneFlag, RobotoMediumTextView lastMilestoneLimit,
      RobotoMediumTextView lastMilestoneReward, AppCompatImageView milestoneRewardLogo,
      RobotoBoldTextView milestoneSubtext, JtOffersCommonViewBinding offerView,
      ProgressBar progressBar, RobotoMediumTextView startValue, AppCompatImageView targetSchemeUser,
      ConstraintLayout testConstraintLayout, RobotoMediumTextView tsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentValue = currentValue;
    this.lastMilestoneFlag = lastMilestoneFlag;
    this.lastMilestoneLimit = lastMilestoneLimit;
    this.lastMilestoneReward = lastMilestoneReward;
    this.milestoneRewardLogo = milestoneRewardLogo;
    this.milestoneSubtext = milestoneSubtext;
    this.offerView = offerView;
    this.progressBar = progressBar;
    this.startValue = startValue;
    this.targetSchemeUser = targetSchemeUser;
    this.testConstraintLayout = testConstraintLayout;
    this.tsTitle = tsTitle;
  }

  @NonNull
  public static TargetSchemeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetSchemeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is also added to root.
    return ViewDataBinding.<TargetSchemeViewHolderBinding>inflateInternal(inflater, R.layout.target_scheme_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TargetSchemeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetSchemeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot().
    return ViewDataBinding.<TargetSchemeViewHolderBinding>inflateInternal(inflater, R.layout.target_scheme_view_holder, null, false, component);
  }

  public static TargetSchemeViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetSchemeViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from target_scheme_view_holder, whose layout id selects the
    // binding class.
    return (TargetSchemeViewHolderBinding)bind(component, view, R.layout.target_scheme_view_holder);
  }
}
