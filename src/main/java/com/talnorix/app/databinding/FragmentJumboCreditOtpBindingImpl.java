/*
 * Implements the OTP screen binding. A static table maps each view id to a slot in a bindings
 * array, and mapBindings walks the inflated tree to fill that array before the slots go to the
 * parent constructor. The only state is a dirty-flag bitmask guarded by synchronizing on this. Bit
 * 0 is set when the included OTP binding reports a change, and bit 1 stands for a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also
 * forward to the included binding so both stay in step. No variables are bound, so executeBindings
 * only clears flags and runs the included binding.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentJumboCreditOtpBindingImpl extends FragmentJumboCreditOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the bindings array size: slot 0 is the root, slot 1 the include, and slots 2 to 15
        // the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits under the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"otp_layout"},
            new int[] {1},
            new int[] {R.layout.otp_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.robotoBoldTextView2, 4);
        sViewsWithIds.put(R.id.robotoRegularTextView4, 5);
        sViewsWithIds.put(R.id.robotoRegularTextView5, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.delete_area, 8);
        sViewsWithIds.put(R.id.iv_back_space, 9);
        sViewsWithIds.put(R.id.robotoRegularTextView6, 10);
        sViewsWithIds.put(R.id.robotoRegularTextView7, 11);
        sViewsWithIds.put(R.id.tv_resend, 12);
        sViewsWithIds.put(R.id.tv_time_left, 13);
        sViewsWithIds.put(R.id.btn_confirm_button, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentJumboCreditOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array from the view tree using both tables, and the
        // private constructor then reads the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentJumboCreditOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, field 0, which is the included OTP binding
        // handled in onFieldChange. The slot indices below must match sViewsWithIds; for example,
        // btnConfirmButton reads slot 14 because R.id.btn_confirm_button maps to 14.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.talnorix.app.views.RobotoBoldButton) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.talnorix.app.databinding.OtpLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[4]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[5]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[6]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[10]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[7]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[12]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root so setRootTag can store this binding there,
        // which lets a later lookup from the view find it.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.otpFields);
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0, because the full-invalidation bit
                // already covers the include.
                mDirtyFlags = 0x2L;
        }
        otpFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock; the included binding is queried after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (otpFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        otpFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeOtpFields((com.talnorix.app.databinding.OtpLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpFields(com.talnorix.app.databinding.OtpLayoutBinding OtpFields, int fieldId) {
        // 0 means any field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during execution sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // Rebinding the included layout is the only work, because this class writes no view values
        // of its own.
        executeBindingsOn(otpFields);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpFields
        flag 1 (0x2L): null
    flag mapping end*/
}
