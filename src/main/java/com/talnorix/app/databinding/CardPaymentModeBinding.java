/*
 * Declares the data-binding class for the card_payment_mode layout. It exposes the layout's outBox
 * ConstraintLayout and textView39, and two bindable variables, a DisplayBO and a
 * RecordPaymentViewModel. The class is abstract: the setters are left to a subclass, while the
 * getters return the stored fields. Every inflate and bind path goes through ViewDataBinding with
 * R.layout.card_payment_mode. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.models.DisplayBO;
import com.talnorix.app.distributor.payment.RecordPaymentViewModel;

public abstract class CardPaymentModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout outBox;

  @NonNull
  public final TextView textView39;

  /**
   * Nothing in this class assigns this field, so getDisplayBo returns null until a subclass setter
   * stores a value.
   */
  @Bindable
  protected DisplayBO mDisplayBo;

  /**
   * Like mDisplayBo, this is only read here; getViewModel returns null until it is set.
   */
  @Bindable
  protected RecordPaymentViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, while outBox
   * and textView39 are supplied by the caller instead of being looked up here.
   */
  public CardPaymentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout outBox, TextView textView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outBox = outBox;
    this.textView39 = textView39;
  }

  public abstract void setDisplayBo(@Nullable DisplayBO displayBo);

  @Nullable
  public DisplayBO getDisplayBo() {
    return mDisplayBo;
  }

  public abstract void setViewModel(@Nullable RecordPaymentViewModel viewModel);

  @Nullable
  public RecordPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so this matches calling the deprecated two-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which passes the root and attach flag to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPaymentModeBinding>inflateInternal(inflater, R.layout.card_payment_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardPaymentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false, so the result has no parent layout params and is not attached.
    return ViewDataBinding.<CardPaymentModeBinding>inflateInternal(inflater, R.layout.card_payment_mode, null, false, component);
  }

  public static CardPaymentModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPaymentModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, which takes the component first and the
    // layout id last, then casts the result to this type.
    return (CardPaymentModeBinding)bind(component, view, R.layout.card_payment_mode);
  }
}
