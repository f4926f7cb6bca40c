/*
 * Concrete binding for fragment_business_proof_details. The public constructor calls mapBindings,
 * which walks the view tree into a 20-slot array. Views listed in sViewsWithIds land at their
 * mapped index; slots 0 to 2 hold the root ConstraintLayout, llFrontPage and
 * businessVerificationLoadingLayout. Each slot is cast, or wrapped in an included-layout binding,
 * and passed to the superclass constructor. A dirty-flag word records pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it without writing to any view.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentBusinessProofDetailsBindingImpl extends FragmentBusinessProofDetailsBinding  {

    /**
     * Null, so no include table is passed to mapBindings. Included layouts are instead found by
     * ID, and the private constructor wraps them with their own bind methods.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. For example, R.id.toolbar maps to
        // 11, so bindings[11] is cast to Toolbar in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepView, 3);
        sViewsWithIds.put(R.id.document_audio_layout, 4);
        sViewsWithIds.put(R.id.uploadDocumentView, 5);
        sViewsWithIds.put(R.id.documentAddedLayout, 6);
        sViewsWithIds.put(R.id.businessLoadingLayout, 7);
        sViewsWithIds.put(R.id.businessUploadFailedButtons, 8);
        sViewsWithIds.put(R.id.buttons, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.divider0, 12);
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.llDocumentType, 14);
        sViewsWithIds.put(R.id.tvDocumentType, 15);
        sViewsWithIds.put(R.id.tvDocumentTypeSubText, 16);
        sViewsWithIds.put(R.id.documentTypeLayout, 17);
        sViewsWithIds.put(R.id.documentTypeSpinner, 18);
        sViewsWithIds.put(R.id.tvFrontPage, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as -1L, all bits set, so hasPendingBindings reports pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBusinessProofDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, covering slots 0 through 19; the highest index in sViewsWithIds is
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessProofDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (bindings[7] != null) ? com.talnorix.app.databinding.LayoutImageWithTextsBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[8] != null) ? com.talnorix.app.databinding.LayoutTwoButtonsBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[9] != null) ? com.talnorix.app.databinding.LayoutTwoButtonsBinding.bind((android.view.View) bindings[9]) : null
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (bindings[6] != null) ? com.talnorix.app.databinding.ImageAddedLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[4] != null) ? com.talnorix.app.databinding.LayoutCreditAudioFileBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[17]
            , (com.talnorix.app.views.CustomSpinner) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[3] != null) ? com.talnorix.app.databinding.LayoutOnboardingStepDetailsBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[15]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[16]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[19]
            , (bindings[5] != null) ? com.talnorix.app.databinding.LayoutImageWithButtonsBinding.bind((android.view.View) bindings[5]) : null
            );
        // The three views mapped outside sViewsWithIds have their tags reset to null after
        // mapping.
        this.businessVerificationLoadingLayout.setTag(null);
        this.llFrontPage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view, so DataBindingUtil can later return it
        // for that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so mDirtyFlags is non-zero and hasPendingBindings returns true
                // until executeBindings resets it to 0.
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
        // Only variable ID 5 is handled. Any other ID makes the method return false and changes
        // nothing.
        if (5 == variableId) {
            setBusinessproofdetailsviewmodel((com.talnorix.app.creditonboarding.businessproofdetails.BusinessProofDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusinessproofdetailsviewmodel(@Nullable com.talnorix.app.creditonboarding.businessproofdetails.BusinessProofDetailsViewModel Businessproofdetailsviewmodel) {
        // Only stores the reference. It neither sets a dirty bit nor calls requestRebind, so
        // assigning a view-model does not schedule executeBindings.
        this.mBusinessproofdetailsviewmodel = Businessproofdetailsviewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and every
        // change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so a concurrent invalidate is either cleared here or seen afterwards. No view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
