/*
 * Concrete binding for no_qr_bottom_sheet. It maps the inflated views into a nine-slot array
 * through an id-to-slot table and hands the slots, cast to their types, to the base constructor. A
 * dirty-flag long guarded by synchronized(this) records pending work. executeBindings only clears
 * that flag, because no expression links the view model to any view.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class NoQrBottomSheetBindingImpl extends NoQrBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array built by mapBindings. Slots 1 to 8 come
        // from this table, and slot 0 is left for the root coordinator layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_layout, 1);
        sViewsWithIds.put(R.id.arrow_icon, 2);
        sViewsWithIds.put(R.id.no_qr_title, 3);
        sViewsWithIds.put(R.id.no_qr_description, 4);
        sViewsWithIds.put(R.id.recent_layout, 5);
        sViewsWithIds.put(R.id.recent_title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.recent_distributors_list, 8);
    }

    public NoQrBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the eight id-mapped children plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoQrBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[4]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[6]
            );
        // Clears the tag on the root layout before setRootTag records this binding against the
        // root view.
        this.bottomSheetCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, which replaces the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method writes a nonzero flag, because setViewModel changes no flag and
                // requests no rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero bit counts as pending, whichever bit it is.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the generated id of the viewModel variable
        if (41 == variableId) {
            setViewModel((com.talnorix.app.creditnew.CreditNewViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnorix.app.creditnew.CreditNewViewModel ViewModel) {
        // Only stores the reference, and no views change as a result.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered to trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding step, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
