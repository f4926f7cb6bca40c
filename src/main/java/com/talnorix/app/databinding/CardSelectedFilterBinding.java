/*
 * Declares the data-binding holder for the card_selected_filter layout, with a filter icon, a
 * label and one bindable FilterValue variable. setFilterValue is left to a subclass, which stores
 * the value and schedules the label refresh. The overloads without a component supply
 * DataBindingUtil's default one and pass it on to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with the card_selected_filter layout id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class CardSelectedFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RobotoMediumTextView tvFilter;

  /**
   * Source of the label text on the next rebind; getFilterValue returns it unchanged, which is
   * null until it is set.
   */
  @Bindable
  protected FilterValue mFilterValue;

  public CardSelectedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, RobotoMediumTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
  }

  @Nullable
  public FilterValue getFilterValue() {
    return mFilterValue;
  }

  public abstract void setFilterValue(@Nullable FilterValue filterValue);

  @NonNull
  public static CardSelectedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the framework, which decides about attaching, while the
    // result is still this holder.
    return (CardSelectedFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_selected_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardSelectedFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_selected_filter, null, false, component);
  }

  @NonNull
  public static CardSelectedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSelectedFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from card_selected_filter; the layout id lets the
    // framework pick the matching binding.
    return (CardSelectedFilterBinding)bind(component, view, R.layout.card_selected_filter);
  }
}
