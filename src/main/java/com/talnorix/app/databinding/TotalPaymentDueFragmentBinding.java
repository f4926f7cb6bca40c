/*
 * Holds typed references to the total_payment_due_fragment views (the dues RecyclerView, the
 * included large progress bar binding and the toolbar) plus the bindable view model. Every static
 * inflate and bind method ends in ViewDataBinding with this layout's id, and since this type is
 * abstract, the object returned is a subclass that implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.distributor.duedetails.TotalPaymentDueViewModel;

/**
 * Base binding for total_payment_due_fragment: the toolbar, the dues list, the included large
 * progress bar and the view model.
 */
public abstract class TotalPaymentDueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass's setViewModel writes this field; getViewModel reads it back and returns null
   * until a view model is set.
   */
  @Bindable
  protected TotalPaymentDueViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, and the three views are passed in
   * rather than looked up here.
   */
  public TotalPaymentDueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView items, ProgressBarLargeBinding progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TotalPaymentDueViewModel viewModel);

  @Nullable
  public TotalPaymentDueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TotalPaymentDueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalPaymentDueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotalPaymentDueFragmentBinding>inflateInternal(inflater, R.layout.total_payment_due_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TotalPaymentDueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalPaymentDueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated unattached, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<TotalPaymentDueFragmentBinding>inflateInternal(inflater, R.layout.total_payment_due_fragment, null, false, component);
  }

  public static TotalPaymentDueFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalPaymentDueFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout and casts the result to this type.
    return (TotalPaymentDueFragmentBinding)bind(component, view, R.layout.total_payment_due_fragment);
  }
}
