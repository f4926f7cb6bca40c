/*
 * Declares the typed view handles and the two bindable variables, an invoice and a payment view
 * model, for the record-payment screen, and offers static ways to inflate that layout or bind an
 * already inflated view. Every inflate and bind overload ends in the data-binding library with
 * R.layout.record_payment_fragment, and the library builds the concrete subclass. The shorter
 * forms fill in DataBindingUtil's default component. The setters are abstract, so storing a
 * variable and scheduling a rebind happen in the subclass, while the getters here only read the
 * protected fields that subclass writes.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.R;
import com.talnorix.app.distributor.models.Invoice;
import com.talnorix.app.distributor.payment.RecordPaymentViewModel;

public abstract class RecordPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button6;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View divider14;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final RecyclerView rvPaymentModes;

  @NonNull
  public final TextInputLayout textInputLayout3;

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
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the invoice variable, written by the subclass setter; it stays null until an
   * invoice is set.
   */
  @Bindable
  protected Invoice mInvoice;

  /**
   * Backing field for the view model variable; it is null until set, and the subclass then reads
   * it both when binding and when a click arrives.
   */
  @Bindable
  protected RecordPaymentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, handed straight to
   * ViewDataBinding; the view arguments arrive already cast from the subclass's binding array.
   */
  public RecordPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button6, ConstraintLayout constraintLayout2, View divider14, ImageView icCalendar,
      RecyclerView rvPaymentModes, TextInputLayout textInputLayout3, TextView textView24,
      TextView textView25, TextView textView26, TextView textView27, TextView textView28,
      TextView textView29, TextView textView30, TextView textView31, TextView textView36,
      TextView textView37, TextView textView38, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button6 = button6;
    this.constraintLayout2 = constraintLayout2;
    this.divider14 = divider14;
    this.icCalendar = icCalendar;
    this.rvPaymentModes = rvPaymentModes;
    this.textInputLayout3 = textInputLayout3;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.toolbar = toolbar;
  }

  @Nullable
  public Invoice getInvoice() {
    return mInvoice;
  }

  /**
   * The subclass implementation also marks the invoice dirty and requests a rebind, so changing
   * the field any other way would not refresh the views.
   */
  public abstract void setInvoice(@Nullable Invoice invoice);

  @Nullable
  public RecordPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RecordPaymentViewModel viewModel);

  /**
   * Uses the default component; when attachToRoot is true, root receives the new view.
   */
  @NonNull
  public static RecordPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant with an explicit component that is handed to the library along with this layout's
    // id.
    return ViewDataBinding.<RecordPaymentFragmentBinding>inflateInternal(inflater, R.layout.record_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return ViewDataBinding.<RecordPaymentFragmentBinding>inflateInternal(inflater, R.layout.record_payment_fragment, null, false, component);
  }

  public static RecordPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of record_payment_fragment on this view and casts the
    // result to this type.
    return (RecordPaymentFragmentBinding)bind(component, view, R.layout.record_payment_fragment);
  }
}
