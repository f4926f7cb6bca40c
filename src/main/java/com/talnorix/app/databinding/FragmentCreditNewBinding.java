/*
 * Declares the data binding for the fragment_credit_new layout. It holds final public references
 * to the layout's views plus two bindable values, a CreditNewViewModel and a CreditOtpDialogState.
 * Subclasses supply the setters. This class only stores the views handed to its constructor and
 * returns the stored values from its getters. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which inflate or bind R.layout.fragment_credit_new.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.creditnew.CreditNewViewModel;
import com.talnorix.app.creditnew.dialog.CreditOtpDialogState;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class FragmentCreditNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RobotoBoldTextView availableCreditBalance;

  @NonNull
  public final RobotoRegularTextView availableCreditBalanceLabel;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A second Toolbar, separate from collapsingToolbar (a CollapsingToolbarLayout) and from toolbar
   * further down, so choose the reference by field and not by type.
   */
  @NonNull
  public final Toolbar collapsingToolbar1;

  /**
   * One of three ProgressBars here, together with creditStatusBar and progressBar.
   */
  @NonNull
  public final ProgressBar creditCardLoading;

  @NonNull
  public final ConstraintLayout creditInfoLayout;

  @NonNull
  public final ConstraintLayout creditLineInactiveLayout;

  @NonNull
  public final RobotoRegularTextView creditLineInactiveMessage;

  @NonNull
  public final RobotoRegularTextView creditLineInactiveStatus;

  /**
   * A nested binding object rather than a single view; its own fields reach the views inside that
   * section.
   */
  @NonNull
  public final CreditOtpSectionBinding creditOtpBar;

  @NonNull
  public final FrameLayout creditOtpLayout;

  @NonNull
  public final ConstraintLayout creditPolicyBtn;

  @NonNull
  public final RobotoRegularTextView creditPolicyBtnTv;

  @NonNull
  public final ProgressBar creditStatusBar;

  @NonNull
  public final RobotoBoldTextView creditUsed;

  @NonNull
  public final RobotoRegularTextView creditUsedLabel;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayoutCompat llUpdateCreditLimit;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout metaDetailsLl;

  @NonNull
  public final RobotoBoldButton payBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A MainVerticalRecyclerView, while tabLayout and transactionList are plain RecyclerViews.
   */
  @NonNull
  public final MainVerticalRecyclerView rvBanner;

  /**
   * Despite the name, this is a RecyclerView and not a tab widget.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoBoldTextView totalCreditLimit;

  @NonNull
  public final RobotoRegularTextView totalCreditLimitLabel;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final RobotoRegularTextView tvUpdateLimit;

  @NonNull
  public final RobotoBoldTextView viewCreditPoliciesBtn;

  @NonNull
  public final ConstraintLayout viewCreditPoliciesCl;

  @NonNull
  public final CardView viewCreditPoliciesCv;

  @Bindable
  protected CreditNewViewModel mViewModel;

  @Bindable
  protected CreditOtpDialogState mOtpDialogState;

  /**
   * The views arrive in the same order as the fields are declared and are stored as they are.
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  public FragmentCreditNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RobotoBoldTextView availableCreditBalance,
      RobotoRegularTextView availableCreditBalanceLabel,
      CollapsingToolbarLayout collapsingToolbar, Toolbar collapsingToolbar1,
      ProgressBar creditCardLoading, ConstraintLayout creditInfoLayout,
      ConstraintLayout creditLineInactiveLayout,
      RobotoRegularTextView creditLineInactiveMessage,
      RobotoRegularTextView creditLineInactiveStatus, CreditOtpSectionBinding creditOtpBar,
      FrameLayout creditOtpLayout, ConstraintLayout creditPolicyBtn,
      RobotoRegularTextView creditPolicyBtnTv, ProgressBar creditStatusBar,
      RobotoBoldTextView creditUsed, RobotoRegularTextView creditUsedLabel, View dottedLine,
      TextView emptyTextView, ImageView imageView16, LinearLayoutCompat llUpdateCreditLimit,
      ConstraintLayout mainLayout, LinearLayout metaDetailsLl, RobotoBoldButton payBtn,
      ProgressBar progressBar, CoordinatorLayout rootLayout, MainVerticalRecyclerView rvBanner,
      RecyclerView tabLayout, Toolbar toolbar, RobotoBoldTextView totalCreditLimit,
      RobotoRegularTextView totalCreditLimitLabel, RecyclerView transactionList,
      RobotoRegularTextView tvUpdateLimit, RobotoBoldTextView viewCreditPoliciesBtn,
      ConstraintLayout viewCreditPoliciesCl, CardView viewCreditPoliciesCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.availableCreditBalance = availableCreditBalance;
    this.availableCreditBalanceLabel = availableCreditBalanceLabel;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbar1 = collapsingToolbar1;
    this.creditCardLoading = creditCardLoading;
    this.creditInfoLayout = creditInfoLayout;
    this.creditLineInactiveLayout = creditLineInactiveLayout;
    this.creditLineInactiveMessage = creditLineInactiveMessage;
    this.creditLineInactiveStatus = creditLineInactiveStatus;
    this.creditOtpBar = creditOtpBar;
    this.creditOtpLayout = creditOtpLayout;
    this.creditPolicyBtn = creditPolicyBtn;
    this.creditPolicyBtnTv = creditPolicyBtnTv;
    this.creditStatusBar = creditStatusBar;
    this.creditUsed = creditUsed;
    this.creditUsedLabel = creditUsedLabel;
    this.dottedLine = dottedLine;
    this.emptyTextView = emptyTextView;
    this.imageView16 = imageView16;
    this.llUpdateCreditLimit = llUpdateCreditLimit;
    this.mainLayout = mainLayout;
    this.metaDetailsLl = metaDetailsLl;
    this.payBtn = payBtn;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.rvBanner = rvBanner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.totalCreditLimit = totalCreditLimit;
    this.totalCreditLimitLabel = totalCreditLimitLabel;
    this.transactionList = transactionList;
    this.tvUpdateLimit = tvUpdateLimit;
    this.viewCreditPoliciesBtn = viewCreditPoliciesBtn;
    this.viewCreditPoliciesCl = viewCreditPoliciesCl;
    this.viewCreditPoliciesCv = viewCreditPoliciesCv;
  }

  /**
   * Implemented by the subclass and accepts null, and getViewModel then reads back mViewModel.
   */
  public abstract void setViewModel(@Nullable CreditNewViewModel viewModel);

  @Nullable
  public CreditNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass and accepts null, and getOtpDialogState reads back
   * mOtpDialogState.
   */
  public abstract void setOtpDialogState(@Nullable CreditOtpDialogState otpDialogState);

  @Nullable
  public CreditOtpDialogState getOtpDialogState() {
    return mOtpDialogState;
  }

  @NonNull
  public static FragmentCreditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentCreditNewBinding>inflateInternal(inflater, R.layout.fragment_credit_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false.
    return ViewDataBinding.<FragmentCreditNewBinding>inflateInternal(inflater, R.layout.fragment_credit_new, null, false, component);
  }

  public static FragmentCreditNewBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_credit_new, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts the ViewDataBinding result to this type.
    return (FragmentCreditNewBinding)bind(component, view, R.layout.fragment_credit_new);
  }
}
