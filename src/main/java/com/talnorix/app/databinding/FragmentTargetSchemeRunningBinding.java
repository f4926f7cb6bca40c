/*
 * Holds the progress bar, the ImpressionRecyclerView and the included retry page of
 * fragment_target_scheme_running as public fields, with static inflate and bind factories for that
 * layout. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated versions. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_target_scheme_running. The constructor receives views already located and
 * stores each once.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public abstract class FragmentTargetSchemeRunningBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImpressionRecyclerView recyclerview;

  /**
   * Binding of an included layout, so its own views are reached through it.
   */
  @NonNull
  public final RetryPageBinding retryPage;

  public FragmentTargetSchemeRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, ImpressionRecyclerView recyclerview,
      RetryPageBinding retryPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.retryPage = retryPage;
  }

  /**
   * With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentTargetSchemeRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentTargetSchemeRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTargetSchemeRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetSchemeRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetSchemeRunningBinding>inflateInternal(inflater, R.layout.fragment_target_scheme_running, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTargetSchemeRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetSchemeRunningBinding>inflateInternal(inflater, R.layout.fragment_target_scheme_running, null, false, component);
  }

  /**
   * The cast relies on view having been inflated from fragment_target_scheme_running.
   */
  @NonNull
  @Deprecated
  public static FragmentTargetSchemeRunningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTargetSchemeRunningBinding)bind(component, view, R.layout.fragment_target_scheme_running);
  }
}
