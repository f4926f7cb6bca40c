/*
 * Holds typed references to every view of the fragment_scratch_card_details_3 layout that a
 * subclass maps, plus the binding of the included reward item layout. A subclass sets all of them
 * once, in the constructor. Static inflate and bind methods produce an instance in one of two
 * ways: by inflating the layout, or by attaching to a view tree already inflated from it. Both
 * routes reach ViewDataBinding with this layout's id. A protected @Bindable field holds the
 * RewardViewModel; the subclass writes it through the abstract setViewModel, and getViewModel
 * reads it back.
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

/**
 * Callers hold this abstract type. The concrete subclass supplies setViewModel and the flag
 * handling that drives rebinding through ViewDataBinding.
 */
public abstract class FragmentScratchCardDetails3Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout availableRewardsLayout;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    @NonNull
    public final NestedScrollView bottomViewScroll;

    /**
     * Unlike its neighbours, this field is a nested binding rather than a view. Its root sits
     * inside availableRewardsLayout, and the included layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final RewardItemLayoutLargeBinding cardRewardLayout;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final RobotoBoldTextView detailCtaLabel;

    @NonNull
    public final AppCompatImageView detailsCompanyLogo;

    @NonNull
    public final RobotoBoldTextView detailsCompanyName;

    @NonNull
    public final RobotoMediumTextView detailsCongratsTv;

    @NonNull
    public final RobotoRegularTextView detailsDescriptionTv;

    @NonNull
    public final ConstraintLayout detailsInfoLayout;

    @NonNull
    public final RobotoRegularTextView detailsSubtitleTv;

    @NonNull
    public final RobotoBoldTextView detailsTitleTv;

    /**
     * A guideline draws nothing. It only gives neighbouring views in its ConstraintLayout a line
     * to constrain against.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RobotoMediumTextView infoLevel1Label;

    @NonNull
    public final RobotoRegularTextView infoLevel1Value;

    @NonNull
    public final RobotoMediumTextView infoLevel2Label;

    @NonNull
    public final RobotoRegularTextView infoLevel2Value;

    @NonNull
    public final RobotoMediumTextView infoLevel3Label;

    @NonNull
    public final RobotoRegularTextView infoLevel3Value;

    @NonNull
    public final AppCompatImageView lockIv;

    @NonNull
    public final LottieAnimationView ribbonAnimationView;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ConstraintLayout scratchCardDetailsLayout;

    @NonNull
    public final ScratchCardOverlayUi scratchCardOverlay;

    @NonNull
    public final AppCompatImageView scratchCardOverlayMock;

    @Bindable
    protected RewardViewModel mViewModel;

    /**
     * Arguments arrive by position. The subclass casts slots of its mapped array and passes them
     * in exactly this order, so any change to the field list must change both sides together.
     * Views of differing types would fail to compile if swapped. Views of the same type, such as
     * infoLevel1Label and infoLevel2Label, would silently trade places.
     */
    public FragmentScratchCardDetails3Binding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ConstraintLayout availableRewardsLayout,
                                              ConstraintLayout backgroundLayout,
                                              ConstraintLayout bottomSheetLayout,
                                              NestedScrollView bottomViewScroll,
                                              RewardItemLayoutLargeBinding cardRewardLayout,
                                              AppCompatImageView closeIv,
                                              RobotoBoldTextView detailCtaLabel,
                                              AppCompatImageView detailsCompanyLogo,
                                              RobotoBoldTextView detailsCompanyName,
                                              RobotoMediumTextView detailsCongratsTv,
                                              RobotoRegularTextView detailsDescriptionTv,
                                              ConstraintLayout detailsInfoLayout,
                                              RobotoRegularTextView detailsSubtitleTv,
                                              RobotoBoldTextView detailsTitleTv, Guideline guideline,
                                              RobotoMediumTextView infoLevel1Label,
                                              RobotoRegularTextView infoLevel1Value,
                                              RobotoMediumTextView infoLevel2Label,
                                              RobotoRegularTextView infoLevel2Value,
                                              RobotoMediumTextView infoLevel3Label,
                                              RobotoRegularTextView infoLevel3Value,
                                              AppCompatImageView lockIv,
                                              LottieAnimationView ribbonAnimationView,
                                              CoordinatorLayout rootLayout,
                                              ConstraintLayout scratchCardDetailsLayout,
                                              ScratchCardOverlayUi scratchCardOverlay,
                                              AppCompatImageView scratchCardOverlayMock) {
        // _localFieldCount sizes the superclass table of observed objects. The subclass passes 1,
        // the one slot onFieldChange handles for cardRewardLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.availableRewardsLayout = availableRewardsLayout;
        this.backgroundLayout = backgroundLayout;
        this.bottomSheetLayout = bottomSheetLayout;
        this.bottomViewScroll = bottomViewScroll;
        this.cardRewardLayout = cardRewardLayout;
        this.closeIv = closeIv;
        this.detailCtaLabel = detailCtaLabel;
        this.detailsCompanyLogo = detailsCompanyLogo;
        this.detailsCompanyName = detailsCompanyName;
        this.detailsCongratsTv = detailsCongratsTv;
        this.detailsDescriptionTv = detailsDescriptionTv;
        this.detailsInfoLayout = detailsInfoLayout;
        this.detailsSubtitleTv = detailsSubtitleTv;
        this.detailsTitleTv = detailsTitleTv;
        this.guideline = guideline;
        this.infoLevel1Label = infoLevel1Label;
        this.infoLevel1Value = infoLevel1Value;
        this.infoLevel2Label = infoLevel2Label;
        this.infoLevel2Value = infoLevel2Value;
        this.infoLevel3Label = infoLevel3Label;
        this.infoLevel3Value = infoLevel3Value;
        this.lockIv = lockIv;
        this.ribbonAnimationView = ribbonAnimationView;
        this.rootLayout = rootLayout;
        this.scratchCardDetailsLayout = scratchCardDetailsLayout;
        this.scratchCardOverlay = scratchCardOverlay;
        this.scratchCardOverlayMock = scratchCardOverlayMock;
    }

    /**
     * The concrete class stores the model here, and getViewModel later returns it.
     */
    public abstract void setViewModel(@Nullable RewardViewModel viewModel);

    @Nullable
    public RewardViewModel getViewModel() {
        // Returns null until setViewModel has been given a non-null model.
        return mViewModel;
    }

    @NonNull
    public static FragmentScratchCardDetails3Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, which stays null unless the app has
        // set one. With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScratchCardDetails3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root element's layout parameters are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScratchCardDetails3Binding bind(@NonNull View view) {
        // The view passed in must be the root of a tree inflated from this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScratchCardDetails3Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every three- and four-argument inflate ends here, passing the same layout id. Changing
        // the layout name means changing this call and the one below.
        return ViewDataBinding.<FragmentScratchCardDetails3Binding>inflateInternal(inflater, R.layout.fragment_scratch_card_details_3, root, attachToRoot, component);
    }

    @SuppressWarnings("unused")
    @Deprecated
    @NonNull
    public static FragmentScratchCardDetails3Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Matches the call above, but with a null parent and attachToRoot false. That makes it the
        // path of the one-argument inflate.
        return ViewDataBinding.<FragmentScratchCardDetails3Binding>inflateInternal(inflater, R.layout.fragment_scratch_card_details_3, null, false, component);
    }

    @Deprecated
    public static FragmentScratchCardDetails3Binding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a plain ViewDataBinding, hence the cast to this type. The
        // layout id tells it which layout's mapping to apply to the view.
        return (FragmentScratchCardDetails3Binding)bind(component, view, R.layout.fragment_scratch_card_details_3);
    }
}
