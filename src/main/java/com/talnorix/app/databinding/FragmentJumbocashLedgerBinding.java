/*
 * Declares the views and one view model variable for a layout made of a toolbar, header cards, a
 * RecyclerView, and included progress and second-step layouts. The constructor stores 26 final
 * references, three of which are bindings of included layouts rather than views. The protected
 * mViewModel is set by a subclass through the abstract setViewModel and read back with
 * getViewModel. The static inflate and bind helpers all use the fragment_jumbocash_ledger layout,
 * and the component-free overloads fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditnew.payments.PaymentsViewModel;

public abstract class FragmentJumbocashLedgerBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterHeader;

  @NonNull
  public final TextView amountHeader;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView beforeHeader;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView jumbocashConversionTv;

  /**
   * This is an included layout's own binding, not a view, so its views are reached through its
   * fields. jumbocashLedgerProgressBar holds a separate instance of the same binding type.
   */
  @NonNull
  public final ProgressBarSmallBinding jumbocashDetailsProgressBar;

  @NonNull
  public final CardView jumbocashHeaderDetails;

  @NonNull
  public final ConstraintLayout jumbocashHeaderView;

  @NonNull
  public final TextView jumbocashHistoryTitleTv;

  @NonNull
  public final TextView jumbocashLedgerDateTv;

  @NonNull
  public final ImageView jumbocashLedgerIconIv;

  @NonNull
  public final ProgressBarSmallBinding jumbocashLedgerProgressBar;

  @NonNull
  public final TextView jumbocashTotalTv;

  @NonNull
  public final RecyclerView jumbocashTransacationRv;

  /**
   * Like the two progress bar bindings, this is a nested binding, and its views are reached
   * through it rather than directly.
   */
  @NonNull
  public final JumbocashLedgerOtpLayoutBinding otpLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalBalanceTitleTv;

  @NonNull
  public final TextView transactionDetailHeader;

  @NonNull
  public final View verticalDivider1;

  @NonNull
  public final View verticalDivider2;

  @NonNull
  public final View verticalDivider3;

  @Bindable
  protected PaymentsViewModel mViewModel;

  /**
   * Each argument is stored unchanged. The included-layout bindings arrive already built, so no
   * view lookup happens here.
   */
  public FragmentJumbocashLedgerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView afterHeader, TextView amountHeader, AppBarLayout appBar,
      TextView beforeHeader, ConstraintLayout constraintLayout5, View divider, View divider1,
      ConstraintLayout headerLayout, TextView jumbocashConversionTv,
      ProgressBarSmallBinding jumbocashDetailsProgressBar, CardView jumbocashHeaderDetails,
      ConstraintLayout jumbocashHeaderView, TextView jumbocashHistoryTitleTv,
      TextView jumbocashLedgerDateTv, ImageView jumbocashLedgerIconIv,
      ProgressBarSmallBinding jumbocashLedgerProgressBar, TextView jumbocashTotalTv,
      RecyclerView jumbocashTransacationRv, JumbocashLedgerOtpLayoutBinding otpLayout,
      CoordinatorLayout rootLayout, Toolbar toolbar, TextView totalBalanceTitleTv,
      TextView transactionDetailHeader, View verticalDivider1, View verticalDivider2,
      View verticalDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterHeader = afterHeader;
    this.amountHeader = amountHeader;
    this.appBar = appBar;
    this.beforeHeader = beforeHeader;
    this.constraintLayout5 = constraintLayout5;
    this.divider = divider;
    this.divider1 = divider1;
    this.headerLayout = headerLayout;
    this.jumbocashConversionTv = jumbocashConversionTv;
    this.jumbocashDetailsProgressBar = jumbocashDetailsProgressBar;
    this.jumbocashHeaderDetails = jumbocashHeaderDetails;
    this.jumbocashHeaderView = jumbocashHeaderView;
    this.jumbocashHistoryTitleTv = jumbocashHistoryTitleTv;
    this.jumbocashLedgerDateTv = jumbocashLedgerDateTv;
    this.jumbocashLedgerIconIv = jumbocashLedgerIconIv;
    this.jumbocashLedgerProgressBar = jumbocashLedgerProgressBar;
    this.jumbocashTotalTv = jumbocashTotalTv;
    this.jumbocashTransacationRv = jumbocashTransacationRv;
    this.otpLayout = otpLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.totalBalanceTitleTv = totalBalanceTitleTv;
    this.transactionDetailHeader = transactionDetailHeader;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
    this.verticalDivider3 = verticalDivider3;
  }

  @Nullable
  public PaymentsViewModel getViewModel() {
    // Returns the field directly, so the result is whatever the last setViewModel call stored, or
    // null if none was made.
    return mViewModel;
  }

  /**
   * The concrete subclass supplies the body, while this class only reads the field back.
   */
  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @NonNull
  public static FragmentJumbocashLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component. root and attachToRoot follow LayoutInflater rules,
    // so true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJumbocashLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is returned detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJumbocashLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates straight to inflateInternal with a null root, which is the path the parentless
    // overload reaches.
    return ViewDataBinding.<FragmentJumbocashLedgerBinding>inflateInternal(inflater, R.layout.fragment_jumbocash_ledger, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJumbocashLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in the overload above must stay equal, since every inflate call ends
    // in one of the two.
    return ViewDataBinding.<FragmentJumbocashLedgerBinding>inflateInternal(inflater, R.layout.fragment_jumbocash_ledger, root, attachToRoot, component);
  }

  public static FragmentJumbocashLedgerBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJumbocashLedgerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type before it is
    // returned.
    return (FragmentJumbocashLedgerBinding)bind(component, view, R.layout.fragment_jumbocash_ledger);
  }
}
