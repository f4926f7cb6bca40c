/*
 * Abstract data-binding base for the jumbocash ledger details layout. It holds the eight views the
 * layout exposes as final fields, plus the PaymentsViewModel variable, and leaves setViewModel to
 * the generated subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_jumbocash_ledger_details, which return the concrete binding registered for
 * that layout. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.payments.PaymentsViewModel;

public abstract class FragmentJumbocashLedgerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerCashAmount;

  @NonNull
  public final TextView headerDetailLabelTv;

  @NonNull
  public final View headerDetailsDividerView;

  @NonNull
  public final TextView headerRv;

  @NonNull
  public final ConstraintLayout mainContentCl;

  @NonNull
  public final RecyclerView policiesRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel; null until a model
   * is assigned.
   */
  @Bindable
  protected PaymentsViewModel mViewModel;

  /**
   * Only stores the views the subclass hands in; the binding component, root and local field count
   * go to ViewDataBinding unchanged.
   */
  public FragmentJumbocashLedgerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerCashAmount, TextView headerDetailLabelTv,
      View headerDetailsDividerView, TextView headerRv, ConstraintLayout mainContentCl,
      RecyclerView policiesRv, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCashAmount = headerCashAmount;
    this.headerDetailLabelTv = headerDetailLabelTv;
    this.headerDetailsDividerView = headerDetailsDividerView;
    this.headerRv = headerRv;
    this.mainContentCl = mainContentCl;
    this.policiesRv = policiesRv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which keeps the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJumbocashLedgerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJumbocashLedgerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its layout id;
    // the overload without a component is the one to call.
    return ViewDataBinding.<FragmentJumbocashLedgerDetailsBinding>inflateInternal(inflater, R.layout.fragment_jumbocash_ledger_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJumbocashLedgerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJumbocashLedgerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentJumbocashLedgerDetailsBinding>inflateInternal(inflater, R.layout.fragment_jumbocash_ledger_details, null, false, component);
  }

  public static FragmentJumbocashLedgerDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_jumbocash_ledger_details inflation, because the
    // binding is resolved from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJumbocashLedgerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (FragmentJumbocashLedgerDetailsBinding)bind(component, view, R.layout.fragment_jumbocash_ledger_details);
  }
}
