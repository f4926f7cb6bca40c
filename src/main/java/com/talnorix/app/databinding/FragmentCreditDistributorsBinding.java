/*
 * Declares the data binding for the credit distributors list screen: an empty-list text, an add
 * button, a progress bar, a recycler view and a DistributorsViewModel variable. The class is
 * abstract; a generated subclass implements setViewModel and the rebinding logic. The static
 * inflate and bind methods supply the default binding component and delegate to ViewDataBinding,
 * which picks the concrete binding for the layout id.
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
import com.talnorix.app.creditnew.distributors.DistributorsViewModel;
import com.talnorix.app.views.RobotoMediumExtendedFAB;

public abstract class FragmentCreditDistributorsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RobotoMediumExtendedFAB fabAddDistributor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the bound view model. Only the subclass setter writes it, and getViewModel returns it
   * without copying.
   */
  @Bindable
  protected DistributorsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may track; the
   * implementation passes 1.
   */
  public FragmentCreditDistributorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyList, RobotoMediumExtendedFAB fabAddDistributor,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.fabAddDistributor = fabAddDistributor;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DistributorsViewModel viewModel);

  @Nullable
  public DistributorsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreditDistributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the four-argument form does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditDistributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate methods this is not marked NonNull; the result comes straight from
   * ViewDataBinding's lookup for the view.
   */
  public static FragmentCreditDistributorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditDistributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding registers for
    // that layout id.
    return ViewDataBinding.<FragmentCreditDistributorsBinding>inflateInternal(inflater, R.layout.fragment_credit_distributors, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditDistributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditDistributorsBinding>inflateInternal(inflater, R.layout.fragment_credit_distributors, null, false, component);
  }

  @Deprecated
  public static FragmentCreditDistributorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind resolves the binding for the given view and layout id; the cast assumes
    // it is a FragmentCreditDistributorsBinding, as the layout id chosen here implies.
    return (FragmentCreditDistributorsBinding)bind(component, view, R.layout.fragment_credit_distributors);
  }
}
