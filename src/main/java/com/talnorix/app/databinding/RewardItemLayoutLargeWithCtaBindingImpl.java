/*
 * Concrete binding for reward_item_layout_large_with_cta. It maps the root ConstraintLayout and
 * nine id'd children into a ten-slot array and passes them to the base class. Its only state is a
 * dirty-flag word. invalidateAll sets that word and requests a rebind, while executeBindings just
 * clears it. A model passed to setViewModel is kept but never read while binding.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class RewardItemLayoutLargeWithCtaBindingImpl extends RewardItemLayoutLargeWithCtaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts belong to this layout.
        sIncludes = null;
        // Slot numbers index the bindings array, with slot 0 kept for the root. next_action_layout
        // and next_action_tv take slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 1);
        sViewsWithIds.put(R.id.prefixIcon, 2);
        sViewsWithIds.put(R.id.expiry_label, 3);
        sViewsWithIds.put(R.id.info_title_tv, 4);
        sViewsWithIds.put(R.id.info_image_iv, 5);
        sViewsWithIds.put(R.id.info_subtitle_tv, 6);
        sViewsWithIds.put(R.id.details_status_label, 7);
        sViewsWithIds.put(R.id.next_action_layout, 8);
        sViewsWithIds.put(R.id.next_action_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RewardItemLayoutLargeWithCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots covers the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RewardItemLayoutLargeWithCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Arguments go in base constructor order,
        // e.g. nextActionLayout from slot 8 precedes prefixIcon from slot 2.
        super(bindingComponent, root, 0
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[7]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[6]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag by which the root child was located.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from it.
        setRootTag(root);
        // Runs after the field initializer and replaces the all-ones word with 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the word becomes exactly 0x2L.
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
        // Ids other than 41 turn this false, which tells the caller the variable is not handled.
        boolean variableSet = true;
        // 41 is the id of the viewModel variable
        if (41 == variableId) {
            setViewModel((com.talnorix.app.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.rewards.RewardViewModel ViewModel) {
        // Only stores the model. Nothing is marked dirty and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so the switch is empty and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that execution does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
