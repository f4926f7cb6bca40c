/*
 * Fills the selected-filter card from two inputs: a Filter gives the heading, and a FilterValue
 * gives the image and the label. Each setter stores its input, sets its own dirty bit under the
 * object's lock and requests a rebind. executeBindings copies and clears the bits, then refreshes
 * only the views whose input changed. A full invalidation refreshes all three bound views.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnorix.app.R;
import com.talnorix.app.distributor.utils.BindingAdaptersKt;
import com.talnorix.app.products.model.Filter;
import com.talnorix.app.products.model.FilterValue;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public class CardFilterImageTextSelectedBindingImpl extends CardFilterImageTextSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the remove image are found by id into slots 4 and 5 rather than by tag, so
        // their tags are never cleared below.
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.iv_remove, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit 0: filter changed; bit 1: filterValue changed; bit 2: full rebind requested.
    private long mDirtyFlags = -1L;

    public CardFilterImageTextSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root layout, slots 1 to 3 are the heading, image and label
        // found by tag, and slots 4 and 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardFilterImageTextSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RobotoMediumTextView) bindings[3]
            , (RobotoBoldTextView) bindings[1]
            );
        this.ivFilter.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFilter.setTag(null);
        this.tvFilterHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 falls inside both masks used in executeBindings (0x5 and 0x6), so all
                // bound views refresh. Assigning instead of OR-ing drops bits 0 and 1, but they
                // are covered anyway.
                mDirtyFlags = 0x4L;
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
        // Ids 19 and 20 match the ids that the two setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (19 == variableId) {
            setFilter((Filter) variable);
        }
        else if (20 == variableId) {
            setFilterValue((FilterValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0 reaches only the heading: 0x1 & 0x5 = 1, but 0x1 & 0x6 = 0, so the image and
            // the label are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFilterValue(@Nullable FilterValue FilterValue) {
        this.mFilterValue = FilterValue;
        synchronized(this) {
            // Bit 1 reaches only the image and the label: 0x2 & 0x6 = 2, while 0x2 & 0x5 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterValueDisplayImage = null;
        String filterName = null;
        Filter filter = mFilter;
        FilterValue filterValue = mFilterValue;
        String filterValueDisplayValue = null;

        // A null filter leaves filterName null, and that null is still passed to the heading.
        if ((dirtyFlags & 0x5L) != 0) {
                if (filter != null) {
                    filterName = filter.getName();
                }
        }
        // A null filter value leaves both strings null, and they are still passed to the image and
        // the label.
        if ((dirtyFlags & 0x6L) != 0) {
                if (filterValue != null) {
                    filterValueDisplayImage = filterValue.getDisplayImage();
                    filterValueDisplayValue = filterValue.getDisplayValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.loadImageFromUrl(this.ivFilter, filterValueDisplayImage);
            TextViewBindingAdapter.setText(this.tvFilter, filterValueDisplayValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvFilterHeading, filterName);
        }
    }
}
