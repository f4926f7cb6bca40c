/*
 * Wires sixteen views into the parent's fields and keeps a single dirty flag. mapBindings fills an
 * array whose slot 0 is the CoordinatorLayout root, and slots 1 to 15 follow the id table. The
 * private constructor casts each slot to its view type and passes it in the parent's parameter
 * order. setVariable routes one variable id to setViewModel, which stores the model.
 * executeBindings only resets the flag.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class ScratchCardDetailBottomSheetBindingImpl extends ScratchCardDetailBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table fixes each id's slot, and the constructor must use the same slots. For
        // example, details_end_date_tv is slot 12, so bindings[12] becomes detailsEndDateTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_layout, 1);
        sViewsWithIds.put(R.id.details_company_logo, 2);
        sViewsWithIds.put(R.id.details_company_name, 3);
        sViewsWithIds.put(R.id.details_congrats_tv, 4);
        sViewsWithIds.put(R.id.details_subtitle_tv, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.details_added_on_label_tv, 7);
        sViewsWithIds.put(R.id.details_added_on_date_tv, 8);
        sViewsWithIds.put(R.id.details_start_date_label_tv, 9);
        sViewsWithIds.put(R.id.details_start_date_tv, 10);
        sViewsWithIds.put(R.id.details_end_date_label_tv, 11);
        sViewsWithIds.put(R.id.details_end_date_tv, 12);
        sViewsWithIds.put(R.id.validity_divider, 13);
        sViewsWithIds.put(R.id.validity_tv, 14);
        sViewsWithIds.put(R.id.detail_cta_label, 15);
    }

    public ScratchCardDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScratchCardDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, so the slot indices jump around. For
        // example, the CTA label is slot 15 but is passed as the third view.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[15]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[8]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[3]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[4]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[11]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[12]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[9]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[10]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[13]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[14]
            );
        // invalidateAll at the end of this constructor replaces this value, so a new instance
        // starts with the flag at 0x2 and a rebind requested.
        this.mDirtyFlags = -1L;
        // Clears the tag on the root, which is bindings[0], before setRootTag records this binding
        // on it.
        this.bottomSheetCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the synchronized section covers only the flag
        // write.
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
        // Only variable id 41 is accepted, and its value is cast to RewardViewModel. Passing
        // another type under that id throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.rewards.RewardViewModel ViewModel) {
        // Stores the model only. mDirtyFlags is left as it is, and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
