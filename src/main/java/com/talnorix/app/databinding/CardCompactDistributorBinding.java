/*
 * Declares the data-binding holder for the card_compact_distributor layout: three view references
 * plus two bindable variables, a search view model and a compact distributor. Setters are
 * abstract, so a concrete subclass stores each value and schedules a rebind, while the getters
 * here simply read the stored fields. The inflate and bind overloads fill in the default binding
 * component and let ViewDataBinding choose the concrete class for this layout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.models.DistributorCompact;
import com.talnorix.app.distributor.search.SearchDistributorViewModel;

public abstract class CardCompactDistributorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView brands;

  @NonNull
  public final TextView tvDistributorName;

  /**
   * Bindable variables are written only by the subclass's setters; the getters below return
   * whatever was last stored, possibly null.
   */
  @Bindable
  protected SearchDistributorViewModel mViewModel;

  @Bindable
  protected DistributorCompact mDistributor;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
   * track.
   */
  public CardCompactDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView brands, TextView tvDistributorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.brands = brands;
    this.tvDistributorName = tvDistributorName;
  }

  public abstract void setViewModel(@Nullable SearchDistributorViewModel viewModel);

  @Nullable
  public SearchDistributorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDistributor(@Nullable DistributorCompact distributor);

  @Nullable
  public DistributorCompact getDistributor() {
    return mDistributor;
  }

  @NonNull
  public static CardCompactDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set up through DataBindingUtil, which may be null if none
    // was configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCompactDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCompactDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance registered for this
    // layout ID.
    return ViewDataBinding.<CardCompactDistributorBinding>inflateInternal(inflater, R.layout.card_compact_distributor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardCompactDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardCompactDistributorBinding>inflateInternal(inflater, R.layout.card_compact_distributor, null, false, component);
  }

  public static CardCompactDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCompactDistributorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the looked-up binding will not be of this type.
    return (CardCompactDistributorBinding)bind(component, view, R.layout.card_compact_distributor);
  }
}
