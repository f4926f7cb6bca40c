/*
 * Concrete binding for target_scheme_view_holder that finds all its views once at construction and
 * binds no data afterwards. mapBindings fills an array using the static id table, the private
 * constructor casts each slot into the matching base field, and the slot holding offer_view is
 * wrapped in its own binding. A dirty-flag word records pending passes: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class TargetSchemeViewHolderBindingImpl extends TargetSchemeViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed: slot 0 is the CardView root and slot 1 the inner
        // ConstraintLayout, which mapBindings finds by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_view, 2);
        sViewsWithIds.put(R.id.ts_title, 3);
        sViewsWithIds.put(R.id.current_value, 4);
        sViewsWithIds.put(R.id.last_milestone_flag, 5);
        sViewsWithIds.put(R.id.target_scheme_user, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.start_value, 8);
        sViewsWithIds.put(R.id.last_milestone_limit, 9);
        sViewsWithIds.put(R.id.last_milestone_reward, 10);
        sViewsWithIds.put(R.id.milestone_reward_logo, 11);
        sViewsWithIds.put(R.id.milestone_subtext, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TargetSchemeViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array for slots 0 to 12, matching milestone_subtext at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TargetSchemeViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order, not slot order; for example slot
        // 9 (last_milestone_limit) goes third, and slot 2 is wrapped by
        // JtOffersCommonViewBinding.bind only when it holds a view, otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[9]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[12]
            , bindings[2] != null ? JtOffersCommonViewBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[7]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Both views reached through binding tags lose those tags once captured; setRootTag then
        // records this binding on the root.
        this.testConstraintLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the pending state clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // All flag bits start set, so this reports pending work from creation until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored; every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero local field count passed above.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
