/*
 * Concrete binding for the jumbocash ledger details layout. The constructor maps nine view slots,
 * passes eight of them to FragmentJumbocashLedgerDetailsBinding, keeps the root container itself
 * and marks the binding dirty. The view model is only stored, and executeBindings only resets
 * mDirtyFlags, so a rebind never writes to a view.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.payments.PaymentsViewModel;

public class FragmentJumbocashLedgerDetailsBindingImpl extends FragmentJumbocashLedgerDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from view ids; slot 0, the root container, is absent and is found by
        // mapBindings through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.main_content_cl, 2);
        sViewsWithIds.put(R.id.header_detail_label_tv, 3);
        sViewsWithIds.put(R.id.header_cash_amount, 4);
        sViewsWithIds.put(R.id.header_details_divider_view, 5);
        sViewsWithIds.put(R.id.header_rv, 6);
        sViewsWithIds.put(R.id.policies_rv, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentJumbocashLedgerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJumbocashLedgerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: header_cash_amount
        // (slot 4) comes first and toolbar (slot 1) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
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
            // Stays true after a setViewModel call until executeBindings runs, since setViewModel
            // neither sets nor clears a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is the only variable this binding accepts; any other id returns false.
        if (41 == variableId) {
            setViewModel((PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentsViewModel ViewModel) {
        // No rebind is requested, so the views show no change from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without touching any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x2 in the constructor before the first rebind is requested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
