/*
 * Declares the data-binding class for the edit-distributor layout: typed fields for its buttons,
 * lists, text views and toolbar, plus a bindable EditDistributorViewModel slot. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with R.layout.edit_distributor_fragment.
 * Both bind overloads go to ViewDataBinding's bind with the same layout id, and DataBindingUtil's
 * default component fills in when none is passed. The class is abstract and setViewModel has no
 * body here, so a concrete subclass must supply it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;
import com.talnorix.app.distributor.editdistributor.EditDistributorViewModel;

public abstract class EditDistributorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addBrand;

  @NonNull
  public final RecyclerView brandsList;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView visitDays;

  @Bindable
  protected EditDistributorViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout's expressions
   * track. The views passed in are stored as they are, without null checks.
   */
  public EditDistributorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBrand, RecyclerView brandsList, Button btnUpdate, TextInputLayout textInputLayout4,
      TextView textView40, TextView textView41, Toolbar toolbar, RecyclerView visitDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBrand = addBrand;
    this.brandsList = brandsList;
    this.btnUpdate = btnUpdate;
    this.textInputLayout4 = textInputLayout4;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.toolbar = toolbar;
    this.visitDays = visitDays;
  }

  public abstract void setViewModel(@Nullable EditDistributorViewModel viewModel);

  @Nullable
  public EditDistributorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditDistributorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the binding component set globally through DataBindingUtil, or
    // null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditDistributorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditDistributorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EditDistributorFragmentBinding>inflateInternal(inflater, R.layout.edit_distributor_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EditDistributorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditDistributorFragmentBinding>inflateInternal(inflater, R.layout.edit_distributor_fragment, null, false, component);
  }

  public static EditDistributorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDistributorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditDistributorFragmentBinding)bind(component, view, R.layout.edit_distributor_fragment);
  }
}
