/*
 * Declares the typed handle for the scratch_card_detail_bottom_sheet layout. The layout is a
 * CoordinatorLayout root wrapping a ConstraintLayout that holds a company logo and name,
 * congratulation and subtitle text, label/value pairs for the added-on, start and end dates, a
 * validity line with a divider, a CTA label and a guideline. A subclass supplies setViewModel, and
 * the stored RewardViewModel can be read back through getViewModel. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with this layout's id, and the shorter
 * overloads fill in DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.rewards.RewardViewModel;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public abstract class ScratchCardDetailBottomSheetBinding extends ViewDataBinding {
  @Bindable
  protected RewardViewModel mViewModel;

  @NonNull
  public final CoordinatorLayout bottomSheetCoordinatorLayout;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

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
  public final RobotoMediumTextView detailsEndDateLabelTv;

  @NonNull
  public final RobotoRegularTextView detailsEndDateTv;

  @NonNull
  public final RobotoMediumTextView detailsStartDateLabelTv;

  @NonNull
  public final RobotoRegularTextView detailsStartDateTv;

  @NonNull
  public final RobotoRegularTextView detailsSubtitleTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View validityDivider;

  @NonNull
  public final RobotoRegularTextView validityTv;

  /**
   * The view arguments arrive in field-declaration order, and each is stored once in a final
   * field. Several parameters share a type, including five RobotoRegularTextView and four
   * RobotoMediumTextView views. A caller must therefore match each view to its role by position,
   * because a swap would still compile but bind the wrong view.
   */
  public ScratchCardDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bottomSheetCoordinatorLayout,
      ConstraintLayout bottomSheetLayout, RobotoBoldTextView detailCtaLabel,
      RobotoRegularTextView detailsAddedOnDateTv,
      RobotoMediumTextView detailsAddedOnLabelTv, AppCompatImageView detailsCompanyLogo,
      RobotoBoldTextView detailsCompanyName, RobotoMediumTextView detailsCongratsTv,
      RobotoMediumTextView detailsEndDateLabelTv, RobotoRegularTextView detailsEndDateTv,
      RobotoMediumTextView detailsStartDateLabelTv, RobotoRegularTextView detailsStartDateTv,
      RobotoRegularTextView detailsSubtitleTv, Guideline guideline, View validityDivider,
      RobotoRegularTextView validityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCoordinatorLayout = bottomSheetCoordinatorLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.detailCtaLabel = detailCtaLabel;
    this.detailsAddedOnDateTv = detailsAddedOnDateTv;
    this.detailsAddedOnLabelTv = detailsAddedOnLabelTv;
    this.detailsCompanyLogo = detailsCompanyLogo;
    this.detailsCompanyName = detailsCompanyName;
    this.detailsCongratsTv = detailsCongratsTv;
    this.detailsEndDateLabelTv = detailsEndDateLabelTv;
    this.detailsEndDateTv = detailsEndDateTv;
    this.detailsStartDateLabelTv = detailsStartDateLabelTv;
    this.detailsStartDateTv = detailsStartDateTv;
    this.detailsSubtitleTv = detailsSubtitleTv;
    this.guideline = guideline;
    this.validityDivider = validityDivider;
    this.validityTv = validityTv;
  }

  /**
   * Only the signature is fixed here; the subclass decides what storing a model also triggers.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The view should come from this layout, since the two-argument bind
   * casts its result to this type.
   */
  public static ScratchCardDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScratchCardDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchCardDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScratchCardDetailBottomSheetBinding)bind(component, view, R.layout.scratch_card_detail_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static ScratchCardDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the sheet is added to that parent. The
    // library's result is cast to this type.
    return (ScratchCardDetailBottomSheetBinding)inflateInternal(inflater, R.layout.scratch_card_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ScratchCardDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScratchCardDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the sheet detached, so the caller must place
    // getRoot() itself.
    return (ScratchCardDetailBottomSheetBinding)inflateInternal(inflater, R.layout.scratch_card_detail_bottom_sheet, null, false, component);
  }
}
