/*
 * Holds typed references to eleven views of the fragment_scratch_card_details layout and to the
 * binding of its included reward item layout. A subclass constructor sets all of them once. Static
 * inflate and bind methods either inflate that layout or attach to a tree already inflated from
 * it, passing this layout id to ViewDataBinding. A protected @Bindable field keeps the
 * RewardViewModel; the subclass's setViewModel writes it, and getViewModel reads it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;
import com.talnorix.app.rewards.RewardViewModel;
import com.talnorix.app.rewards.ScratchCardOverlayUi;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Callers use this abstract type. The concrete subclass provides setViewModel and the dirty-flag
 * logic behind rebinding.
 */
public abstract class FragmentScratchCardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout availableRewardsLayout;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    /**
     * This field is a nested binding, not a view. Its views sit inside availableRewardsLayout and
     * are reached through its own fields.
     */
    @NonNull
    public final RewardItemLayoutLargeBinding cardRewardLayout;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final ConstraintLayout detailsInfoLayout;

    @NonNull
    public final RobotoBoldTextView detailsStatusLabel;

    @NonNull
    public final RobotoRegularTextView detailsSubtitleTv;

    @NonNull
    public final RobotoBoldTextView detailsTitleTv;

    @NonNull
    public final AppCompatImageView lockIv;

    @NonNull
    public final LottieAnimationView ribbonAnimationView;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ScratchCardOverlayUi scratchCardOverlay;

    @Bindable
    protected RewardViewModel mViewModel;

    /**
     * Arguments are positional and must follow the subclass's cast order. Two same-typed views in
     * swapped positions, such as detailsStatusLabel and detailsTitleTv, would compile but land in
     * the wrong fields.
     */
    public FragmentScratchCardDetailsBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ConstraintLayout availableRewardsLayout,
                                             ConstraintLayout backgroundLayout,
                                             RewardItemLayoutLargeBinding cardRewardLayout,
                                             AppCompatImageView closeIv,
                                             ConstraintLayout detailsInfoLayout,
                                             RobotoBoldTextView detailsStatusLabel,
                                             RobotoRegularTextView detailsSubtitleTv,
                                             RobotoBoldTextView detailsTitleTv,
                                             AppCompatImageView lockIv,
                                             LottieAnimationView ribbonAnimationView,
                                             CoordinatorLayout rootLayout,
                                             ScratchCardOverlayUi scratchCardOverlay) {
        // The subclass passes 1 as _localFieldCount, giving the superclass one observed-object
        // slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.availableRewardsLayout = availableRewardsLayout;
        this.backgroundLayout = backgroundLayout;
        this.cardRewardLayout = cardRewardLayout;
        this.closeIv = closeIv;
        this.detailsInfoLayout = detailsInfoLayout;
        this.detailsStatusLabel = detailsStatusLabel;
        this.detailsSubtitleTv = detailsSubtitleTv;
        this.detailsTitleTv = detailsTitleTv;
        this.lockIv = lockIv;
        this.ribbonAnimationView = ribbonAnimationView;
        this.rootLayout = rootLayout;
        this.scratchCardOverlay = scratchCardOverlay;
    }

    /**
     * The subclass stores the model that getViewModel returns.
     */
    public abstract void setViewModel(@Nullable RewardViewModel viewModel);

    @Nullable
    public RewardViewModel getViewModel() {
        // Null until setViewModel receives a non-null model.
        return mViewModel;
    }

    @NonNull
    public static FragmentScratchCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app set one. With attachToRoot
        // true, the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScratchCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScratchCardDetailsBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from fragment_scratch_card_details.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScratchCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This call and the one below carry the same layout id; renaming the layout means changing
        // both.
        return ViewDataBinding.<FragmentScratchCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_scratch_card_details, root, attachToRoot, component);
    }

    @SuppressWarnings("unused")
    @Deprecated
    @NonNull
    public static FragmentScratchCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Uses a null parent and attachToRoot false, which is the path taken by the one-argument
        // inflate.
        return ViewDataBinding.<FragmentScratchCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_scratch_card_details, null, false, component);
    }

    @Deprecated
    public static FragmentScratchCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the plain ViewDataBinding that the inherited bind returns.
        return (FragmentScratchCardDetailsBinding)bind(component, view, R.layout.fragment_scratch_card_details);
    }
}
