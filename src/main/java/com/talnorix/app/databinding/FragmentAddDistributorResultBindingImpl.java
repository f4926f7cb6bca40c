/*
 * Concrete binding for fragment_add_distributor_result. A static table gives each of the fourteen
 * child ids a slot from 1 to 14, mapBindings fills a fifteen-slot array from the inflated root,
 * and the constructor casts those slots into the typed fields of the superclass. The layout has no
 * variables or expressions, so setVariable, onFieldChange and executeBindings do no binding work.
 * Only mDirtyFlags changes, under a lock on this: it becomes 1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

@SuppressWarnings("unchecked")
public class FragmentAddDistributorResultBindingImpl extends FragmentAddDistributorResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the constructor reads back; slot 0 is left for the
        // root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageView11, 3);
        sViewsWithIds.put(R.id.robotoBoldTextView, 4);
        sViewsWithIds.put(R.id.tv_distributor_added_desc, 5);
        sViewsWithIds.put(R.id.imageView14, 6);
        sViewsWithIds.put(R.id.robotoRegularTextView2, 7);
        sViewsWithIds.put(R.id.tv_distributor_name, 8);
        sViewsWithIds.put(R.id.tv_phone_number_title, 9);
        sViewsWithIds.put(R.id.tv_phone_number, 10);
        sViewsWithIds.put(R.id.tv_status_title, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.btn_done, 13);
        sViewsWithIds.put(R.id.guideline8, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddDistributorResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the fourteen mapped ids plus index 0 for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddDistributorResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed; this agrees with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.talnorix.app.views.RobotoBoldButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[4]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[5]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[8]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[10]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[9]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[12]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once the bindings have been mapped from the view tree.
        this.mboundView0.setTag(null);
        // Records this binding on root so it can be found from the view later.
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones; this lowers it to 1 and
        // schedules a rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions in this layout; only clears the dirty state.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
