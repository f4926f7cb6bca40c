/*
 * Declares the abstract data binding for card_brand_view_holder. It holds four child views and two
 * bindable variables: a Brands item and a SearchBrandViewModel. The setters are abstract and the
 * getters only read the protected fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.talnorix.app.distributor.brand.SearchBrandViewModel;
import com.talnorix.app.distributor.models.Brands;

public abstract class CardBrandViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandRoot;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView textView42;

  /**
   * This is set only by a subclass. getBrand returns it as stored, so it is null until setBrand
   * assigns a value.
   */
  @Bindable
  protected Brands mBrand;

  @Bindable
  protected SearchBrandViewModel mViewModel;

  /**
   * The binding component, root and local field count pass straight to ViewDataBinding, and the
   * four child views are kept as given.
   */
  public CardBrandViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandRoot, ImageView imageView13, ImageView status, TextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRoot = brandRoot;
    this.imageView13 = imageView13;
    this.status = status;
    this.textView42 = textView42;
  }

  /**
   * The body lives in the concrete subclass. getBrand only reads mBrand, so it reflects whatever
   * that subclass stored.
   */
  public abstract void setBrand(@Nullable Brands brand);

  @Nullable
  public Brands getBrand() {
    return mBrand;
  }

  public abstract void setViewModel(@Nullable SearchBrandViewModel viewModel);

  @Nullable
  public SearchBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardBrandViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only by filling in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardBrandViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardBrandViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardBrandViewHolderBinding>inflateInternal(inflater, R.layout.card_brand_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardBrandViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the layout params of the root are not resolved against
    // any parent.
    return ViewDataBinding.<CardBrandViewHolderBinding>inflateInternal(inflater, R.layout.card_brand_view_holder, null, false, component);
  }

  /**
   * Unlike inflate, this result is not marked non-null; the value comes straight from the cast
   * below.
   */
  public static CardBrandViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardBrandViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the view was inflated from card_brand_view_holder.
    return (CardBrandViewHolderBinding)bind(component, view, R.layout.card_brand_view_holder);
  }
}
