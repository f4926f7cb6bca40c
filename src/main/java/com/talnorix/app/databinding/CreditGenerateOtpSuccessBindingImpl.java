/*
 * Pushes an OtpGenerated state into the success layout. otpText goes to mboundView1, amount to
 * tvAmount, otpText0 through otpText3 to tvOtpField1 through tvOtpField4, and remainingTimeText to
 * tvOtpValidCountDown. imageView21, linearLayout and tvOtpDescription are located by id and get no
 * data. A dirty mask guarded by synchronizing on this tracks changes: setOtpDialogState sets 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings snapshots and clears the
 * mask, reads all seven strings when either bit is set, then writes them to the views.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CreditGenerateOtpSuccessBindingImpl extends CreditGenerateOtpSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views marked in the layout only by id take slots 8 to 10, after the eight tagged slots 0
        // to 7.
        sViewsWithIds.put(R.id.imageView21, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.tv_otp_description, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.talnorix.app.views.RobotoMediumTextView mboundView1;

    public CreditGenerateOtpSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, seven tagged text views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CreditGenerateOtpSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is tvAmount and indexes 3 to 6 are the OTP fields in order. This index mapping
        // and the base constructor's parameter order must agree.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[3]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[4]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[5]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[6]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each view's binding tag once the direct reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talnorix.app.views.RobotoMediumTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvOtpField1.setTag(null);
        this.tvOtpField2.setTag(null);
        this.tvOtpField3.setTag(null);
        this.tvOtpField4.setTag(null);
        this.tvOtpValidCountDown.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass writes all seven texts even if no state is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing. 0x2 alone still passes the 0x3 mask, so a
                // dropped 0x1 bit costs nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, so it is false only between a completed pass and
            // the next setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 29 is the only one accepted; other ids return false. A value of a different
        // type throws ClassCastException at the cast.
        if (29 == variableId) {
            setOtpDialogState((com.talnorix.app.creditnew.dialog.CreditOtpDialogState.OtpGenerated) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setOtpDialogState(@Nullable com.talnorix.app.creditnew.dialog.CreditOtpDialogState.OtpGenerated OtpDialogState) {
        this.mOtpDialogState = OtpDialogState;
        synchronized(this) {
            // ORing keeps a pending 0x2: 0x2 | 0x1 = 0x3, and the next pass refreshes every bound
            // text view.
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
            // The mask is cleared under the lock. A setter call made while views are being written
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState.OtpGenerated otpDialogState = mOtpDialogState;
        java.lang.String otpDialogStateOtpText = null;
        java.lang.String otpDialogStateOtpText2 = null;
        java.lang.String otpDialogStateOtpText0 = null;
        java.lang.String otpDialogStateAmount = null;
        java.lang.String otpDialogStateOtpText3 = null;
        java.lang.String otpDialogStateRemainingTimeText = null;
        java.lang.String otpDialogStateOtpText1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves all seven strings null, so every bound text view is set to
                // null.
                if (otpDialogState != null) {
                    // read otpDialogState.otpText
                    otpDialogStateOtpText = otpDialogState.getOtpText();
                    // read otpDialogState.otpText2
                    otpDialogStateOtpText2 = otpDialogState.getOtpText2();
                    // read otpDialogState.otpText0
                    otpDialogStateOtpText0 = otpDialogState.getOtpText0();
                    // read otpDialogState.amount
                    otpDialogStateAmount = otpDialogState.getAmount();
                    // read otpDialogState.otpText3
                    otpDialogStateOtpText3 = otpDialogState.getOtpText3();
                    // read otpDialogState.remainingTimeText
                    otpDialogStateRemainingTimeText = otpDialogState.getRemainingTimeText();
                    // read otpDialogState.otpText1
                    otpDialogStateOtpText1 = otpDialogState.getOtpText1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The OTP fields are offset by one from the getters: otpText0 feeds tvOtpField1 and
            // otpText3 feeds tvOtpField4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, otpDialogStateOtpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, otpDialogStateAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpField1, otpDialogStateOtpText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpField2, otpDialogStateOtpText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpField3, otpDialogStateOtpText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpField4, otpDialogStateOtpText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpValidCountDown, otpDialogStateRemainingTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpDialogState
        flag 1 (0x2L): null
    flag mapping end*/
}
