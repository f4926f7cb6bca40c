/*
 * Concrete binding for card_rating_layout that locates its views once and keeps only the
 * dirty-flag bookkeeping data binding needs. A static map gives each id-bearing child a slot,
 * mapBindings fills a three-slot array with the root in slot 0, and the private constructor hands
 * those slots to the parent's fields. With no variables or observed fields, executeBindings only
 * clears mDirtyFlags; invalidateAll sets it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class CardRatingLayoutBindingImpl extends CardRatingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings: 1 is ratingText and 2 is ratingBar.
        // Slot 0 is the root, which is why the size passed below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingText, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
    }

    public CardRatingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardRatingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed. The slots are reordered to match the
        // parent's parameter order, so ratingBar from slot 2 comes before ratingText from slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RatingBar) bindings[2]
            , (RobotoMediumTextView) bindings[1]
            );
        // Clears the layout tag on the root that mapping relies on, then setRootTag associates
        // this binding with the root view.
        this.cardRatingLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag in use. Every read and write of mDirtyFlags synchronizes on
            // this instance.
            mDirtyFlags = 0x1l;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value is replaced by 1 in the constructor's invalidateAll and reset to
     * 0 by executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
