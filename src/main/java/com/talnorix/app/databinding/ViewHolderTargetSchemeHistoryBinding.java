/*
 * Holds the row's two text views as final fields and gives the static ways to create the binding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * view_holder_target_scheme_history layout id. The overloads without a component pass
 * DataBindingUtil's default one. bind goes through ViewDataBinding's bind with the same layout id
 * and casts the result to this type.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import android.widget.TextView;

/**
 * Base type for the view_holder_target_scheme_history layout: one transaction row with its label and amount.
 */
public abstract class ViewHolderTargetSchemeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass calls this with the two text views taken from its bindings array, passing 0 for
   * _localFieldCount.
   */
  public ViewHolderTargetSchemeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHolderTargetSchemeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderTargetSchemeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderTargetSchemeHistoryBinding>inflateInternal(inflater, R.layout.view_holder_target_scheme_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTargetSchemeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the inflated root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderTargetSchemeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderTargetSchemeHistoryBinding>inflateInternal(inflater, R.layout.view_holder_target_scheme_history, null, false, component);
  }

  /**
   * The view must be the root of a view_holder_target_scheme_history hierarchy.
   */
  public static ViewHolderTargetSchemeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderTargetSchemeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderTargetSchemeHistoryBinding)bind(component, view, R.layout.view_holder_target_scheme_history);
  }
}
