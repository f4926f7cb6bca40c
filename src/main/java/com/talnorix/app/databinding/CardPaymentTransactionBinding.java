/*
 * Declares the shared shape of the card_payment_transaction binding: public final references to
 * its eight views, plus a Transaction and a DeliveryDetailsViewModel held as bindable fields. The
 * setters are abstract, so a subclass decides how a change reaches the views, while the getters
 * simply return the stored fields. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given it uses the default one, and it casts the result to this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel;
import com.talnorix.app.distributor.models.Transaction;

public abstract class CardPaymentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final View divider13;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final ConstraintLayout transactionRoot;

  @Bindable
  protected Transaction mTransaction;

  @Bindable
  protected DeliveryDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments are stored as given.
   */
  public CardPaymentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider13, Guideline guideline2, ImageView status, TextView textView44,
      TextView textView45, TextView textView46, TextView textView47,
      ConstraintLayout transactionRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider13 = divider13;
    this.guideline2 = guideline2;
    this.status = status;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.transactionRoot = transactionRoot;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  public abstract void setViewModel(@Nullable DeliveryDetailsViewModel viewModel);

  @Nullable
  public DeliveryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation and binding creation to the base class for this layout, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<CardPaymentTransactionBinding>inflateInternal(inflater, R.layout.card_payment_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static CardPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is created detached and without parent layout params.
    return ViewDataBinding.<CardPaymentTransactionBinding>inflateInternal(inflater, R.layout.card_payment_transaction, null, false, component);
  }

  public static CardPaymentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPaymentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardPaymentTransactionBinding)bind(component, view, R.layout.card_payment_transaction);
  }
}
