/*
 * Declares typed, final references to every view of the fragment_scratch_card_details_2 layout,
 * plus one nested binding for an included reward card and a RewardViewModel variable. A subclass
 * constructor passes the mapped views into the single constructor, which stores each one once. The
 * static inflate and bind methods resolve or create the binding through ViewDataBinding for that
 * layout id. The shorter overloads fill in DataBindingUtil's default component and defer to the
 * deprecated forms that take an explicit component. The subclass decides how setViewModel stores
 * the model.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;
import com.talnorix.app.rewards.RewardViewModel;
import com.talnorix.app.rewards.ScratchCardOverlayUi;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class FragmentScratchCardDetails2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout availableRewardsLayout;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final NestedScrollView bottomViewScroll;

  /**
   * Holds the binding of an included layout rather than a View, so its own views are reached
   * through this object.
   */
  @NonNull
  public final RewardItemLayoutLargeBinding cardRewardLayout;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final RobotoBoldTextView detailCtaLabel;

  @NonNull
  public final RobotoRegularTextView detailsAddedOnDateTv;

  @NonNull
  public final RobotoMediumTextView detailsAddedOnLabelTv;

  @NonNull
  public final AppCompatImageView detailsCompanyLogo;

  @NonNull
  public final RobotoBoldTextView detailsCompanyName;

  @NonNull
  public final RobotoMediumTextView detailsCongratsTv;

  @NonNull
  public final RobotoRegularTextView detailsDescriptionTv;

  @NonNull
  public final RobotoMediumTextView detailsEndDateLabelTv;

  @NonNull
  public final RobotoRegularTextView detailsEndDateTv;

  @NonNull
  public final ConstraintLayout detailsInfoLayout;

  @NonNull
  public final RobotoMediumTextView detailsStartDateLabelTv;

  @NonNull
  public final RobotoRegularTextView detailsStartDateTv;

  @NonNull
  public final RobotoRegularTextView detailsSubtitleTv;

  @NonNull
  public final RobotoBoldTextView detailsTitleTv;

  /**
   * A Guideline is a positioning aid for ConstraintLayout and is not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView lockIv;

  @NonNull
  public final LottieAnimationView ribbonAnimationView;

  /**
   * The top-level CoordinatorLayout of this layout. In the implementation it comes from slot 0 of
   * the mapped array.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout scratchCardDetailsLayout;

  @NonNull
  public final ScratchCardOverlayUi scratchCardOverlay;

  @NonNull
  public final AppCompatImageView scratchCardOverlayMock;

  @NonNull
  public final RobotoMediumTextView seeDetailsBtn;

  /**
   * Kept as a plain View because the code only needs a reference to it, not any subclass
   * behaviour.
   */
  @NonNull
  public final View validityDivider;

  @NonNull
  public final RobotoRegularTextView validityTv;

  @Bindable
  protected RewardViewModel mViewModel;

  public FragmentScratchCardDetails2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout availableRewardsLayout,
      ConstraintLayout backgroundLayout, ConstraintLayout bottomSheetLayout,
      NestedScrollView bottomViewScroll, RewardItemLayoutLargeBinding cardRewardLayout,
      AppCompatImageView closeIv, RobotoBoldTextView detailCtaLabel,
      RobotoRegularTextView detailsAddedOnDateTv, RobotoMediumTextView detailsAddedOnLabelTv,
      AppCompatImageView detailsCompanyLogo, RobotoBoldTextView detailsCompanyName,
      RobotoMediumTextView detailsCongratsTv, RobotoRegularTextView detailsDescriptionTv,
      RobotoMediumTextView detailsEndDateLabelTv, RobotoRegularTextView detailsEndDateTv,
      ConstraintLayout detailsInfoLayout, RobotoMediumTextView detailsStartDateLabelTv,
      RobotoRegularTextView detailsStartDateTv, RobotoRegularTextView detailsSubtitleTv,
      RobotoBoldTextView detailsTitleTv, Guideline guideline, AppCompatImageView lockIv,
      LottieAnimationView ribbonAnimationView, CoordinatorLayout rootLayout,
      ConstraintLayout scratchCardDetailsLayout, ScratchCardOverlayUi scratchCardOverlay,
      AppCompatImageView scratchCardOverlayMock, RobotoMediumTextView seeDetailsBtn, View validityDivider,
      RobotoRegularTextView validityTv) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track. The
    // implementation passes 1, for the included card binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableRewardsLayout = availableRewardsLayout;
    this.backgroundLayout = backgroundLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomViewScroll = bottomViewScroll;
    this.cardRewardLayout = cardRewardLayout;
    this.closeIv = closeIv;
    this.detailCtaLabel = detailCtaLabel;
    this.detailsAddedOnDateTv = detailsAddedOnDateTv;
    this.detailsAddedOnLabelTv = detailsAddedOnLabelTv;
    this.detailsCompanyLogo = detailsCompanyLogo;
    this.detailsCompanyName = detailsCompanyName;
    this.detailsCongratsTv = detailsCongratsTv;
    this.detailsDescriptionTv = detailsDescriptionTv;
    this.detailsEndDateLabelTv = detailsEndDateLabelTv;
    this.detailsEndDateTv = detailsEndDateTv;
    this.detailsInfoLayout = detailsInfoLayout;
    this.detailsStartDateLabelTv = detailsStartDateLabelTv;
    this.detailsStartDateTv = detailsStartDateTv;
    this.detailsSubtitleTv = detailsSubtitleTv;
    this.detailsTitleTv = detailsTitleTv;
    this.guideline = guideline;
    this.lockIv = lockIv;
    this.ribbonAnimationView = ribbonAnimationView;
    this.rootLayout = rootLayout;
    this.scratchCardDetailsLayout = scratchCardDetailsLayout;
    this.scratchCardOverlay = scratchCardOverlay;
    this.scratchCardOverlayMock = scratchCardOverlayMock;
    this.seeDetailsBtn = seeDetailsBtn;
    this.validityDivider = validityDivider;
    this.validityTv = validityTv;
  }

  /**
   * Left abstract so the implementation decides whether setting the model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    // Returns null until setViewModel or setVariable has supplied a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentScratchCardDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters from a custom component are
    // not applied through this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScratchCardDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not attached
    // to one. The caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScratchCardDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScratchCardDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id selects which binding class ViewDataBinding
    // builds for the inflated tree.
    return ViewDataBinding.<FragmentScratchCardDetails2Binding>inflateInternal(inflater, R.layout.fragment_scratch_card_details_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScratchCardDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentScratchCardDetails2Binding>inflateInternal(inflater, R.layout.fragment_scratch_card_details_2, null, false, component);
  }

  @Deprecated
  public static FragmentScratchCardDetails2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for an already inflated view of this layout, then casts the
    // result to this type.
    return (FragmentScratchCardDetails2Binding)bind(component, view, R.layout.fragment_scratch_card_details_2);
  }
}
