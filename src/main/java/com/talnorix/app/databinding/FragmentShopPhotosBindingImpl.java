/*
 * Concrete binding for the shop-photos layout that only wires up views. It pulls the views and
 * included layouts out of the bindings array and hands them to the parent constructor, but binds
 * no expressions. Storing a view model changes no view, field-change events are always declined,
 * and executeBindings just clears the dirty flags.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class FragmentShopPhotosBindingImpl extends FragmentShopPhotosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 19 are views with an id but no expression. Slots 0 to 3 are the root, the
     * back-page and front-page rows, and the verification loading layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_layout, 4);
        sViewsWithIds.put(R.id.stepView, 5);
        sViewsWithIds.put(R.id.uploadBackView, 6);
        sViewsWithIds.put(R.id.imageAddedBackView, 7);
        sViewsWithIds.put(R.id.uploadFrontView, 8);
        sViewsWithIds.put(R.id.imageAddedFrontView, 9);
        sViewsWithIds.put(R.id.sDLoadingLayout, 10);
        sViewsWithIds.put(R.id.sDUploadFailedButtons, 11);
        sViewsWithIds.put(R.id.buttons, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.divider0, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.scroll_layout_shopView, 17);
        sViewsWithIds.put(R.id.tvBackPage, 18);
        sViewsWithIds.put(R.id.tvFrontPage, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only bit 0x2 is ever set here, by invalidateAll, and no code tests individual bits.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentShopPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentShopPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables, since this layout registers none. Each included layout is wrapped by its
        // own binding's bind when its view was found. Otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , bindings[4] != null ? com.talnorix.app.databinding.LayoutCreditAudioFileBinding.bind((android.view.View) bindings[4]) : null
            , bindings[12] != null ? com.talnorix.app.databinding.LayoutTwoButtonsBinding.bind((android.view.View) bindings[12]) : null
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , bindings[7] != null ? com.talnorix.app.databinding.ImageAddedLayoutBinding.bind((android.view.View) bindings[7]) : null
            , bindings[9] != null ? com.talnorix.app.databinding.ImageAddedLayoutBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[10] != null ? com.talnorix.app.databinding.LayoutImageWithTextsBinding.bind((android.view.View) bindings[10]) : null
            , bindings[11] != null ? com.talnorix.app.databinding.LayoutTwoButtonsBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[17]
            , bindings[5] != null ? com.talnorix.app.databinding.LayoutOnboardingStepDetailsBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[18]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[19]
            , bindings[6] != null ? com.talnorix.app.databinding.LayoutImageWithButtonsBinding.bind((android.view.View) bindings[6]) : null
            , bindings[8] != null ? com.talnorix.app.databinding.LayoutImageWithButtonsBinding.bind((android.view.View) bindings[8]) : null
            );
        // Clears the tags on bound views once they have been located.
        this.llBackPage.setTag(null);
        this.llFrontPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sDVerificationLoadingLayout.setTag(null);
        setRootTag(root);
        // Schedules one rebind, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is this layout's view-model variable id. Other ids return false.
        if (36 == variableId) {
            setShopphotosviewmodel((com.talnorix.app.creditonboarding.shopphotos.ShopPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopphotosviewmodel(@Nullable com.talnorix.app.creditonboarding.shopphotos.ShopPhotosViewModel Shopphotosviewmodel) {
        // Only stores the reference. No dirty bit, rebind or property notification follows, and
        // executeBindings never reads it.
        this.mShopphotosviewmodel = Shopphotosviewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are registered, so no change can reach a view.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
