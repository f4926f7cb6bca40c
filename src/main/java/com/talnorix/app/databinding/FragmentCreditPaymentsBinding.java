/*
 * Abstract data-binding class for the fragment_credit_payments layout. It exposes the empty-list
 * text, the progress bar and the recycler view, plus a bindable PaymentsViewModel. Each inflate
 * and bind overload calls ViewDataBinding's static helpers, using the default component when none
 * is given. A concrete subclass supplies setViewModel.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.payments.PaymentsViewModel;

public abstract class FragmentCreditPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel reads this field, and only the subclass's setViewModel writes it.
   */
  @Bindable
  protected PaymentsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the base ViewDataBinding tracks for this
   * binding.
   */
  public FragmentCreditPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyList, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreditPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not need to provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<FragmentCreditPaymentsBinding>inflateInternal(inflater, R.layout.fragment_credit_payments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to the hierarchy.
    return ViewDataBinding.<FragmentCreditPaymentsBinding>inflateInternal(inflater, R.layout.fragment_credit_payments, null, false, component);
  }

  public static FragmentCreditPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing a binding of this type. A view from another
    // layout gives a different binding, and the cast fails.
    return (FragmentCreditPaymentsBinding)bind(component, view, R.layout.fragment_credit_payments);
  }
}
