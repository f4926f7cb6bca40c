/*
 * Declares the data-binding base type for the customer details selection layout. It holds public
 * final references to seven views and a bindable CustomerDetailsViewModel field that a generated
 * subclass fills in. The static inflate and bind overloads all end in ViewDataBinding calls tied
 * to the fragment_customer_details_selection layout. The non-deprecated overloads supply
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.customerdetails.CustomerDetailsViewModel;
import com.talnorix.app.views.RobotoBoldTextView;

public abstract class FragmentCustomerDetailsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoBoldTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the subclass's setter and read back by getCustomerdetailsviewmodel; it may be null.
   */
  @Bindable
  protected CustomerDetailsViewModel mCustomerdetailsviewmodel;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sets how many observable fields the
   * binding can track. The view arguments are stored as given, with no null check.
   */
  public FragmentCustomerDetailsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton button, View divider,
      ProgressBar progressBar, RecyclerView recyclerView, RobotoBoldTextView textViewTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.button = button;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which also reaches it through setVariable.
   */
  public abstract void setCustomerdetailsviewmodel(
      @Nullable CustomerDetailsViewModel customerdetailsviewmodel);

  @Nullable
  public CustomerDetailsViewModel getCustomerdetailsviewmodel() {
    return mCustomerdetailsviewmodel;
  }

  @NonNull
  public static FragmentCustomerDetailsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerDetailsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the generic parameter types the result as
    // this binding.
    return ViewDataBinding.<FragmentCustomerDetailsSelectionBinding>inflateInternal(inflater, R.layout.fragment_customer_details_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentCustomerDetailsSelectionBinding>inflateInternal(inflater, R.layout.fragment_customer_details_selection, null, false, component);
  }

  public static FragmentCustomerDetailsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDetailsSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view; the result comes back as
    // ViewDataBinding and is cast here.
    return (FragmentCustomerDetailsSelectionBinding)bind(component, view, R.layout.fragment_customer_details_selection);
  }
}
