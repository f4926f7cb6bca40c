/*
 * Binds a NoOtpAvailable state to the no-OTP layout. The state's title goes into
 * robotoMediumTextView7 and its description into mboundView2, while the image view gets no data. A
 * 64-bit dirty mask, guarded by synchronizing on this, records what changed. setOtpDialogState and
 * invalidateAll set bits and request a rebind; executeBindings later snapshots and clears the mask
 * and writes text only when a relevant bit is set. The constructor maps the view tree once and
 * ends with invalidateAll, so the first pass always runs a full bind.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CreditGenerateOtpNoOtpAvailableBindingImpl extends CreditGenerateOtpNoOtpAvailableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is marked in the layout only by its id, so it gets slot 3. Slots 0 to 2
        // go to the root and the two tagged text views.
        sViewsWithIds.put(R.id.iv_no_otp_available, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.talnorix.app.views.RobotoRegularTextView mboundView2;

    public CreditGenerateOtpNoOtpAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two text views and the image view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditGenerateOtpNoOtpAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, now that the reference is
        // held directly.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.talnorix.app.views.RobotoRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.robotoMediumTextView7.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings writes both texts even if no state is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. Bit 0x2 alone still
                // passes the 0x3 mask, so the next pass rebinds everything anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 29 is the only one accepted; any other id returns false and leaves the state
        // untouched. A value of a different type fails the cast with ClassCastException.
        if (29 == variableId) {
            setOtpDialogState((com.talnorix.app.creditnew.dialog.CreditOtpDialogState.NoOtpAvailable) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setOtpDialogState(@Nullable com.talnorix.app.creditnew.dialog.CreditOtpDialogState.NoOtpAvailable OtpDialogState) {
        this.mOtpDialogState = OtpDialogState;
        synchronized(this) {
            // Example: just after construction the mask is 0x2. Setting a state makes it 0x2 | 0x1
            // = 0x3, and either bit makes the next executeBindings refresh both texts.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen together inside the lock. A setter call that
            // arrives during the bind sets fresh bits and schedules another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState.NoOtpAvailable otpDialogState = mOtpDialogState;
        java.lang.String otpDialogStateDescription = null;
        java.lang.String otpDialogStateTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state both strings stay null, so both text views are set to null
                // text.
                if (otpDialogState != null) {
                    // read otpDialogState.description
                    otpDialogStateDescription = otpDialogState.getDescription();
                    // read otpDialogState.title
                    otpDialogStateTitle = otpDialogState.getTitle();
                }
        }
        // Uses the same 0x3 mask. Both getters run before either view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, otpDialogStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.robotoMediumTextView7, otpDialogStateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpDialogState
        flag 1 (0x2L): null
    flag mapping end*/
}
