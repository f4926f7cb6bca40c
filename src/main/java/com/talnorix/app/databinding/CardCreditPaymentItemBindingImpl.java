/*
 * Implements the credit payment item binding. sViewsWithIds maps sixteen view ids to slots 1 to
 * 16, and mapBindings adds the root ConstraintLayout in slot 0 for 17 slots in all. The private
 * constructor casts each slot and passes it to the superclass in its alphabetical parameter order.
 * setVariable routes one variable id to setCreditTransaction, which only stores it. mDirtyFlags,
 * guarded by the object's lock, ties together invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.models.CreditTransaction;

@SuppressWarnings("deprecation")
public class CardCreditPaymentItemBindingImpl extends CardCreditPaymentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order. For example, borrowed_amount maps to slot 11, and
        // bindings[11] is the first view passed to super because borrowedAmount comes first
        // alphabetically.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 1);
        sViewsWithIds.put(R.id.display_date, 2);
        sViewsWithIds.put(R.id.display_month, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.creditTransactionTitle, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.creditTransactionSubtitle, 7);
        sViewsWithIds.put(R.id.tv_high_lighted_status, 8);
        sViewsWithIds.put(R.id.dotted_line, 9);
        sViewsWithIds.put(R.id.borrowed_amount_label, 10);
        sViewsWithIds.put(R.id.borrowed_amount, 11);
        sViewsWithIds.put(R.id.payment_date_label, 12);
        sViewsWithIds.put(R.id.payment_date, 13);
        sViewsWithIds.put(R.id.due_amount_label, 14);
        sViewsWithIds.put(R.id.due_amount, 15);
        sViewsWithIds.put(R.id.pay_dues_btn, 16);
    }

    public CardCreditPaymentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root in slot 0 plus the sixteen mapped ids. A size smaller than the
        // largest mapped slot plus one would leave no place for pay_dues_btn at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CardCreditPaymentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[11]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[7]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[2]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[15]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[14]
            , (com.talnorix.app.views.RobotoBoldButton) bindings[16]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[13]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[12]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's layout tag once mapBindings has located the views. setRootTag then
        // stores this binding on root for later lookup.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value is set before this constructor body runs.
                // This call then narrows it to 0x2L, the whole-layout bit, and schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags, including after the constructor's
            // own invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to setCreditTransaction, and any other id returns false. A non-null value of
        // another type fails the cast.
        if (8 == variableId) {
            setCreditTransaction((com.talnorix.app.creditnew.models.CreditTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditTransaction(@Nullable CreditTransaction CreditTransaction) {
        // Sets no dirty bit and requests no rebind, so the 0x1L flag named for creditTransaction
        // is never raised by this setter.
        this.mCreditTransaction = CreditTransaction;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is no field id to act on.
        switch (localFieldId) {
        }
        return false;
    }

    // The transaction is not bound to any view, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditTransaction
        flag 1 (0x2L): null
    flag mapping end*/
}
