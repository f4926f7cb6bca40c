/*
 * Supplies the concrete otp_layout binding: a static table gives each of eight ids a slot in the
 * array that mapBindings fills, and the constructor hands those slots to the superclass fields by
 * index. The layout has no bound expressions, so the dirty flag, read and written under
 * synchronized blocks, only tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class OtpLayoutBindingImpl extends OtpLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root ConstraintLayout, which is why mapBindings is sized 9 for
        // these eight entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_otp_one, 1);
        sViewsWithIds.put(R.id.et_otp_one, 2);
        sViewsWithIds.put(R.id.tl_otp_two, 3);
        sViewsWithIds.put(R.id.et_otp_two, 4);
        sViewsWithIds.put(R.id.tl_otp_three, 5);
        sViewsWithIds.put(R.id.et_otp_three, 6);
        sViewsWithIds.put(R.id.tl_otp_four, 7);
        sViewsWithIds.put(R.id.et_otp_four, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OtpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OtpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the table above: et_otp_three is put in slot 6, so bindings[6]
        // becomes etOtpThree, the third edit-text argument; changing a slot in only one place
        // would swap fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[7]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[1]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[5]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root during mapping, since the views are now held in fields.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and marks everything for rebinding; requestRebind then
                // asks for executeBindings to run.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
