/*
 * Declares the abstract view binding for the fragment_aadhaar_card_details layout. It holds one
 * final reference per view with an ID in that layout, plus one bindable view-model variable.
 * Included layouts are exposed as their own binding objects rather than as raw views. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource ID, and
 * every bind overload ends in ViewDataBinding.bind, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass supplies
 * the mapped views through the constructor and implements the variable setter.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.aadharcarddetails.AadhaarCardDetailsViewModel;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class FragmentAadhaarCardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout aadhaarVerificationLoadingLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Nested binding for an included layout; reach that layout's own views through this object,
     * not through this class.
     */
    @NonNull
    public final LayoutCreditAudioFileBinding audioLayout;

    /**
     * Two separate instances of the same two-button binding type; uploadFailedButtons, further
     * down, is the other one.
     */
    @NonNull
    public final LayoutTwoButtonsBinding buttons;

    @NonNull
    public final View divider0;

    @NonNull
    public final View divider1;

    /**
     * Back-side counterpart of imageAddedFrontView; both use the same binding type, so they differ
     * only in which included view they wrap.
     */
    @NonNull
    public final ImageAddedLayoutBinding imageAddedBackView;

    @NonNull
    public final ImageAddedLayoutBinding imageAddedFrontView;

    @NonNull
    public final LinearLayout llBackPage;

    @NonNull
    public final LinearLayout llFrontPage;

    @NonNull
    public final LayoutImageWithTextsBinding loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollLayoutAadhaar;

    @NonNull
    public final LayoutOnboardingStepDetailsBinding stepView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RobotoMediumTextView tvBackPage;

    @NonNull
    public final RobotoMediumTextView tvFrontPage;

    @NonNull
    public final LayoutImageWithButtonsBinding uploadBackView;

    @NonNull
    public final LayoutTwoButtonsBinding uploadFailedButtons;

    @NonNull
    public final LayoutImageWithButtonsBinding uploadFrontView;

    @Bindable
    protected AadhaarCardDetailsViewModel mAadharcarddetailsviewmodel;

    /**
     * Arguments after _localFieldCount are in alphabetical field order, and the subclass must pass
     * views in exactly this order. Swapping two arguments of the same type, such as tvBackPage and
     * tvFrontPage, would compile but bind the wrong view.
     */
    public FragmentAadhaarCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout aadhaarVerificationLoadingLayout, AppBarLayout appBarLayout,
            LayoutCreditAudioFileBinding audioLayout, LayoutTwoButtonsBinding buttons, View divider0, View divider1,
            ImageAddedLayoutBinding imageAddedBackView, ImageAddedLayoutBinding imageAddedFrontView,
            LinearLayout llBackPage, LinearLayout llFrontPage, LayoutImageWithTextsBinding loadingLayout,
            ProgressBar progressBar, ScrollView scrollLayoutAadhaar, LayoutOnboardingStepDetailsBinding stepView,
            Toolbar toolbar, RobotoMediumTextView tvBackPage, RobotoMediumTextView tvFrontPage,
            LayoutImageWithButtonsBinding uploadBackView, LayoutTwoButtonsBinding uploadFailedButtons,
            LayoutImageWithButtonsBinding uploadFrontView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aadhaarVerificationLoadingLayout = aadhaarVerificationLoadingLayout;
        this.appBarLayout = appBarLayout;
        this.audioLayout = audioLayout;
        this.buttons = buttons;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.imageAddedBackView = imageAddedBackView;
        this.imageAddedFrontView = imageAddedFrontView;
        this.llBackPage = llBackPage;
        this.llFrontPage = llFrontPage;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.scrollLayoutAadhaar = scrollLayoutAadhaar;
        this.stepView = stepView;
        this.toolbar = toolbar;
        this.tvBackPage = tvBackPage;
        this.tvFrontPage = tvFrontPage;
        this.uploadBackView = uploadBackView;
        this.uploadFailedButtons = uploadFailedButtons;
        this.uploadFrontView = uploadFrontView;
    }

    /**
     * Abstract so the subclass decides whether storing the model also marks bindings dirty or
     * schedules a rebind.
     */
    public abstract void setAadharcarddetailsviewmodel(@Nullable AadhaarCardDetailsViewModel aadharcarddetailsviewmodel);

    @Nullable
    public AadhaarCardDetailsViewModel getAadharcarddetailsviewmodel() {
        return mAadharcarddetailsviewmodel;
    }

    /**
     * Preferred entry point for a fragment's onCreateView; passing the container with attachToRoot
     * false applies the container's layout params without adding the view to it.
     */
    @NonNull
    public static FragmentAadhaarCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAadhaarCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overloads that take a component are deprecated; prefer the ones that fill in the default
     * component.
     */
    @Deprecated
    @NonNull
    public static FragmentAadhaarCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAadhaarCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_aadhaar_card_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAadhaarCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view's layout params are not
        // generated from any container.
        return ViewDataBinding.<FragmentAadhaarCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_aadhaar_card_details, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_aadhaar_card_details layout.
     */
    public static FragmentAadhaarCardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAadhaarCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a binding chosen by the layout ID; the cast relies on that
        // binding being this class or its subclass.
        return (FragmentAadhaarCardDetailsBinding)bind(component, view, R.layout.fragment_aadhaar_card_details);
    }
}
