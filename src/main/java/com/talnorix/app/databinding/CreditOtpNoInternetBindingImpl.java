/*
 * Concrete binding that shows the message of a CreditOtpDialogState.ErrorState in the one bound
 * text view of credit_otp_no_internet. setOtpDialogState stores the state, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it writes getMessage() into the view, or null when there
 * is no state. The title and image views are only looked up, not bound.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class CreditOtpNoInternetBindingImpl extends CreditOtpNoInternetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and title get slots 2 and 3, while the root and the message view take slots 0
        // and 1, so mapBindings is sized for four.
        sViewsWithIds.put(R.id.imageView23, 2);
        sViewsWithIds.put(R.id.robotoMediumTextView3, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.talnorix.app.views.RobotoRegularTextView mboundView1;

    public CreditOtpNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditOtpNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[3]
            );
        // Clears the tags on the root and the message view once they are mapped; setRootTag then
        // marks the root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talnorix.app.views.RobotoRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is bit 0x2, which the mask 0x3 in executeBindings includes, so
                // the message is written on the first pass.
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
        // Other ids return false without touching the stored state.
        if (29 == variableId) {
            setOtpDialogState((com.talnorix.app.creditnew.dialog.CreditOtpDialogState.ErrorState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtpDialogState(@Nullable com.talnorix.app.creditnew.dialog.CreditOtpDialogState.ErrorState OtpDialogState) {
        this.mOtpDialogState = OtpDialogState;
        synchronized(this) {
            // Marks bit 0x1 under the lock before requesting the rebind, so the scheduled pass
            // sees work to do.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one synchronized block means a setOtpDialogState call during the
        // pass raises a new flag and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState.ErrorState otpDialogState = mOtpDialogState;
        java.lang.String otpDialogStateMessage = null;

        // Example: a state set after the first pass leaves the flags at 0x1, and 0x1 & 0x3 = 1, so
        // the message is read, or stays null if the state was set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (otpDialogState != null) {
                    // read otpDialogState.message
                    otpDialogStateMessage = otpDialogState.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written even when null, so clearing the state empties the message instead of keeping
            // the old one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, otpDialogStateMessage);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the word with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
