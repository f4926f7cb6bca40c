/*
 * Declares the binding contract for the dialog_distributor_transaction layout. It holds seventeen
 * views and two bindable variables, a DialogCallback and a Transaction, while a subclass
 * implements the two setters that turn those variables into view updates. Static inflate and bind
 * overloads create a binding or attach one to an existing view. The short forms pass the default
 * component from DataBindingUtil.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.deliverydetails.DialogCallback;
import com.talnorix.app.distributor.models.Transaction;

public abstract class DialogDistributorTransactionBinding extends ViewDataBinding {
  @NonNull
  public final Button button8;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final View divider16;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  /**
   * Written only through the abstract setCallback in the subclass; getCallback just returns it,
   * which is null until set.
   */
  @Bindable
  protected DialogCallback mCallback;

  /**
   * Follows the same pattern as mCallback: the subclass's setTransaction supplies it, and
   * getTransaction returns it or null.
   */
  @Bindable
  protected Transaction mTransaction;

  /**
   * Stores views already found in the inflated layout; _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed fields by it.
   */
  public DialogDistributorTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button8, ConstraintLayout constraintLayout3, View divider16,
      View dummyView, ImageView imageView12, ImageView status, TextView textView51,
      TextView textView52, TextView textView53, TextView textView54, TextView textView55,
      TextView textView56, TextView textView57, TextView textView58, TextView textView59,
      TextView textView60, TextView textView61) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button8 = button8;
    this.constraintLayout3 = constraintLayout3;
    this.divider16 = divider16;
    this.dummyView = dummyView;
    this.imageView12 = imageView12;
    this.status = status;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
  }

  public abstract void setCallback(@Nullable DialogCallback callback);

  @Nullable
  public DialogCallback getCallback() {
    return mCallback;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static DialogDistributorTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDistributorTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDistributorTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_distributor_transaction into root, attaching it
    // when attachToRoot is true, and returns the binding for it; the component is forwarded to
    // that call.
    return ViewDataBinding.<DialogDistributorTransactionBinding>inflateInternal(inflater, R.layout.dialog_distributor_transaction, root, attachToRoot, component);
  }

  /**
   * Same as the previous overload, but with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static DialogDistributorTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDistributorTransactionBinding>inflateInternal(inflater, R.layout.dialog_distributor_transaction, null, false, component);
  }

  public static DialogDistributorTransactionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDistributorTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for R.layout.dialog_distributor_transaction, and the
    // result is cast to this type.
    return (DialogDistributorTransactionBinding)bind(component, view, R.layout.dialog_distributor_transaction);
  }
}
