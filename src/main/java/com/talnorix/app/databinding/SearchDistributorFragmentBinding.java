/*
 * Base type for binding search_distributor_fragment. It holds the four views the layout exposes
 * and the @Bindable view model field. Its static factories inflate or bind that layout and return
 * the concrete binding. setViewModel is left to the subclass, which records change bits and
 * schedules a rebind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.distributor.search.SearchDistributorViewModel;

public abstract class SearchDistributorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView distributorsList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel, which also notifies property listeners and
   * requests a rebind.
   */
  @Bindable
  protected SearchDistributorViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields; the subclass passes 2 for its two
   * LiveData slots.
   */
  public SearchDistributorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView distributorsList, EditText etSearch, TextView textView48, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributorsList = distributorsList;
    this.etSearch = etSearch;
    this.textView48 = textView48;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SearchDistributorViewModel viewModel);

  @Nullable
  public SearchDistributorViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static SearchDistributorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDistributorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchDistributorFragmentBinding>inflateInternal(inflater, R.layout.search_distributor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDistributorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-supplied layout params until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDistributorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchDistributorFragmentBinding>inflateInternal(inflater, R.layout.search_distributor_fragment, null, false, component);
  }

  public static SearchDistributorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDistributorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of search_distributor_fragment, the layout id that
    // bind uses to pick the binding.
    return (SearchDistributorFragmentBinding)bind(component, view, R.layout.search_distributor_fragment);
  }
}
