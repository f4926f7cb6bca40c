/*
 * Abstract data-binding class for the fragment_credit_summary layout. It holds the app bar, the
 * toolbar, the title text, the recycler view and the binding of an included two-button layout,
 * plus a bindable CreditSummaryViewModel. Each inflate and bind overload calls ViewDataBinding's
 * static helpers, passing the default component when none is given. A concrete subclass implements
 * setCreditsummaryviewmodel.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.summary.CreditSummaryViewModel;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class FragmentCreditSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field is the binding object of an included layout, not a View. Its root view and child
   * views are reached through it.
   */
  @NonNull
  public final LayoutTwoButtonsBinding buttons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  /**
   * getCreditsummaryviewmodel reads this field, and only the subclass's setter writes it.
   */
  @Bindable
  protected CreditSummaryViewModel mCreditsummaryviewmodel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its list of
   * observed fields.
   */
  public FragmentCreditSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LayoutTwoButtonsBinding buttons,
      RecyclerView recyclerView, Toolbar toolbar, RobotoMediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttons = buttons;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared abstract so that the subclass decides which dirty bits to set and what to rebind when
   * the model changes.
   */
  public abstract void setCreditsummaryviewmodel(
      @Nullable CreditSummaryViewModel creditsummaryviewmodel);

  @Nullable
  public CreditSummaryViewModel getCreditsummaryviewmodel() {
    return mCreditsummaryviewmodel;
  }

  @NonNull
  public static FragmentCreditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not need to provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the returned binding
    // still refers to the layout's own views.
    return ViewDataBinding.<FragmentCreditSummaryBinding>inflateInternal(inflater, R.layout.fragment_credit_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding is inflated with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentCreditSummaryBinding>inflateInternal(inflater, R.layout.fragment_credit_summary, null, false, component);
  }

  public static FragmentCreditSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing a binding of this type. A view from another
    // layout makes the cast fail.
    return (FragmentCreditSummaryBinding)bind(component, view, R.layout.fragment_credit_summary);
  }
}
