/*
 * Declares the data-binding holder for the card_visit_day layout. It exposes the outBox container
 * and textView39, and keeps two bindable variables, a DisplayBO item and an
 * EditDistributorViewModel. The setters are abstract; CardVisitDayBindingImpl implements them by
 * marking a dirty bit and requesting a rebind. The static inflate and bind methods resolve the
 * layout through ViewDataBinding, using the default binding component or, in the deprecated
 * overloads, an explicit one.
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
import com.talnorix.app.distributor.editdistributor.EditDistributorViewModel;
import com.talnorix.app.distributor.models.DisplayBO;

public abstract class CardVisitDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout outBox;

  @NonNull
  public final TextView textView39;

  /**
   * Supplies the text and the checked state shown in textView39, and is forwarded as the argument
   * when outBox is clicked.
   */
  @Bindable
  protected DisplayBO mDisplayBo;

  /**
   * Receives clicks on outBox; while it is null, clicks are ignored.
   */
  @Bindable
  protected EditDistributorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * CardVisitDayBindingImpl passes 0.
   */
  public CardVisitDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable EditDistributorViewModel viewModel);

  @Nullable
  public EditDistributorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardVisitDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardVisitDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardVisitDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardVisitDayBinding>inflateInternal(inflater, R.layout.card_visit_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardVisitDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardVisitDayBinding>inflateInternal(inflater, R.layout.card_visit_day, null, false, component);
  }

  public static CardVisitDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVisitDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardVisitDayBinding)bind(component, view, R.layout.card_visit_day);
  }
}
