/*
 * Keeps the card's text view showing the name of the bound Filter. setFilter stores the value,
 * sets a dirty bit and asks for a rebind; executeBindings later takes and clears the dirty bits
 * under the object lock and writes the name into tvFilter. When no Filter is set, it writes null.
 * The constructor marks everything dirty, so the first pass always writes the text.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CardFilterBindingImpl extends CardFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the view with id iv_right_arrow in slot 2; the private constructor reads slot 0 as
        // the root ConstraintLayout and slot 1 as tvFilter.
        sViewsWithIds.put(R.id.iv_right_arrow, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each view the private constructor casts out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes tvFilter even if
        // setFilter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x2 alone passes the 0x3 test in
                // executeBindings and so rewrites every bound view.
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
        // binding variable id of filter
        if (19 == variableId) {
            setFilter((com.talnorix.app.products.model.Filter) variable);
        }
        else {
            // Any id other than the filter id returns false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.talnorix.app.products.model.Filter Filter) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 also reads the
        // new Filter.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setFilter that lands during this pass sets a fresh
            // bit and requests its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String filterName = null;
        com.talnorix.app.products.model.Filter filter = mFilter;

        // Bit 0x1 (filter changed) or 0x2 (invalidate-all) forces a reread; a null Filter leaves
        // filterName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, filterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
