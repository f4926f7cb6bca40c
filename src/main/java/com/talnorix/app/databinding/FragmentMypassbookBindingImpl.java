/*
 * Concrete binding for fragment_mypassbook that the data-binding library instantiates. The public
 * constructor asks mapBindings to fill a seven-slot array from the inflated tree: sViewsWithIds
 * places the id'd views, while slots 0 and 1 hold the root and an inner ConstraintLayout. The
 * private constructor then casts each slot into the base-class fields. mDirtyFlags, guarded by the
 * instance lock, records pending work: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class FragmentMypassbookBindingImpl extends FragmentMypassbookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // the same indices. For example, app_bar goes to slot 3 and is later cast from
        // bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passbook_progress_bar, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.constraintLayout5, 5);
        sViewsWithIds.put(R.id.rv_payment_list, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; invalidateAll in
     * the constructor then replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentMypassbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMypassbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included progress bar is wrapped only when its slot was filled; an empty slot passes
        // null into the base field.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , bindings[2] != null ? ProgressBarSmallBinding.bind((android.view.View) bindings[2]) : null
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // mapBindings locates bound views by their tags, so the tags are cleared once mapping is
        // done.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can return the same binding for that
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        // 41 is the generated id of the viewModel variable
        if (41 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((com.talnorix.app.creditnew.payments.PaymentsViewModel) variable);
        } else {
            // An unknown id is reported by returning false rather than by throwing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.creditnew.payments.PaymentsViewModel ViewModel) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false signals that no change needs a rebind; the base constructor was given
        // zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done here; no view is written.
            mDirtyFlags = 0;
        }
    }
}
