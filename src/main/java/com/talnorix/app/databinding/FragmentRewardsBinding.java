/*
 * Declares the data-binding class for the rewards layout: three view references plus a bindable
 * RewardViewModel slot. Each static factory hands off to ViewDataBinding, using inflateInternal
 * for the inflate forms and its bind for an existing view. When the caller passes no component,
 * DataBindingUtil's default component is used. The class is abstract, so what setViewModel does
 * comes from a concrete subclass.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.rewards.RewardViewModel;
import com.talnorix.app.views.ImpressionRecyclerView;

@SuppressWarnings("unchecked")
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImpressionRecyclerView scratchCardRv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  public FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ImpressionRecyclerView scratchCardRv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.scratchCardRv = scratchCardRv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component given, so the default one is supplied before delegating to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to fragment_rewards; root and attachToRoot are passed on, so
    // attaching is handled inside inflateInternal rather than here.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must place its
    // root.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
