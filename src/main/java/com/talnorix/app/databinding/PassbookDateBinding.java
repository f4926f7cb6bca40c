/*
 * Declares the data-binding type for passbook_date, whose one exposed view is the text view
 * tvDate. Each inflate and bind overload without a component uses DataBindingUtil's default
 * component, and all of them delegate to ViewDataBinding with R.layout.passbook_date, which
 * produces or finds the concrete binding.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public abstract class PassbookDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  public PassbookDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static PassbookDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassbookDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassbookDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<PassbookDateBinding>inflateInternal(inflater, R.layout.passbook_date, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PassbookDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassbookDateBinding>inflateInternal(inflater, R.layout.passbook_date, root, attachToRoot, component);
  }

  public static PassbookDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassbookDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a view already bound to another layout's binding type raises
    // ClassCastException here.
    return (PassbookDateBinding)bind(component, view, R.layout.passbook_date);
  }
}
