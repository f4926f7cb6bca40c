/*
 * Declares the handles for an invoice card layout: an arrow image, a guideline and four text
 * views. It also holds two bindable inputs, an Invoice and a DistributorDetailViewModel. Setting
 * each input is left to a subclass, and the getters return the last values set, which may be null.
 * The static inflate and bind overloads all resolve to the card_invoice layout, and they fill in
 * DataBindingUtil's default component when none is passed.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel;
import com.talnorix.app.distributor.models.Invoice;

public abstract class CardInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * Null until the subclass's setInvoice runs.
   */
  @Bindable
  protected Invoice mInvoice;

  /**
   * Null until the subclass's setViewModel runs.
   */
  @Bindable
  protected DistributorDetailViewModel mViewModel;

  /**
   * Assigns each view reference in the order it is passed. The local field count goes to the base
   * class, which uses it for observable-field tracking.
   */
  public CardInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, Guideline guideline4, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.guideline4 = guideline4;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  public abstract void setViewModel(@Nullable DistributorDetailViewModel viewModel);

  @Nullable
  public DistributorDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then falls through to the deprecated overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated card to root. Set to false, root is only used, if
    // it is given, to build layout params.
    return ViewDataBinding.<CardInvoiceBinding>inflateInternal(inflater, R.layout.card_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<CardInvoiceBinding>inflateInternal(inflater, R.layout.card_invoice, null, false, component);
  }

  public static CardInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from card_invoice. The base lookup result is cast to this type.
    return (CardInvoiceBinding)bind(component, view, R.layout.card_invoice);
  }
}
