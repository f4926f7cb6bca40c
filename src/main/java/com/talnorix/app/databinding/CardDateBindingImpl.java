/*
 * Implements the date card binding. Two setters each raise their own dirty bit, notify property
 * listeners and request a rebind. executeBindings then copies and clears mDirtyFlags under the
 * lock and updates only the views whose bits are set. textView6 receives amountDue through
 * setIndianCurrencyToTextView, and tvDate receives displayDate through
 * TextViewBindingAdapter.setText. The root ConstraintLayout is kept in a private field rather than
 * a public one.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

import java.math.BigDecimal;

@SuppressWarnings("deprecation")
public class CardDateBindingImpl extends CardDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textView7 has an id entry. tvDate in slot 1 and textView6 in slot 2 carry bound
        // expressions, so mapBindings finds them from their own binding tags.
        sViewsWithIds.put(R.id.textView7, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and on the two bound text views.
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the whole-layout bit. Both masks in executeBindings include it, so a
                // full invalidation refreshes both views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 goes to setDisplayDate and id 3 goes to setAmountDue. These are the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false.
        if (14 == variableId) {
            setDisplayDate((String) variable);
        }
        else if (3 == variableId) {
            setAmountDue((java.math.BigDecimal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmountDue(@Nullable BigDecimal AmountDue) {
        this.mAmountDue = AmountDue;
        synchronized(this) {
            // Marks the amountDue bit 0x2L before notifying, so a rebind triggered by a listener
            // already sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDisplayDate(@Nullable String DisplayDate) {
        this.mDisplayDate = DisplayDate;
        synchronized(this) {
            // Marks the displayDate bit 0x1L. notifyPropertyChanged(14) then tells listeners, and
            // requestRebind schedules the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayDate = mDisplayDate;
        java.math.BigDecimal amountDue = mAmountDue;
        // 0x6L is the amountDue bit 0x2 combined with the whole-layout bit 0x4. After only
        // setAmountDue, the flags are 0x2: this check passes, and 0x2 & 0x5 is 0, so tvDate is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setIndianCurrencyToTextView(this.textView6, amountDue);
        }
        // 0x5L is the displayDate bit 0x1 combined with the whole-layout bit 0x4. tvDate is set
        // only when the date changed or the whole layout was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, displayDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayDate
        flag 1 (0x2L): amountDue
        flag 2 (0x4L): null
    flag mapping end*/
}
