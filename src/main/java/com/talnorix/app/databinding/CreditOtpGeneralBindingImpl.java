/*
 * Concrete binding that copies the title and description of a CreditOtpDialogState.General into
 * two text views of credit_otp_general. setOtpDialogState stores the state, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock; then, if either bit is set, it reads both strings from the state and
 * writes them with TextViewBindingAdapter. A null state yields null for both strings. Flag reads
 * and writes are synchronized on this, so a setter on another thread cannot lose its bit between
 * the snapshot and the reset.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class CreditOtpGeneralBindingImpl extends CreditOtpGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id mapping; the constructor's casts show the root, title and
        // description filling slots 0 to 2, so mapBindings needs four slots.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.talnorix.app.views.RobotoRegularTextView mboundView2;

    public CreditOtpGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditOtpGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[1]
            );
        // The root and the description view are kept privately; the tags on them and on the title
        // are cleared after mapping, before setRootTag marks the root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.talnorix.app.views.RobotoRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.robotoMediumTextView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests the mask 0x3, so this
                // bit alone rewrites both texts.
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
        // Any other id returns false and leaves the stored state unchanged.
        if (29 == variableId) {
            setOtpDialogState((com.talnorix.app.creditnew.dialog.CreditOtpDialogState.General) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtpDialogState(@Nullable com.talnorix.app.creditnew.dialog.CreditOtpDialogState.General OtpDialogState) {
        this.mOtpDialogState = OtpDialogState;
        synchronized(this) {
            // Sets bit 0x1 before asking for the rebind, so the pending pass sees a nonzero flag
            // under the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same variable id that setVariable checks.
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
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets its bit on the fresh word and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState.General otpDialogState = mOtpDialogState;
        java.lang.String audioDescription = null;
        java.lang.String audioTitle = null;

        // For example, after invalidateAll only bit 0x2 is set, 0x2 & 0x3 is nonzero, and both
        // strings are read; with a null state they stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (otpDialogState != null) {
                    // read otpDialogState.description
                    audioDescription = otpDialogState.getDescription();
                    // read otpDialogState.title
                    audioTitle = otpDialogState.getTitle();
                }
        }
        // Both views are written even when the strings are null, so a cleared state blanks the
        // title and description rather than leaving the old text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, audioDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.robotoMediumTextView3, audioTitle);
        }
    }
    /**
     * All bits are set until the constructor runs invalidateAll, which narrows the word to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
