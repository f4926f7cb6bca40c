/*
 * Declares the typed handle for the distributor index header layout: public fields for its
 * buttons, images, texts, guideline and spacer view, plus three bindable variables, a due-for-date
 * string, a sales-visit string and the DistributorIndexViewModel. The getters return the stored
 * fields, while the abstract setters are left to the subclass, which records each change as a
 * dirty bit and schedules a rebind. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.card_distributor_index_header, and those without a component
 * argument pass DataBindingUtil's default component.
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
import com.talnorix.app.distributor.index.DistributorIndexViewModel;
import com.talnorix.app.views.RobotoMediumButton;

public abstract class CardDistributorIndexHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RobotoMediumButton button2;

  @NonNull
  public final RobotoMediumButton button3;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView due;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView labelTotalPayments;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView totalAmountDue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View view2;

  /**
   * Bindable variables are assigned only through their subclass setters, which also mark them
   * dirty; each getter just returns the last value, which may be null.
   */
  @Bindable
  protected String mDueForDate;

  @Bindable
  protected DistributorIndexViewModel mViewModel;

  @Bindable
  protected String mSalesVisit;

  /**
   * Takes the views the subclass pulled out of the inflated layout, in field order;
   * _localFieldCount tells the base class how many observable fields the subclass may register,
   * two in this layout's implementation.
   */
  public CardDistributorIndexHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, RobotoMediumButton button2,
      RobotoMediumButton button3, ConstraintLayout constraintLayout, TextView due,
      Guideline guideline, ImageView imageView2, ImageView imageView3, TextView labelTotalPayments,
      TextView textView2, TextView textView4, TextView totalAmountDue, TextView tvDate,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.button2 = button2;
    this.button3 = button3;
    this.constraintLayout = constraintLayout;
    this.due = due;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.labelTotalPayments = labelTotalPayments;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.totalAmountDue = totalAmountDue;
    this.tvDate = tvDate;
    this.view2 = view2;
  }

  /**
   * Setters are abstract so the subclass can pair each assignment with its own dirty bit and
   * property id.
   */
  public abstract void setDueForDate(@Nullable String dueForDate);

  @Nullable
  public String getDueForDate() {
    return mDueForDate;
  }

  public abstract void setViewModel(@Nullable DistributorIndexViewModel viewModel);

  @Nullable
  public DistributorIndexViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSalesVisit(@Nullable String salesVisit);

  @Nullable
  public String getSalesVisit() {
    return mSalesVisit;
  }

  @NonNull
  public static CardDistributorIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so ordinary callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDistributorIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDistributorIndexHeaderBinding>inflateInternal(inflater, R.layout.card_distributor_index_header, root, attachToRoot, component);
  }

  @NonNull
  public static CardDistributorIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDistributorIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<CardDistributorIndexHeaderBinding>inflateInternal(inflater, R.layout.card_distributor_index_header, null, false, component);
  }

  public static CardDistributorIndexHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDistributorIndexHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the base class with the header layout id and narrows it to this
    // type.
    return (CardDistributorIndexHeaderBinding)bind(component, view, R.layout.card_distributor_index_header);
  }
}
