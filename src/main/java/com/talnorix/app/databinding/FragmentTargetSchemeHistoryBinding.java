/*
 * Holds the views of the fragment_target_scheme_history layout as public fields and offers static
 * ways to inflate that layout or bind an already inflated view. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). Each path ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_target_scheme_history. FragmentTargetSchemeHistoryBindingImpl
 * finds the views and passes them to the constructor.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class FragmentTargetSchemeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  /**
   * Binding of an included layout, so its own views are reached through it rather than as one
   * view.
   */
  @NonNull
  public final IcVoiceFabButtonBinding voiceLayout;

  /**
   * Stores each view once. _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  public FragmentTargetSchemeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ProgressBar progressBar,
      RecyclerView recyclerView, Toolbar toolbar, RobotoRegularTextView tvTitle,
      IcVoiceFabButtonBinding voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.voiceLayout = voiceLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentTargetSchemeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentTargetSchemeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTargetSchemeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetSchemeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetSchemeHistoryBinding>inflateInternal(inflater, R.layout.fragment_target_scheme_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTargetSchemeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetSchemeHistoryBinding>inflateInternal(inflater, R.layout.fragment_target_scheme_history, null, false, component);
  }

  /**
   * The cast relies on view having been inflated from fragment_target_scheme_history.
   */
  @NonNull
  @Deprecated
  public static FragmentTargetSchemeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTargetSchemeHistoryBinding)bind(component, view, R.layout.fragment_target_scheme_history);
  }
}
