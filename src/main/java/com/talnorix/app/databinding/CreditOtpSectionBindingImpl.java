/*
 * Keeps the OTP section's views in step with a CreditOtpDialogState. Setting the state or calling
 * invalidateAll marks bits in mDirtyFlags under a lock and asks for a rebind. executeBindings
 * later takes and clears those bits, reads the state's texts and show flags, and pushes them to
 * the button, the outer card and the text view. A null state leaves every text null and hides both
 * the button and the card.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class CreditOtpSectionBindingImpl extends CreditOtpSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageView18 is mapped by id, to slot 3 of the four-slot array that mapBindings
        // fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView18, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.talnorix.app.views.RobotoRegularTextView mboundView1;

    public CreditOtpSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditOtpSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.talnorix.app.views.RobotoBoldButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.getOtpBtn.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talnorix.app.views.RobotoRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Runs after all views are assigned, so the first pass of executeBindings can write to
        // them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It overwrites rather than ORs, replacing the
                // all-ones start value of mDirtyFlags.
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
        // Only variable id 29 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (29 == variableId) {
            setOtpDialogState((com.talnorix.app.creditnew.dialog.CreditOtpDialogState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtpDialogState(@Nullable com.talnorix.app.creditnew.dialog.CreditOtpDialogState OtpDialogState) {
        this.mOtpDialogState = OtpDialogState;
        synchronized(this) {
            // Bit 0x1 records a new state; ORing keeps a pending 0x2 full refresh if one is
            // already set.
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
            // Copies and clears the flags under the lock. A setter called while the views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the data from the model (ViewModel or Model)
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState otpDialogState = mOtpDialogState;
        // Process the data according to the logic defined in the model
        java.lang.String otpDialogStateOtpBarText = null;
        int otpDialogStateOtpBarVisible = 0;
        int otpDialogStateOtpBarButtonVisible = 0;
        java.lang.String otpDialogStateOtpBarButtonText = null;
        boolean otpDialogStateShowOtpBarButton = false;
        boolean otpDialogStateShowOtpBar = false;

        // Mask 0x3 covers both the new-state bit and the full-refresh bit; with neither set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


            if (otpDialogState != null) {
                // read otpDialogState.otpBarText
                otpDialogStateOtpBarText = otpDialogState.getOtpBarText();
                // read otpDialogState.otpBarButtonText
                otpDialogStateOtpBarButtonText = otpDialogState.getOtpBarButtonText();
                // read otpDialogState.showOtpBarButton
                otpDialogStateShowOtpBarButton = otpDialogState.getShowOtpBarButton();
                // read otpDialogState.showOtpBar
                otpDialogStateShowOtpBar = otpDialogState.getShowOtpBar();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(otpDialogStateShowOtpBarButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(otpDialogStateShowOtpBar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // showOtpBarButton ? View.VISIBLE : View.GONE
            otpDialogStateOtpBarButtonVisible = otpDialogStateShowOtpBarButton ? android.view.View.VISIBLE : android.view.View.GONE;
            // showOtpBar ? View.VISIBLE : View.GONE
            otpDialogStateOtpBarVisible = otpDialogStateShowOtpBar ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: showOtpBar true and showOtpBarButton false make the card VISIBLE and the button
        // GONE, while both texts are still written, even into the hidden button.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getOtpBtn, otpDialogStateOtpBarButtonText);
            this.getOtpBtn.setVisibility(otpDialogStateOtpBarButtonVisible);
            this.mboundView0.setVisibility(otpDialogStateOtpBarVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, otpDialogStateOtpBarText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
