/*
 * Wires the views of a data-binding layout into the fields of FragmentJumbocashLedgerBinding and
 * runs the binding's update cycle. The constructor lets mapBindings fill a 27-slot array and
 * passes each slot, cast, to the superclass constructor, with the three included layouts wrapped
 * in their own bindings. It then clears the layout tags and marks the binding dirty. The only
 * variable is a PaymentsViewModel, and storing it schedules no rebind. executeBindings writes
 * nothing to the views, so the cycle only moves mDirtyFlags between nonzero and zero under the
 * instance lock.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.payments.PaymentsViewModel;

public class FragmentJumbocashLedgerBindingImpl extends FragmentJumbocashLedgerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no include is registered here; the roots of the included OTP and
        // progress-bar layouts are found by id at slots 4 to 6 and wrapped by the constructor
        // instead.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are absent because
        // those views are found by tag, and the highest slot, 26, fixes the array size of 27
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otp_layout, 4);
        sViewsWithIds.put(R.id.jumbocash_details_progress_bar, 5);
        sViewsWithIds.put(R.id.jumbocash_ledger_progress_bar, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.jumbocash_header_view, 9);
        sViewsWithIds.put(R.id.jumbocash_total_tv, 10);
        sViewsWithIds.put(R.id.jumbocash_ledger_icon_iv, 11);
        sViewsWithIds.put(R.id.total_balance_title_tv, 12);
        sViewsWithIds.put(R.id.jumbocash_ledger_date_tv, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.jumbocash_conversion_tv, 15);
        sViewsWithIds.put(R.id.jumbocash_history_title_tv, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.header_layout, 18);
        sViewsWithIds.put(R.id.amount_header, 19);
        sViewsWithIds.put(R.id.vertical_divider_3, 20);
        sViewsWithIds.put(R.id.after_header, 21);
        sViewsWithIds.put(R.id.transaction_detail_header, 22);
        sViewsWithIds.put(R.id.vertical_divider_1, 23);
        sViewsWithIds.put(R.id.before_header, 24);
        sViewsWithIds.put(R.id.vertical_divider_2, 25);
        sViewsWithIds.put(R.id.jumbocash_transacation_rv, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentJumbocashLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot index, 26, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentJumbocashLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, then each slot cast to the type the
        // superclass expects; a null slot 4, 5 or 6 yields a null nested binding instead of a bind
        // call on null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , bindings[5] != null ? ProgressBarSmallBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , bindings[6] != null ? ProgressBarSmallBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , bindings[4] != null ? JumbocashLedgerOtpLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            );
        // Clears the tags on the four views (slots 0 to 3) that mapBindings located by tag rather
        // than by id.
        this.constraintLayout5.setTag(null);
        this.jumbocashHeaderDetails.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned: it replaces the all-ones initial flags with 0x2
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing rather than combining with any flags set earlier.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the 0x2 left by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id routed to the view model; any other id returns false, meaning the variable
        // is not part of this layout.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // does not refresh the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never marks
        // the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all flags without writing to any view, so a rebind completes with nothing
            // applied.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * first rebind is requested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
