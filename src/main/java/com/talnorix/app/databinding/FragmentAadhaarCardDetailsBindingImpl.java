/*
 * Concrete binding for the Aadhaar card details layout. mapBindings walks the inflated tree and
 * fills a 21-slot array, using sViewsWithIds to place views with IDs and layout tags to place the
 * rest. The private constructor casts each slot into the superclass fields and wraps
 * included-layout roots in their own bindings. It then tags the root and calls invalidateAll,
 * which sets a dirty bit and requests a rebind. executeBindings only clears that bit, because no
 * view in this layout reads the view model.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.aadharcarddetails.AadhaarCardDetailsViewModel;
import com.talnorix.app.views.RobotoMediumTextView;

public class FragmentAadhaarCardDetailsBindingImpl extends FragmentAadhaarCardDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Included layouts are handled by IDs in sViewsWithIds plus bind calls in the constructor,
        // so no IncludedLayouts table is needed.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 4 to 20 appear here. Slots 0
        // to 3 come from tagged views instead, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_layout, 4);
        sViewsWithIds.put(R.id.stepView, 5);
        sViewsWithIds.put(R.id.uploadFrontView, 6);
        sViewsWithIds.put(R.id.imageAddedFrontView, 7);
        sViewsWithIds.put(R.id.uploadBackView, 8);
        sViewsWithIds.put(R.id.imageAddedBackView, 9);
        sViewsWithIds.put(R.id.buttons, 10);
        sViewsWithIds.put(R.id.loadingLayout, 11);
        sViewsWithIds.put(R.id.uploadFailedButtons, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.divider0, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.scroll_layout_aadhaar, 17);
        sViewsWithIds.put(R.id.tvFrontPage, 18);
        sViewsWithIds.put(R.id.tvBackPage, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAadhaarCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // 21 is the array size, covering slots 0 to 20; it must be greater than the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentAadhaarCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Slot numbers must match the table above, for example bindings[13] for appBarLayout. A
        // slot that mapBindings leaves null gives null for the nested binding instead of a call to
        // bind.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[13]
                , (bindings[4] != null) ? LayoutCreditAudioFileBinding.bind((View) bindings[4]) : null
                , (bindings[10] != null) ? LayoutTwoButtonsBinding.bind((View) bindings[10]) : null
                , (View) bindings[15]
                , (View) bindings[16]
                , (bindings[9] != null) ? ImageAddedLayoutBinding.bind((View) bindings[9]) : null
                , (bindings[7] != null) ? ImageAddedLayoutBinding.bind((View) bindings[7]) : null
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (bindings[11] != null) ? LayoutImageWithTextsBinding.bind((View) bindings[11]) : null
                , (ProgressBar) bindings[20]
                , (ScrollView) bindings[17]
                , (bindings[5] != null) ? LayoutOnboardingStepDetailsBinding.bind((View) bindings[5]) : null
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (RobotoMediumTextView) bindings[19]
                , (RobotoMediumTextView) bindings[18]
                , (bindings[8] != null) ? LayoutImageWithButtonsBinding.bind((View) bindings[8]) : null
                , (bindings[12] != null) ? LayoutTwoButtonsBinding.bind((View) bindings[12]) : null
                , (bindings[6] != null) ? LayoutImageWithButtonsBinding.bind((View) bindings[6]) : null
        );
        // Clears the layout tags that mapBindings used to find slots 3, 2, 1 and 0, so those tags
        // no longer appear on the views.
        this.aadhaarVerificationLoadingLayout.setTag(null);
        this.llBackPage.setTag(null);
        this.llFrontPage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding, so later lookups from the root view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class sets; any nonzero value makes hasPendingBindings return
            // true until executeBindings runs.
            mDirtyFlags = 2;
        }
        // Schedules executeBindings, which resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 1 is accepted. An object of another type passed with ID 1 throws
        // ClassCastException at the cast; any other ID returns false and ignores the value.
        if (1 == variableId) {
            setAadharcarddetailsviewmodel((com.talnorix.app.creditonboarding.aadharcarddetails.AadhaarCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAadharcarddetailsviewmodel(@Nullable AadhaarCardDetailsViewModel Aadharcarddetailsviewmodel) {
        // Only stores the reference; it marks nothing dirty and requests no rebind.
        this.mAadharcarddetailsviewmodel = Aadharcarddetailsviewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so there are no observed fields to report
        // changes for.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
