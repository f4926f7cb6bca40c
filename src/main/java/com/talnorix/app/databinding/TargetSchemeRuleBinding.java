/*
 * Holds typed references to three views of the target_scheme_rule layout and offers static ways to
 * create or attach a binding for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, either under a parent or with none, while bind wraps a tree
 * that already exists. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() and delegates, so each route ends in a base library call
 * with the same layout id. The concrete subclass finds the views and hands them to the
 * constructor.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class TargetSchemeRuleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final RobotoRegularTextView tvEligibility;

  @NonNull
  public final RobotoRegularTextView tvName;

  /**
   * Views arrive already resolved; the constructor only stores them after the base class has
   * recorded the root and local field count.
   */
  public TargetSchemeRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline11, RobotoRegularTextView tvEligibility, RobotoRegularTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline11 = guideline11;
    this.tvEligibility = tvEligibility;
    this.tvName = tvName;
  }

  @NonNull
  public static TargetSchemeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetSchemeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the layout is inflated without parent layout params and nothing is
    // attached, whatever attachToRoot says.
    return ViewDataBinding.<TargetSchemeRuleBinding>inflateInternal(inflater, R.layout.target_scheme_rule, root, attachToRoot, component);
  }

  @NonNull
  public static TargetSchemeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetSchemeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, so the caller must add getRoot() to a
    // parent.
    return ViewDataBinding.<TargetSchemeRuleBinding>inflateInternal(inflater, R.layout.target_scheme_rule, null, false, component);
  }

  public static TargetSchemeRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetSchemeRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from target_scheme_rule, since the base bind picks the
    // binding class by that layout id.
    return (TargetSchemeRuleBinding)bind(component, view, R.layout.target_scheme_rule);
  }
}
