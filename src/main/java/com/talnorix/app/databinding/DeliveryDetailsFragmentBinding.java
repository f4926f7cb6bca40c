/*
 * Exposes the views of the delivery_details_fragment layout as final fields and holds two bindable
 * variables, an Invoice and a DeliveryDetailsViewModel. Their setters are abstract, so a subclass
 * decides how new values reach the views, while the getters here just return the stored fields.
 * Instances come only from the static inflate and bind methods, which all hand the same layout id
 * to ViewDataBinding, and the data binding library picks the concrete class for that layout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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
import com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel;
import com.talnorix.app.distributor.models.Invoice;

/**
 * Every view field is required non-null and is assigned exactly once in the constructor, so
 * callers may read them without checks.
 */
public abstract class DeliveryDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Receives the invoice's image URL list through the setImages adapter in the implementing class.
   */
  @NonNull
  public final RecyclerView billList;

  /**
   * Shown or hidden by the view model's invoice LiveData rather than by the Invoice variable.
   */
  @NonNull
  public final Button btnRecordPayment;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the invoice's transaction list through the setTransactions adapter.
   */
  @NonNull
  public final RecyclerView transactions;

  /**
   * Current invoice, changed only through setInvoice; null is allowed, and the views then show
   * default values.
   */
  @Bindable
  protected Invoice mInvoice;

  /**
   * Target of the share and record-payment clicks; with null, clicks do nothing.
   */
  @Bindable
  protected DeliveryDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementing
   * class passes 1, for the view model's invoice LiveData.
   */
  public DeliveryDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billList, Button btnRecordPayment, ConstraintLayout constraintLayout2,
      View divider10, View divider11, View divider12, View dummyView, ProgressBar progressBar,
      ScrollView scrollView, ImageView share, TextView textView24, TextView textView25,
      TextView textView26, TextView textView27, TextView textView28, TextView textView29,
      TextView textView30, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35, Toolbar toolbar, RecyclerView transactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billList = billList;
    this.btnRecordPayment = btnRecordPayment;
    this.constraintLayout2 = constraintLayout2;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.dummyView = dummyView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.share = share;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.toolbar = toolbar;
    this.transactions = transactions;
  }

  /**
   * The implementation must also mark the binding dirty, because assigning mInvoice alone does not
   * refresh any view.
   */
  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  public abstract void setViewModel(@Nullable DeliveryDetailsViewModel viewModel);

  @Nullable
  public DeliveryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Deprecated form that lets the caller choose the binding component; the newer overloads below
   * call it with the default component.
   */
  @NonNull
  @Deprecated
  public static DeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryDetailsFragmentBinding>inflateInternal(inflater, R.layout.delivery_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryDetailsFragmentBinding>inflateInternal(inflater, R.layout.delivery_details_fragment, null, false, component);
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() and otherwise behaves like the four-argument
   * form.
   */
  @NonNull
  public static DeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning a binding of this type for delivery_details_fragment.
   */
  @NonNull
  @Deprecated
  public static DeliveryDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryDetailsFragmentBinding)bind(component, view, R.layout.delivery_details_fragment);
  }
}
