/*
 * Binds the end-flow layout to this object. The static table gives each view id a slot, and the
 * constructor fills those slots from the inflated tree, hands them to the superclass and schedules
 * a first bind. The end-flow view model is the only variable, and it can be set through
 * setVariable or its setter. executeBindings only clears the dirty flags and writes nothing to any
 * view. Every read and write of mDirtyFlags is synchronized on the binding.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class FragmentCreditEndFlowBindingImpl extends FragmentCreditEndFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 9, which is why mapBindings
        // below is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.subtitle1, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.divider0, 7);
        sViewsWithIds.put(R.id.buttons, 8);
        sViewsWithIds.put(R.id.endFlowLoadingGif, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCreditEndFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreditEndFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 8 (buttons)
        // goes second and slot 2 (toolbar) goes last, so the cast types and indices must stay in
        // step with that parameter list.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[4]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[5]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after all fields are set, because it marks the binding dirty and requests the first
        // pass, which may call executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x2, and no other code
                // sets any other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field starts with before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of the credit end flow view model
        if (9 == variableId) {
            setCreditendflowviewmodel((com.talnorix.app.creditonboarding.endflow.CreditEndFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditendflowviewmodel(@Nullable com.talnorix.app.creditonboarding.endflow.CreditEndFlowViewModel Creditendflowviewmodel) {
        this.mCreditendflowviewmodel = Creditendflowviewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so nothing is observed and there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
