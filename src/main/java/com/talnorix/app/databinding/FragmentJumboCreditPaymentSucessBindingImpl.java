/*
 * Supplies the concrete binding for the payment result layout, locating its 20 views while holding
 * no data variables. The public constructor has mapBindings fill a 20-slot array, with
 * sViewsWithIds giving slots 1 to 19 and the root taking slot 0. The private constructor passes
 * each slot to the superclass. invalidateAll raises a single bit and executeBindings only clears
 * it, so a rebind never changes any view.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentJumboCreditPaymentSucessBindingImpl extends FragmentJumboCreditPaymentSucessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because it is the root ConstraintLayout, which goes to the
        // superclass as clRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tv_loading, 2);
        sViewsWithIds.put(R.id.im_background, 3);
        sViewsWithIds.put(R.id.cl_payment_result, 4);
        sViewsWithIds.put(R.id.iv_payment_result, 5);
        sViewsWithIds.put(R.id.tv_payment_result, 6);
        sViewsWithIds.put(R.id.tv_payment_status_desc, 7);
        sViewsWithIds.put(R.id.imageView17, 8);
        sViewsWithIds.put(R.id.arc_right, 9);
        sViewsWithIds.put(R.id.arc_left, 10);
        sViewsWithIds.put(R.id.robotoRegularTextView9, 11);
        sViewsWithIds.put(R.id.tv_base_amount, 12);
        sViewsWithIds.put(R.id.robotoRegularTextView10, 13);
        sViewsWithIds.put(R.id.tv_transaction_id, 14);
        sViewsWithIds.put(R.id.robotoRegularTextView11, 15);
        sViewsWithIds.put(R.id.tv_transaction_date, 16);
        sViewsWithIds.put(R.id.btn_view_details, 17);
        sViewsWithIds.put(R.id.btn_confirm_button, 18);
        sViewsWithIds.put(R.id.guideline7, 19);
    }
    // variables
    private long mDirtyFlags = -1L;

    public FragmentJumboCreditPaymentSucessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots hold indices 0 through 19, and guideline7 takes the top slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentJumboCreditPaymentSucessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.talnorix.app.views.RobotoBoldButton) bindings[18]
            , (com.talnorix.app.views.RobotoBoldButton) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[13]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[15]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[11]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[6]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[7]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[16]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[14]
            );
        // Only the root's tag is cleared before setRootTag, since the root is the one view here
        // not found through sViewsWithIds.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Within this class, nothing but invalidateAll raises it.
                mDirtyFlags = 0x1L;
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
        // With no variables declared, the id and value are ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass, and it makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
