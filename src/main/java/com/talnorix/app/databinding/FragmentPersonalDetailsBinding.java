/*
 * Gives typed access to the views of the fragment_personal_details layout: plain views such as the
 * owner text views, recycler view and front-page container, the bindings of its included layouts,
 * and one bindable PersonalDetailsViewModel slot. The static inflate and bind methods are the way
 * in; each path supplies a component, the default one if none is given, and reaches
 * ViewDataBinding with this layout id. The concrete subclass supplies every final field through
 * the constructor and writes the model field that the getter returns.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.personaldetails.PersonalDetailsViewModel;
import com.talnorix.app.views.RobotoMediumTextView;

public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LayoutTwoButtonsBinding buttons;

    @NonNull
    public final View divider0;

    @NonNull
    public final View divider1;

    @NonNull
    public final LinearLayout llFrontPage;

    @NonNull
    public final LayoutImageWithTextsBinding pDLoadingLayout;

    @NonNull
    public final LayoutTwoButtonsBinding pDUploadFailedButtons;

    @NonNull
    public final ConstraintLayout pDVerificationLoadingLayout;

    @NonNull
    public final LayoutCreditAudioFileBinding personalDetailsAudioLayout;

    @NonNull
    public final ImageAddedLayoutBinding personalPhotoAddedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutOnboardingStepDetailsBinding stepView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RobotoMediumTextView tvOwnerDetails;

    @NonNull
    public final RobotoMediumTextView tvOwnersPhoto;

    @NonNull
    public final LayoutImageWithButtonsBinding uploadPhotoView;

    /**
     * Written only by the subclass setter; getPersonaldetailsviewmodel returns it as stored, which
     * is null until a model has been set.
     */
    @Bindable
    protected PersonalDetailsViewModel mPersonaldetailsviewmodel;

    /**
     * Hands the component, root and local field count to ViewDataBinding and copies each remaining
     * argument into its final field without checks, so the subclass alone decides what each
     * reference holds, null included.
     */
    public FragmentPersonalDetailsBinding(Object _bindingComponent, View _root,
          int _localFieldCount, AppBarLayout appBarLayout, LayoutTwoButtonsBinding buttons,
          View divider0, View divider1, LinearLayout llFrontPage,
          LayoutImageWithTextsBinding pDLoadingLayout,
          LayoutTwoButtonsBinding pDUploadFailedButtons,
          ConstraintLayout pDVerificationLoadingLayout,
          LayoutCreditAudioFileBinding personalDetailsAudioLayout,
          ImageAddedLayoutBinding personalPhotoAddedLayout, RecyclerView recyclerView,
          LayoutOnboardingStepDetailsBinding stepView, Toolbar toolbar,
          RobotoMediumTextView tvOwnerDetails, RobotoMediumTextView tvOwnersPhoto,
          LayoutImageWithButtonsBinding uploadPhotoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttons = buttons;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.llFrontPage = llFrontPage;
        this.pDLoadingLayout = pDLoadingLayout;
        this.pDUploadFailedButtons = pDUploadFailedButtons;
        this.pDVerificationLoadingLayout = pDVerificationLoadingLayout;
        this.personalDetailsAudioLayout = personalDetailsAudioLayout;
        this.personalPhotoAddedLayout = personalPhotoAddedLayout;
        this.recyclerView = recyclerView;
        this.stepView = stepView;
        this.toolbar = toolbar;
        this.tvOwnerDetails = tvOwnerDetails;
        this.tvOwnersPhoto = tvOwnersPhoto;
        this.uploadPhotoView = uploadPhotoView;
    }

    /**
     * Abstract so the subclass owns the write to mPersonaldetailsviewmodel; its setVariable also
     * lands here when given the matching id.
     */
    public abstract void setPersonaldetailsviewmodel(
          @Nullable PersonalDetailsViewModel personaldetailsviewmodel);

    @Nullable
    public PersonalDetailsViewModel getPersonaldetailsviewmodel() {
        return mPersonaldetailsviewmodel;
    }

    /**
     * Fills in the default component and defers to the four-argument overload, where attachToRoot
     * chooses between adding the inflated tree to root and only borrowing root's layout
     * parameters.
     */
    @NonNull
    public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate: the two-argument overload passes a null root and false, so the returned
     * root view is not attached anywhere until the caller adds it.
     */
    @NonNull
    public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view inflated from fragment_personal_details elsewhere; the default component is
     * supplied and the work happens in the two-argument bind.
     */
    @NonNull
    public static FragmentPersonalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument and two-argument inflate overloads both call inflateInternal with
        // fragment_personal_details, so they differ only in the parent and attach choice passed
        // along.
        return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, null, false, component);
    }

    @Deprecated
    public static FragmentPersonalDetailsBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type; a view from
        // a different layout would not yield this class.
        return (FragmentPersonalDetailsBinding)bind(component, view, R.layout.fragment_personal_details);
    }
}
