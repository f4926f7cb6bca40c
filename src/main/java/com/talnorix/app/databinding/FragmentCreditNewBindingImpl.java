/*
 * Binds the views of the credit screen to the superclass fields and passes the OTP dialog state
 * into the binding of an included OTP section. The two static tables tell mapBindings how to fill
 * 36 view slots. Slot 1 holds a container with one included layout, whose binding goes in slot 2,
 * and slots 3 to 35 are found by view ID. Setters and change callbacks set bits in mDirtyFlags
 * under a lock. executeBindings takes and clears those bits, pushes the OTP state into the child
 * binding when bit 0x2 or 0x8 is set, and then runs the child's pending bindings. The view model
 * is stored, but it sets no bit and drives no view here.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talnorix.app.R;

public class FragmentCreditNewBindingImpl extends FragmentCreditNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 36 must equal the number of binding slots: slot 0 for the root, slot 1 for the
        // container, slot 2 for the included binding and slots 3 to 35 for views found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The view in slot 1 hosts one include of credit_otp_section, and the binding for that
        // include is placed in slot 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"credit_otp_section"},
            new int[] {2},
            new int[] {R.layout.credit_otp_section});
        // Each entry ties a view ID to a fixed slot, and the constructor casts slots by number, so
        // a slot number here and the cast that reads it must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.main_layout, 5);
        sViewsWithIds.put(R.id.rv_banner, 6);
        sViewsWithIds.put(R.id.imageView16, 7);
        sViewsWithIds.put(R.id.credit_info_layout, 8);
        sViewsWithIds.put(R.id.available_credit_balance_label, 9);
        sViewsWithIds.put(R.id.credit_policy_btn, 10);
        sViewsWithIds.put(R.id.credit_policy_btn_tv, 11);
        sViewsWithIds.put(R.id.available_credit_balance, 12);
        sViewsWithIds.put(R.id.credit_status_bar, 13);
        sViewsWithIds.put(R.id.credit_used_label, 14);
        sViewsWithIds.put(R.id.credit_used, 15);
        sViewsWithIds.put(R.id.total_credit_limit_label, 16);
        sViewsWithIds.put(R.id.total_credit_limit, 17);
        sViewsWithIds.put(R.id.dotted_line, 18);
        sViewsWithIds.put(R.id.meta_details_ll, 19);
        sViewsWithIds.put(R.id.credit_line_inactive_layout, 20);
        sViewsWithIds.put(R.id.credit_line_inactive_status, 21);
        sViewsWithIds.put(R.id.ll_update_credit_limit, 22);
        sViewsWithIds.put(R.id.tv_update_limit, 23);
        sViewsWithIds.put(R.id.pay_btn, 24);
        sViewsWithIds.put(R.id.credit_line_inactive_message, 25);
        sViewsWithIds.put(R.id.credit_card_loading, 26);
        sViewsWithIds.put(R.id.view_credit_policies_cv, 27);
        sViewsWithIds.put(R.id.view_credit_policies_cl, 28);
        sViewsWithIds.put(R.id.view_credit_policies_btn, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
        sViewsWithIds.put(R.id.collapsingToolbar, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.tabLayout, 33);
        sViewsWithIds.put(R.id.transaction_list, 34);
        sViewsWithIds.put(R.id.emptyTextView, 35);
    }

    public FragmentCreditNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an array of 36 objects, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentCreditNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed local fields, and the only one is the included
        // creditOtpBar, which onFieldChange handles as field 0. Every cast must match the real
        // class of the view in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[12]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[25]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[21]
            , (com.talnorix.app.databinding.CreditOtpSectionBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[15]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (com.talnorix.app.views.RobotoBoldButton) bindings[24]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[17]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[23]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            );
        // Registers the included binding as a child, so that rebinding of the child is driven by
        // this binding.
        setContainedBinding(this.creditOtpBar);
        // The container and the root held tags only so that mapBindings could find them; clearing
        // the tags leaves them free for other use.
        this.creditOtpLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the initial OTP state even
        // if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. The value is assigned, not OR-ed, because a
                // full pass already covers any single bit that was set before.
                mDirtyFlags = 0x8L;
        }
        // The child binding must also redraw in full, because this binding's executeBindings only
        // runs what the child has pending.
        creditOtpBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when it is clean itself but the included OTP section
        // has work queued.
        if (creditOtpBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 29 is the same id that setOtpDialogState reports through notifyPropertyChanged.
        // Any id other than 29 or 41 is refused by returning false, and the variable is not
        // stored.
        if (29 == variableId) {
            setOtpDialogState((com.talnorix.app.creditnew.dialog.CreditOtpDialogState) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.talnorix.app.creditnew.CreditNewViewModel) variable);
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
            // Bit 0x2 marks only the OTP state, and it is later tested through the mask 0xa in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnorix.app.creditnew.CreditNewViewModel ViewModel) {
        // Only the field is set. No bit is raised and no rebind is requested, so this call alone
        // changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows this fragment.
        creditOtpBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // creditOtpBar is the only observed local field, so every other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditOtpBar((com.talnorix.app.databinding.CreditOtpSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditOtpBar(CreditOtpSectionBinding CreditOtpBar, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit makes hasPendingBindings return true until the
        // next executeBindings clears it.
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
        long dirtyFlags = 0;
        // Flags are read and zeroed as one locked step, so a setter that runs during the pass sets
        // fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState otpDialogState = mOtpDialogState;
        // otpDialogState changed or everything invalidated
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setOtpDialogState alone the flags are 0x2, and 0x2 & 0xa is nonzero,
            // so the state is pushed. After a child change alone the flags are 0x1, and 0x1 & 0xa
            // is 0, so the push is skipped.
            this.creditOtpBar.setOtpDialogState(otpDialogState);
        }
        // The child's bindings run now, in the same pass, so the OTP section shows the state just
        // pushed to it.
        executeBindingsOn(creditOtpBar);
    }
    /**
     * All bits start set, so any check that runs before invalidateAll sees pending work. The
     * constructor then replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
