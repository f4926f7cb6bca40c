/*
 * Declares the typed handle for the distributor card layout: public fields for its views, one
 * bindable DistributorWithDue value and static factories that inflate or bind that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.card_distributer, and
 * both bind overloads go through the base bind with the same layout id, so callers get back the
 * concrete subclass the data binding runtime picks for that layout. The subclass supplies the
 * setter, which stores the value, marks it dirty and requests a rebind; this class only returns
 * the stored field through the getter.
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
import com.talnorix.app.distributor.models.DistributorWithDue;

public abstract class CardDistributerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView5;

  /**
   * Holds the bound model; it is written by the subclass setter and read during a binding pass, so
   * assigning it directly skips the dirty marking and no rebind follows.
   */
  @Bindable
  protected DistributorWithDue mDistributorWithDue;

  /**
   * Receives views the subclass already located in the inflated hierarchy, in field order;
   * _localFieldCount is the number of observable fields the subclass may register, zero in this
   * layout's implementation.
   */
  public CardDistributerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frame, ImageView imageView, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, TextView textView, TextView textView3, TextView textView49,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView49 = textView49;
    this.textView5 = textView5;
  }

  public abstract void setDistributorWithDue(@Nullable DistributorWithDue distributorWithDue);

  @Nullable
  public DistributorWithDue getDistributorWithDue() {
    return mDistributorWithDue;
  }

  @NonNull
  public static CardDistributerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil so ordinary callers never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDistributerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDistributerBinding>inflateInternal(inflater, R.layout.card_distributer, root, attachToRoot, component);
  }

  @NonNull
  public static CardDistributerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDistributerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<CardDistributerBinding>inflateInternal(inflater, R.layout.card_distributer, null, false, component);
  }

  public static CardDistributerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDistributerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the base class using the card_distributer layout id and narrows
    // the result to this type.
    return (CardDistributerBinding)bind(component, view, R.layout.card_distributer);
  }
}
