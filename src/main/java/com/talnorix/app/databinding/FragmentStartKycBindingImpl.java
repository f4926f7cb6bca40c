/*
 * Concrete binding for fragment_start_kyc: it locates 18 id-tagged views plus the root, hands them
 * to the parent constructor and implements the rebind bookkeeping the base class requires. A
 * static table maps each view id to a slot in the bindings array. mapBindings fills that array,
 * and the private constructor casts each slot to its field's type. Since no variables or
 * expressions exist, invalidateAll only sets a flag and requests a rebind, and executeBindings
 * just clears that flag. mDirtyFlags is guarded by locking on the binding instance.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentStartKycBindingImpl extends FragmentStartKycBinding {

    /**
     * Null because the layout has no included layouts to expand into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor: R.id.button maps to
        // 18, and bindings[18] is cast to RobotoRegularTextView for the button field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_heading, 3);
        sViewsWithIds.put(R.id.imageCardView, 4);
        sViewsWithIds.put(R.id.imageView0, 5);
        sViewsWithIds.put(R.id.heading_title, 6);
        sViewsWithIds.put(R.id.rbi_guidelines_layout, 7);
        sViewsWithIds.put(R.id.subheadingTitle, 8);
        sViewsWithIds.put(R.id.imageView1, 9);
        sViewsWithIds.put(R.id.clStepsToKyc, 10);
        sViewsWithIds.put(R.id.instruction_heading, 11);
        sViewsWithIds.put(R.id.photo_icon_layout, 12);
        sViewsWithIds.put(R.id.stepsLayout, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.bottom_layout_start_kyc, 15);
        sViewsWithIds.put(R.id.termsAndConditionTextTitle, 16);
        sViewsWithIds.put(R.id.termsAndConditionTextSubTitle, 17);
        sViewsWithIds.put(R.id.button, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStartKycBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slot 0 for the root plus slots 1 to 18 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentStartKycBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Slot 0 holds the root, kept separately since the parent class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping is finished.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to whichever thread later runs hasPendingBindings
        // or executeBindings.
        synchronized(this) {
                // Bit 0 is the only bit the class uses; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending rebind between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value here; clearing the flags is all a rebind does, and it ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
