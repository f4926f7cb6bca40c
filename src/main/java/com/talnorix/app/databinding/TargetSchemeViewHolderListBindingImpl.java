/*
 * Concrete binding for target_scheme_view_holder_list that copies the title and description of a
 * TargetSchemeDisplayData into two text views. setDisplayData stores the object, sets a dirty bit
 * and requests a rebind; executeBindings later takes and clears the bits and writes the texts.
 * Views come from mapBindings at construction, using the id table for the time and progress views
 * and binding tags for the two text views. The flag word keeps a data change (0x1) apart from a
 * full invalidation (0x2).
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.products.model.TargetSchemeDisplayData;

public class TargetSchemeViewHolderListBindingImpl extends TargetSchemeViewHolderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 (tvTitle) and slot 2 (tvDescription) are not listed because they are found by
        // binding tag; slot 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TargetSchemeViewHolderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TargetSchemeViewHolderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order: 4 for progress, 2 for tvDescription, 3 for
        // tvTime, 1 for tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[2]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[3]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        // The two bound text views lose their binding tags once captured.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes both texts even before any data is given, in which
        // case it writes null to both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the whole word, dropping any pending 0x1, which changes nothing
                // because both bits lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // All bits start set, so this reports pending work from creation until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id setDisplayData passes to notifyPropertyChanged; any other id changes
        // nothing and returns false, and a value of another type fails the cast.
        if (13 == variableId) {
            setDisplayData((TargetSchemeDisplayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayData(@Nullable TargetSchemeDisplayData DisplayData) {
        this.mDisplayData = DisplayData;
        // The bit is set under the same lock executeBindings uses to take and clear the flags, so
        // a concurrent pass cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 13 changed, then schedules the pass.
        notifyPropertyChanged(13);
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
            // Taking and zeroing the flags together means a setDisplayData arriving during the
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayDataDescription = null;
        com.talnorix.app.products.model.TargetSchemeDisplayData displayData = mDisplayData;
        java.lang.String displayDataTitle = null;

        // 0x3 covers both bits, so either request refreshes the texts; after only setDisplayData,
        // dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, so both text views are given null.
                if (displayData != null) {
                    // read displayData.description
                    displayDataDescription = displayData.description;
                    // read displayData.title
                    displayDataTitle = displayData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, displayDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, displayDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayData
        flag 1 (0x2L): null
    flag mapping end*/
}
