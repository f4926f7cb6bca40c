/*
 * Holds typed references to the views of the fragment_pan_card_details layout, the bindings of its
 * included layouts, and one bindable PanCardDetailsViewModel slot. Callers get an instance through
 * the static inflate or bind methods, which all end in ViewDataBinding with the same layout id.
 * The concrete subclass fills the final fields through the constructor and implements the model
 * setter, and the getter reads back the protected field that setter writes.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.pancarddetails.PanCardDetailsViewModel;

public abstract class FragmentPanCardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LayoutTwoButtonsBinding buttons;

    @NonNull
    public final View divider0;

    @NonNull
    public final View divider1;

    @NonNull
    public final ImageAddedLayoutBinding panAddedLayout;

    @NonNull
    public final LayoutCreditAudioFileBinding panAudioLayout;

    @NonNull
    public final LayoutImageWithTextsBinding panLoadingLayout;

    @NonNull
    public final LayoutTwoButtonsBinding panUploadFailedButtons;

    @NonNull
    public final ConstraintLayout panVerificationLoadingLayout;

    @NonNull
    public final LayoutOnboardingStepDetailsBinding stepView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LayoutImageWithButtonsBinding uploadViewPan;

    /**
     * Protected so the subclass setter can write it; getPancarddetailsviewmodel returns it
     * unchanged, and it stays null until a model is set.
     */
    @Bindable
    protected PanCardDetailsViewModel mPancarddetailsviewmodel;

    /**
     * Only the first three arguments reach ViewDataBinding; every other argument is stored as-is
     * in its matching final field, so whatever the caller passes, null included, is what later
     * reads see.
     */
    public FragmentPanCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppBarLayout appBarLayout, LayoutTwoButtonsBinding buttons, View divider0, View divider1,
          ImageAddedLayoutBinding panAddedLayout, LayoutCreditAudioFileBinding panAudioLayout,
          LayoutImageWithTextsBinding panLoadingLayout,
          LayoutTwoButtonsBinding panUploadFailedButtons,
          ConstraintLayout panVerificationLoadingLayout, LayoutOnboardingStepDetailsBinding stepView,
          Toolbar toolbar, LayoutImageWithButtonsBinding uploadViewPan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttons = buttons;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.panAddedLayout = panAddedLayout;
        this.panAudioLayout = panAudioLayout;
        this.panLoadingLayout = panLoadingLayout;
        this.panUploadFailedButtons = panUploadFailedButtons;
        this.panVerificationLoadingLayout = panVerificationLoadingLayout;
        this.stepView = stepView;
        this.toolbar = toolbar;
        this.uploadViewPan = uploadViewPan;
    }

    /**
     * The subclass implements this by writing mPancarddetailsviewmodel, and its setVariable routes
     * the matching variable id here as well.
     */
    public abstract void setPancarddetailsviewmodel(@Nullable PanCardDetailsViewModel pancarddetailsviewmodel);

    @Nullable
    public PanCardDetailsViewModel getPancarddetailsviewmodel() {
        return mPancarddetailsviewmodel;
    }

    /**
     * Supplies the default component from DataBindingUtil and delegates to the four-argument
     * overload; attachToRoot decides whether the inflated view is added to root or only uses root
     * for layout parameters.
     */
    @NonNull
    public static FragmentPanCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent: the two-argument overload passes null and false, so the caller must
     * attach the returned root view itself.
     */
    @NonNull
    public static FragmentPanCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_pan_card_details; the two-argument overload
     * casts the base bind result to this type.
     */
    @NonNull
    public static FragmentPanCardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPanCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths meet in inflateInternal with the same layout id, so changing that
        // resource changes what every overload returns.
        return ViewDataBinding.<FragmentPanCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_pan_card_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPanCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<FragmentPanCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_pan_card_details, null, false, component);
    }

    @Deprecated
    public static FragmentPanCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPanCardDetailsBinding)bind(component, view, R.layout.fragment_pan_card_details);
    }
}
