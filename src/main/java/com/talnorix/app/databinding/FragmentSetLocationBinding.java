/*
 * Declares the binding type for the set-location layout. It exposes a confirm button, a divider, a
 * my-location button, a map, a toolbar and a location text, plus the bindable
 * SetLocationViewModel. A concrete subclass must implement setViewModel. Static inflate and bind
 * overloads all go through ViewDataBinding with R.layout.fragment_set_location.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnorix.app.R;
import com.talnorix.app.selfonboarding.setlocation.SetLocationViewModel;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class FragmentSetLocationBinding extends ViewDataBinding {
  @NonNull
  public final RobotoMediumButton btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvLocation;

  @Bindable
  protected SetLocationViewModel mViewModel;

  /**
   * Takes views already located by the subclass and stores them in public final fields.
   * _localFieldCount is passed to the base class as the number of observables it can watch.
   */
  public FragmentSetLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoMediumButton btnConfirm, View divider, FloatingActionButton fabMyLocation, MapView map,
      Toolbar toolbar, RobotoRegularTextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.fabMyLocation = fabMyLocation;
    this.map = map;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SetLocationViewModel viewModel);

  @Nullable
  public SetLocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent and inflates without a parent.
   */
  @NonNull
  public static FragmentSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<FragmentSetLocationBinding>inflateInternal(inflater, R.layout.fragment_set_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<FragmentSetLocationBinding>inflateInternal(inflater, R.layout.fragment_set_location, null, false, component);
  }

  /**
   * Builds or fetches the binding for an already inflated view, using the default
   * DataBindingComponent.
   */
  public static FragmentSetLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetLocationBinding)bind(component, view, R.layout.fragment_set_location);
  }
}
