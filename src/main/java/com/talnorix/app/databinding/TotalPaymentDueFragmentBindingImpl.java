/*
 * Implements the binding for total_payment_due_fragment. The static table maps the toolbar, list
 * and progress bar ids to slots 1 to 3, and mapBindings fills four slots, with slot 0 holding the
 * root LinearLayout. The constructor passes these slots to the base class. Setting the view model
 * marks it dirty and asks for a rebind, and executeBindings then only clears the flags.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

/**
 * Binds total_payment_due_fragment. The layout has no expressions, so the view model is only held;
 * bit 0x1 is the view model, 0x2 a full invalidation.
 */
public class TotalPaymentDueFragmentBindingImpl extends TotalPaymentDueFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.items, 2);
        // The include has no id of its own, so its root keeps the included layout's id.
        sViewsWithIds.put(R.id.progress_bar_large, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TotalPaymentDueFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TotalPaymentDueFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar slot holds the include's root view, which ProgressBarLargeBinding.bind
        // wraps when it was found. The first 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[3] != null ? ProgressBarLargeBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending so executeBindings runs once; the all-ones starting flags
        // are replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Variable id 41 is the one setViewModel reports through notifyPropertyChanged; any other
        // id is refused with false.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.duedetails.TotalPaymentDueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.duedetails.TotalPaymentDueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set under the same lock that invalidateAll, hasPendingBindings and
            // executeBindings take.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
