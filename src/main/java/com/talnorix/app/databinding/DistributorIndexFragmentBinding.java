/*
 * Declares the bound views and the view model slot for the distributor index layout, and offers
 * static ways to obtain a binding. The inflate overloads build the view tree from
 * R.layout.distributor_index_fragment, while the bind overloads wrap a view already inflated from
 * it. Both paths return the binding the data binding library creates for that layout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.distributor.index.DistributorIndexViewModel;

public abstract class DistributorIndexFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final Button button7;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView50;

  @Bindable
  protected DistributorIndexViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; the views arrive
   * already located and are stored as given.
   */
  public DistributorIndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomProgressBar, Button button7, TextView emptyList, RecyclerView recyclerView,
      TextView textView50) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.button7 = button7;
    this.emptyList = emptyList;
    this.recyclerView = recyclerView;
    this.textView50 = textView50;
  }

  public abstract void setViewModel(@Nullable DistributorIndexViewModel viewModel);

  @Nullable
  public DistributorIndexViewModel getViewModel() {
    // Returns null until a model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static DistributorIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistributorIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DistributorIndexFragmentBinding>inflateInternal(inflater, R.layout.distributor_index_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DistributorIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistributorIndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DistributorIndexFragmentBinding>inflateInternal(inflater, R.layout.distributor_index_fragment, null, false, component);
  }

  public static DistributorIndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistributorIndexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a distributor_index_fragment layout; the result is cast to this
    // type.
    return (DistributorIndexFragmentBinding)bind(component, view, R.layout.distributor_index_fragment);
  }
}
