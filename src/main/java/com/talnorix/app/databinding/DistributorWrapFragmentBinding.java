/*
 * Typed holder for the toolbar and fragment container of the distributor_wrap_fragment layout,
 * with static factories that inflate that layout or attach to an existing view. It declares no
 * binding variables. Each overload routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.distributor_wrap_fragment. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talnorix.app.R;

public abstract class DistributorWrapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views come from the subclass and are assigned once into final fields.
   */
  public DistributorWrapFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DistributorWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DistributorWrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the delegate uses a null parent and attachToRoot false, so the caller
    // adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistributorWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout params, and attachToRoot decides whether the root is added
    // to it immediately.
    return ViewDataBinding.<DistributorWrapFragmentBinding>inflateInternal(inflater, R.layout.distributor_wrap_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DistributorWrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DistributorWrapFragmentBinding>inflateInternal(inflater, R.layout.distributor_wrap_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from distributor_wrap_fragment instead of inflating a new one.
   */
  public static DistributorWrapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistributorWrapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass result is cast to this binding type for the given layout id.
    return (DistributorWrapFragmentBinding)bind(component, view, R.layout.distributor_wrap_fragment);
  }
}
