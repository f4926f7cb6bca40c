/*
 * Shows a chosen filter as two lines of text: the heading from the Filter's name and the value
 * from the FilterValue's displayValue. Each setter stores its value, raises its own dirty bit (0x1
 * for filter, 0x2 for filterValue) and asks for a rebind; bit 0x4 marks invalidate-all.
 * executeBindings takes and clears the bits under the object lock, then uses the masks 0x5 and 0x6
 * so that each text view is rewritten only when its own variable changed or everything was
 * invalidated. The card, icon and remove views are only exposed as fields and are not written
 * here.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CardFilterIconTextSelectedBindingImpl extends CardFilterIconTextSelectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The views with ids card, iv_icon and iv_remove fill slots 3 to 5; slots 1 and 2 become
        // tvFilterHeading and tvFilterValue and slot 0 is the root.
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_remove, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardFilterIconTextSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardFilterIconTextSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[1]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterHeading.setTag(null);
        this.tvFilterValue.setTag(null);
        setRootTag(root);
        // Raises bit 0x4, which matches both 0x5 and 0x6, so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing; 0x4 alone already selects every update
                // branch.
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
        // binding variable ids of filter and filterValue
        if (19 == variableId) {
            setFilter((com.talnorix.app.products.model.Filter) variable);
        }
        else if (20 == variableId) {
            setFilterValue((com.talnorix.app.products.model.FilterValue) variable);
        }
        else {
            // An id matching neither variable returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.talnorix.app.products.model.Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x1 belongs to filter only, so setting it leaves the value text alone on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFilterValue(@Nullable com.talnorix.app.products.model.FilterValue FilterValue) {
        this.mFilterValue = FilterValue;
        synchronized(this) {
            // Bit 0x2 belongs to filterValue only; the heading is not rewritten when just this bit
            // is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass raises a fresh
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String filterName = null;
        com.talnorix.app.products.model.Filter filter = mFilter;
        java.lang.String filterValueDisplayValue = null;
        com.talnorix.app.products.model.FilterValue filterValue = mFilterValue;

        // 0x7 covers all three bits; when none is set, both texts are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is filter or invalidate-all. For example, after only setFilterValue the flags
            // are 0x2, and 0x2 & 0x5 is 0, so the name is not read.
            if ((dirtyFlags & 0x5L) != 0) {

                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                }
            }
            // 0x6 is filterValue or invalidate-all. With flags 0x2, 0x2 & 0x6 is 0x2, so
            // displayValue is read, or left null when no FilterValue is set.
            if ((dirtyFlags & 0x6L) != 0) {

                if (filterValue != null) {
                    // read filterValue.displayValue
                    filterValueDisplayValue = filterValue.getDisplayValue();
                }
            }
        }
        // The same 0x5 test as above, so the heading is set only when filterName was just
        // computed; otherwise its null default would wipe the text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterHeading, filterName);
        }
        // Shares the 0x6 test with the read above, so a null here means there really is no
        // FilterValue.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterValue, filterValueDisplayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): filterValue
        flag 2 (0x4L): null
    flag mapping end*/
}
