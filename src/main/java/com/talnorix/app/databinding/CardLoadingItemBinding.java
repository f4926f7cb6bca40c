/*
 * Declares the data-binding holder for the card_loading_item layout and exposes its root
 * ConstraintLayout and ProgressBar as final fields. Each inflate and bind overload ends in the
 * ViewDataBinding helpers, passing either the caller's component or DataBindingUtil's default.
 * Those helpers return the binding created for R.layout.card_loading_item.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public abstract class CardLoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor is public so a concrete subclass can call it with the views it has already
   * located and the number of observable fields it tracks.
   */
  public CardLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CardLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds its binding, so the returned object
    // already wraps the new root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_loading_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_loading_item, null, false, component);
  }

  public static CardLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardLoadingItemBinding)bind(component, view, R.layout.card_loading_item);
  }
}
