/*
 * Binds one DistributorWithDue to the distributor card: the amount due, three brand images, a
 * label for more brands and the distributor name. setDistributorWithDue stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the flags under the object lock and, when either bit is set, reads every value
 * and pushes it into the views through the binding adapters. Nothing inside the model is observed,
 * so changes to an already bound object reach the views only after the setter or invalidateAll
 * runs again.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.models.DistributorWithDue;

public class CardDistributerBindingImpl extends CardDistributerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id rather than by binding tag take fixed slots 7 and 8 of the
        // nine-slot array that mapBindings fills; they carry no expressions, so their tags are not
        // cleared in the constructor.
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.imageView6, 8);
    }

    public CardDistributerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns nine views indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardDistributerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is zero because no observable field is watched; the casts pair slots
        // with fields, for example imageView comes from slot 5 and imageView4 from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Views found through binding tags have those tags reset to null once mapped, and
        // setRootTag then links the root view to this binding.
        this.frame.setTag(null);
        this.imageView.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.textView.setTag(null);
        this.textView49.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, replacing the all-ones initial flag value with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings treats it exactly like a
                // model change because both of its tests use mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one this layout accepts; any other id returns false so the
        // caller can tell the variable was not applied, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (17 == variableId) {
            setDistributorWithDue((DistributorWithDue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDistributorWithDue(@Nullable DistributorWithDue DistributorWithDue) {
        // The field is written before the flag so the pass scheduled by requestRebind reads the
        // new model.
        this.mDistributorWithDue = DistributorWithDue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 17 changed, then schedules the binding
        // pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the layout registers no observable fields, so no field change can make it
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass marks a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distributorThirdBrandImageUrl = null;
        com.talnorix.app.distributor.models.DistributorWithDue distributorWithDue = mDistributorWithDue;
        java.lang.String distributorDistributorName = null;
        java.lang.String distributorSecondBrandImageUrl = null;
        java.lang.String distributorFirstBrandImageUrl = null;
        java.math.BigDecimal distributorWithDueDueAmount = null;
        java.lang.String distributorLabelForMoreBrands = null;
        com.talnorix.app.distributor.models.Distributor distributor = null;

        // With a null model or a null distributor every local stays null and is still handed to
        // the adapters, so the views receive null rather than keeping the previous card's values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (distributorWithDue != null) {
                    // read distributorWithDue.distributorBO
                    distributor = distributorWithDue.getDistributorBO();
                    // read distributorWithDue.dueAmount
                    distributorWithDueDueAmount = distributorWithDue.getDueAmount();
                }


                if (distributor != null) {
                    // read distributorBO.thirdBrandImageUrl
                    distributorThirdBrandImageUrl = distributor.getThirdBrandImageUrl();
                    // read distributorBO.secondBrandImageUrl
                    distributorSecondBrandImageUrl = distributor.getSecondBrandImageUrl();
                    // read distributorBO.firstBrandImageUrl
                    distributorFirstBrandImageUrl = distributor.getFirstBrandImageUrl();
                    // read distributorBO.distributorName
                    distributorDistributorName = distributor.getDistributorName();
                    // read distributorBO.labelForMoreBrands
                    distributorLabelForMoreBrands = distributor.getLabelForMoreBrands();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The third brand image goes to imageView, the second to imageView4 and the first to
            // imageView5; the amount is passed to setIndianCurrencyToTextView as a BigDecimal
            // rather than set as plain text.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.loadImageFromUrl(this.imageView, distributorThirdBrandImageUrl);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.loadImageFromUrl(this.imageView4, distributorSecondBrandImageUrl);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.loadImageFromUrl(this.imageView5, distributorFirstBrandImageUrl);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setIndianCurrencyToTextView(this.textView, distributorWithDueDueAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, distributorLabelForMoreBrands);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, distributorDistributorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distributorWithDue
        flag 1 (0x2L): null
    flag mapping end*/
}
