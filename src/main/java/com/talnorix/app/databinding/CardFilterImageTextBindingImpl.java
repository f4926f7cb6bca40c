/*
 * Binds one FilterValue to a card that holds an image and a text label. setFilterValue stores the
 * value, sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under the object's lock, then sends the value's display image to the image view and its display
 * value to the label. Both views are always refreshed together, so there is no per-view dirty
 * tracking.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnorix.app.distributor.utils.BindingAdaptersKt;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.views.RobotoMediumTextView;

public class CardFilterImageTextBindingImpl extends CardFilterImageTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView rootCard;

    // Bit 0: filterValue changed; bit 1: full rebind requested.
    private long mDirtyFlags = -1L;

    public CardFilterImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the mapped array is the root card, and slots 1 and 2 are the image and the
        // label, which the private constructor casts in that order. The count of 3 must cover the
        // highest slot, and with no id table every view is found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardFilterImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RobotoMediumTextView) bindings[2]
            );
        // Clears the tags that were used to find each bound view once the view has been mapped.
        this.ivFilter.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit instead of OR-ing it in. Any pending bit 0 is lost,
                // but the 0x3 mask in executeBindings still matches, so nothing is skipped.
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
        // Id 20 is the id that setFilterValue passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (20 == variableId) {
            setFilterValue((FilterValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterValue(@Nullable FilterValue FilterValue) {
        this.mFilterValue = FilterValue;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterValueDisplayImage = null;
        FilterValue filterValue = mFilterValue;
        String filterValueDisplayValue = null;

        // Mask 0x3 matches a new filter value (0x1) or a full rebind (0x2). After setFilterValue
        // the flags are 0x1, and 0x1 & 0x3 = 1, so both views update. A null value leaves both
        // strings null, and they are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filterValue != null) {
                    filterValueDisplayImage = filterValue.getDisplayImage();
                    filterValueDisplayValue = filterValue.getDisplayValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadImageFromUrl(this.ivFilter, filterValueDisplayImage);
            TextViewBindingAdapter.setText(this.tvFilter, filterValueDisplayValue);
        }
    }
}
