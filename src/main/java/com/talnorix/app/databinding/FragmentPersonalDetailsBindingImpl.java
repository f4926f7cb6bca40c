/*
 * Concrete binding for fragment_personal_details. Construction runs in two steps: mapBindings
 * fills an 18-slot array from the inflated tree, then the private constructor casts or wraps each
 * slot into the base fields, clears tags, registers itself on the root and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share one long of dirty flags under
 * synchronized(this). One variable id is recognised, and no observable fields are tracked, so
 * rebinding only ever clears the flags.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentPersonalDetailsBindingImpl extends FragmentPersonalDetailsBinding  {

    /**
     * Null because no included layouts are mapped through this table; each included binding is
     * created in the private constructor from the view in its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns view ids to slots 4 through 17; slots 0 to 3 are not listed and become the root,
        // mboundView1, llFrontPage and pDVerificationLoadingLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_details_audio_layout, 4);
        sViewsWithIds.put(R.id.stepView, 5);
        sViewsWithIds.put(R.id.uploadPhotoView, 6);
        sViewsWithIds.put(R.id.personalPhotoAddedLayout, 7);
        sViewsWithIds.put(R.id.pDLoadingLayout, 8);
        sViewsWithIds.put(R.id.pDUploadFailedButtons, 9);
        sViewsWithIds.put(R.id.buttons, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.divider0, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.tvOwnersPhoto, 15);
        sViewsWithIds.put(R.id.tvOwnerDetails, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The -1L start is replaced by 0x2L when the constructor calls invalidateAll, so a finished
     * instance always begins with a pending binding.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slots 0 to 17, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 fits onFieldChange, which observes nothing. Included layouts whose
        // slot is null get null instead of a binding, and tvOwnersPhoto comes from slot 15 while
        // tvOwnerDetails comes from slot 16, opposite to the argument order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (bindings[10] != null) ? com.talnorix.app.databinding.LayoutTwoButtonsBinding.bind((android.view.View) bindings[10]) : null
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[8] != null) ? com.talnorix.app.databinding.LayoutImageWithTextsBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[9] != null) ? com.talnorix.app.databinding.LayoutTwoButtonsBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (bindings[4] != null) ? com.talnorix.app.databinding.LayoutCreditAudioFileBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[7] != null) ? com.talnorix.app.databinding.ImageAddedLayoutBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (bindings[5] != null) ? com.talnorix.app.databinding.LayoutOnboardingStepDetailsBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[16]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[15]
            , (bindings[6] != null) ? com.talnorix.app.databinding.LayoutImageWithButtonsBinding.bind((android.view.View) bindings[6]) : null
            );
        // Tags on the four views taken from unlisted slots are cleared after mapping has used
        // them, and setRootTag then stores this binding on the root so the view can be traced back
        // to it.
        this.llFrontPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pDVerificationLoadingLayout.setTag(null);
        setRootTag(root);
        // Called after all assignments so that a requested rebind never runs against an unassigned
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronising on this makes the flag write visible to hasPendingBindings and
        // executeBindings called from another thread.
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
        // Only id 32 is routed to the model setter; any other id returns false to signal it was
        // not used. A value that is not a PersonalDetailsViewModel fails the cast with
        // ClassCastException.
        if (32 == variableId) {
            setPersonaldetailsviewmodel((com.talnorix.app.creditonboarding.personaldetails.PersonalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonaldetailsviewmodel(@Nullable com.talnorix.app.creditonboarding.personaldetails.PersonalDetailsViewModel Personaldetailsviewmodel) {
        // Stores the reference for the base getter and nothing else; the dirty flags and views are
        // untouched.
        this.mPersonaldetailsviewmodel = Personaldetailsviewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass because no view property is bound here;
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
