/*
 * Wraps a root LinearLayout that holds a MainVerticalRecyclerView and an optional included
 * IcVoiceFabButtonBinding, and declares no bindable variables. The public constructor has
 * mapBindings fill a three-slot array. The private constructor passes slot 2 to the superclass,
 * binds slot 1 when present, and schedules one rebind. After that, the dirty flag only records
 * whether that rebind has run.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CashbackLayoutBindingImpl extends CashbackLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the index the private constructor casts to MainVerticalRecyclerView;
        // mapBindings is given 3 slots, so every index here must stay below 3.
        sViewsWithIds.put(R.id.rv_main_recycler_view2, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.talnorix.app.databinding.IcVoiceFabButtonBinding mboundView1;

    // runtime flag for configurations changes that require rebind
    private long mDirtyFlags = -1L;

    public CashbackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CashbackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView) bindings[2]
            );
        
        // Slot 1 can be empty, so this field is null whenever the included view was not found.
        this.mboundView1 = bindings[1] != null ? com.talnorix.app.databinding.IcVoiceFabButtonBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
