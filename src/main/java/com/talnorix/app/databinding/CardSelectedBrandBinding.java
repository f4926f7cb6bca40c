/*
 * Declares the data-binding holder for the card_selected_brand layout. It exposes the layout's
 * four views and two bindable variables, a Brands item and an EditDistributorViewModel. The
 * setters are abstract; a subclass stores the value and schedules the rebind that redraws the
 * views. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * card_selected_brand layout id. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.editdistributor.EditDistributorViewModel;

public abstract class CardSelectedBrandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandRoot;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView textView42;

  /**
   * Read by the subclass when it redraws the logo and name; getBrand returns it as is, which is
   * null before any setBrand.
   */
  @Bindable
  protected com.talnorix.app.distributor.models.Brands mBrand;

  /**
   * Read when the status view is clicked; null until setViewModel is called.
   */
  @Bindable
  protected EditDistributorViewModel mViewModel;

  /**
   * Public so a subclass can pass in the views it has already located; the four views are stored
   * exactly as given.
   */
  public CardSelectedBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandRoot, ImageView imageView13, ImageView status, TextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRoot = brandRoot;
    this.imageView13 = imageView13;
    this.status = status;
    this.textView42 = textView42;
  }

  @Nullable
  public com.talnorix.app.distributor.models.Brands getBrand() {
    return mBrand;
  }

  public abstract void setBrand(@Nullable com.talnorix.app.distributor.models.Brands brand);

  @Nullable
  public EditDistributorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EditDistributorViewModel viewModel);

  @NonNull
  public static CardSelectedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the framework produced this type for the layout. attachToRoot goes straight
    // to the framework, so there is no separate addView step here.
    return (CardSelectedBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_selected_brand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardSelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardSelectedBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_selected_brand, null, false, component);
  }

  @NonNull
  public static CardSelectedBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSelectedBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first to match ViewDataBinding's own bind signature; the layout id tells
    // the framework which binding to create for the view.
    return (CardSelectedBrandBinding)bind(component, view, R.layout.card_selected_brand);
  }
}
