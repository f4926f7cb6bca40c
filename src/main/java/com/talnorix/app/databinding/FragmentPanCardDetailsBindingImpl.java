/*
 * Concrete binding for fragment_pan_card_details. The public constructor maps the inflated tree
 * into a 13-slot array, and the private one casts or wraps each slot into the base class fields,
 * then marks the binding dirty and requests a rebind. A single long of dirty flags, guarded by
 * synchronized(this), is shared by invalidateAll, hasPendingBindings and executeBindings. Only one
 * variable id is accepted, and no fields are observed, so onFieldChange never reports a change.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentPanCardDetailsBindingImpl extends FragmentPanCardDetailsBinding  {

    /**
     * No included layouts are listed here, so mapBindings receives null; the included bindings are
     * built from their root views in the private constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 2 to 12; slots 0 and 1 are not
        // listed and are read as the root layout and panVerificationLoadingLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepView, 2);
        sViewsWithIds.put(R.id.pan_audio_layout, 3);
        sViewsWithIds.put(R.id.panAddedLayout, 4);
        sViewsWithIds.put(R.id.uploadViewPan, 5);
        sViewsWithIds.put(R.id.buttons, 6);
        sViewsWithIds.put(R.id.panLoadingLayout, 7);
        sViewsWithIds.put(R.id.panUploadFailedButtons, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.divider0, 11);
        sViewsWithIds.put(R.id.divider1, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1L, but the constructor's invalidateAll sets it to 0x2L before the instance is
     * returned; zero means no pending bindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPanCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, slots 0 to 12, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPanCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count agrees with onFieldChange, which watches nothing. Each included
        // layout gets its own binding only when its slot is non-null; otherwise null is passed to
        // the base field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (bindings[6] != null) ? com.talnorix.app.databinding.LayoutTwoButtonsBinding.bind((android.view.View) bindings[6]) : null
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (bindings[4] != null) ? com.talnorix.app.databinding.ImageAddedLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.talnorix.app.databinding.LayoutCreditAudioFileBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[7] != null) ? com.talnorix.app.databinding.LayoutImageWithTextsBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[8] != null) ? com.talnorix.app.databinding.LayoutTwoButtonsBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? com.talnorix.app.databinding.LayoutOnboardingStepDetailsBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (bindings[5] != null) ? com.talnorix.app.databinding.LayoutImageWithButtonsBinding.bind((android.view.View) bindings[5]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags these two views carried into mapping; setRootTag then records this
        // binding on the root view so a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        this.panVerificationLoadingLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the flags are set and a rebind is requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag write consistent with hasPendingBindings and
        // executeBindings running on another thread.
        synchronized(this) {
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
        // Only id 30 is handled; any other id returns false, so a caller can tell the variable was
        // not applied. A value of the wrong type fails the cast with ClassCastException.
        if (30 == variableId) {
            setPancarddetailsviewmodel((com.talnorix.app.creditonboarding.pancarddetails.PanCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPancarddetailsviewmodel(@Nullable com.talnorix.app.creditonboarding.pancarddetails.PanCardDetailsViewModel Pancarddetailsviewmodel) {
        // Only stores the reference for the base getter; the dirty flags are left as they are.
        this.mPancarddetailsviewmodel = Pancarddetailsviewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass: no view property is set, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
