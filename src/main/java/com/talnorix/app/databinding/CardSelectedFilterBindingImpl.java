/*
 * Concrete holder for card_selected_filter that shows a FilterValue's display text on the label.
 * setFilterValue marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2 for a full
 * refresh. executeBindings takes and clears those bits under the lock and sets the label when
 * either bit is present. The icon is located but never updated here.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class CardSelectedFilterBindingImpl extends CardSelectedFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The icon has no bound expression, so it is found by its resource id and placed in slot
        // 2; the root and the label take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter, 2);
    }

    /**
     * The CardView root, kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardSelectedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardSelectedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[1]
            );
        // Tags are cleared only on the root and the label; the icon, found by id, is left as it
        // is.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which alone satisfies the
                // 0x3 mask in executeBindings.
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
        // variable id 20 is filterValue
        if (20 == variableId) {
            setFilterValue((com.talnorix.app.products.model.FilterValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterValue(@Nullable com.talnorix.app.products.model.FilterValue FilterValue) {
        this.mFilterValue = FilterValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a FilterValue never trigger a
        // rebind; callers must call setFilterValue again or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnorix.app.products.model.FilterValue filterValue = mFilterValue;
        java.lang.String filterValueDisplayValue = null;

        // Mask 0x3 combines the filterValue bit and the full-refresh bit. After the constructor
        // the flags are 0x2, so the first pass sets the label even when no value has been
        // assigned.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no value, the label is given null rather than being skipped, so it does not
                // keep the earlier text.
                if (filterValue != null) {
                    // read filterValue.displayValue
                    filterValueDisplayValue = filterValue.getDisplayValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, filterValueDisplayValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filterValue
        flag 1 (0x2L): null
    flag mapping end*/
}
