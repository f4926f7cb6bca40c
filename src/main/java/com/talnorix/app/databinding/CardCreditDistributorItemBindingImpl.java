/*
 * Implements the distributor item binding. mapBindings fills four slots: the root ConstraintLayout
 * goes in slot 0, and the three ids listed in sViewsWithIds go in slots 1 to 3. setVariable is the
 * generic entry point and routes one variable id to setDistributor. No view reads the distributor,
 * so executeBindings only clears mDirtyFlags, which is shared by the invalidation, pending-check
 * and execute methods.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;
import com.talnorix.app.creditnew.models.CreditDistributor;

@SuppressWarnings("deprecation")
public class CardCreditDistributorItemBindingImpl extends CardCreditDistributorItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow the layout, not the parameter order. distributor_info lands in
        // slot 3, yet the constructor passes it as the third view argument, which is
        // distributorInfo.
        sViewsWithIds.put(R.id.distributor_approval_status, 1);
        sViewsWithIds.put(R.id.distributor_name, 2);
        sViewsWithIds.put(R.id.distributor_info, 3);
    }

    public CardCreditDistributorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardCreditDistributorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[1]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[3]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[2]
            );
        // Clears the root's layout tag after mapBindings has read it. setRootTag then stores this
        // binding on root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer's all-ones value is replaced by 0x2L, the whole-layout bit. The
                // distributor bit 0x1L is left unset.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 goes to setDistributor. Any other id returns false so the caller knows this
        // binding has no such variable. A value that is not a CreditDistributor fails the cast,
        // while null passes through.
        if (15 == variableId) {
            setDistributor((com.talnorix.app.creditnew.models.CreditDistributor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistributor(@Nullable CreditDistributor Distributor) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so
        // hasPendingBindings is unaffected by this call.
        this.mDistributor = Distributor;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered and no field
        // change can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    // The distributor is not bound to any view, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distributor
        flag 1 (0x2L): null
    flag mapping end*/
}
