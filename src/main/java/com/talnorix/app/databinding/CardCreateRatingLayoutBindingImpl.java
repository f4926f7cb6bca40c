/*
 * Connects the card_create_rating_layout views to a binding object that holds no variables, so its
 * only work is to find the six views and run the dirty-flag cycle. The public constructor has
 * mapBindings fill a six-slot array. Slot 0 holds the root ConstraintLayout, and sViewsWithIds
 * places each other view by its id. The private constructor then passes those slots to the
 * superclass fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, each
 * reading or writing it under the object's lock.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

@SuppressWarnings("deprecation")
public class CardCreateRatingLayoutBindingImpl extends CardCreateRatingLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to its slot in the bindings array. For example, createRatingBar goes
        // to slot 5, which the private constructor casts to RatingBar and passes as the second
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingDivider, 1);
        sViewsWithIds.put(R.id.ratingTextLayout, 2);
        sViewsWithIds.put(R.id.ratingTextIcon, 3);
        sViewsWithIds.put(R.id.ratingTextView, 4);
        sViewsWithIds.put(R.id.createRatingBar, 5);
    }

    public CardCreateRatingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardCreateRatingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RatingBar) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[4]
            );
        // Clears the root's layout tag after mapBindings has used it to locate the views.
        // setRootTag then attaches this binding to root so it can be looked up from the view.
        this.cardCreateRatingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before the constructor body, so the all-ones starting
                // value is narrowed here to 0x1L, the layout's only flag. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from an invalidation until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observable change reaches this method
        // with a field to handle.
        switch (localFieldId) {
        }
        return false;
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
