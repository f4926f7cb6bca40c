/*
 * Binds the displayValue of a FilterValue into the card's tvFilterValue text; the icon and radio
 * button are only handed to the base class as fields and get nothing from the bound data.
 * setFilterValue stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings swaps
 * the dirty bits out under the object lock and rewrites the text when either the value changed or
 * everything was invalidated. Construction invalidates everything, so the first pass writes the
 * text even when no FilterValue has been set.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CardFilterIconTextBindingImpl extends CardFilterIconTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The views with ids iv_icon and rb go to slots 2 and 3; slot 1 is read as tvFilterValue
        // and slot 0 as the root.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.rb, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardFilterIconTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, text view, icon and radio button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardFilterIconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvFilterValue have their tags cleared, since the two id-mapped views
        // are never written by executeBindings.
        this.tvFilterValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate-all; it passes the 0x3 test in executeBindings on its
                // own.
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
        // binding variable id of filterValue
        if (20 == variableId) {
            setFilterValue((com.talnorix.app.products.model.FilterValue) variable);
        }
        else {
            // Returns false for any id but the filterValue id, so callers can tell the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterValue(@Nullable com.talnorix.app.products.model.FilterValue FilterValue) {
        // Stored before the dirty bit is raised, so the next pass reads this value.
        this.mFilterValue = FilterValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so field changes are ignored and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock, so a concurrent setFilterValue raises a new
            // bit and requests another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String filterValueDisplayValue = null;
        com.talnorix.app.products.model.FilterValue filterValue = mFilterValue;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null FilterValue the text stays null and the view is cleared when the
                // text is set below.
                if (filterValue != null) {
                    // read filterValue.displayValue
                    filterValueDisplayValue = filterValue.getDisplayValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterValue, filterValueDisplayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterValue
        flag 1 (0x2L): null
    flag mapping end*/
}
