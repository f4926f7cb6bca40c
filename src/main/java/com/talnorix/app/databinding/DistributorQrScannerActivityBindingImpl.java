/*
 * Concrete binding for the scanner layout that maps its 25 views by slot index and stores the view
 * model without binding any expression to it. Invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to the included bottom sheet binding. Dirty state is a bit mask in
 * mDirtyFlags guarded by synchronized(this). Bit 0x1 marks a bottom sheet change and invalidateAll
 * writes 0x4. executeBindings clears the mask and then runs the nested binding.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talnorix.app.R;

public class DistributorQrScannerActivityBindingImpl extends DistributorQrScannerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to all 25 binding slots; setIncludes says the view in slot 0, the root, includes
        // no_qr_bottom_sheet, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"no_qr_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.no_qr_bottom_sheet});
        // Maps each view id to its slot; slots 2 to 24 here, together with root 0 and include 1,
        // fill exactly 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview_layout, 2);
        sViewsWithIds.put(R.id.camera_view, 3);
        sViewsWithIds.put(R.id.overlay_layout, 4);
        sViewsWithIds.put(R.id.overlay_layout_top_view, 5);
        sViewsWithIds.put(R.id.scan_qr_title, 6);
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.scan_qr_description, 8);
        sViewsWithIds.put(R.id.overlay_layout_center_view, 9);
        sViewsWithIds.put(R.id.overlay, 10);
        sViewsWithIds.put(R.id.error_layout, 11);
        sViewsWithIds.put(R.id.error_icon, 12);
        sViewsWithIds.put(R.id.error_title, 13);
        sViewsWithIds.put(R.id.error_description, 14);
        sViewsWithIds.put(R.id.scan_again, 15);
        sViewsWithIds.put(R.id.scanner_hint, 16);
        sViewsWithIds.put(R.id.overlay_layout_bottom_view, 17);
        sViewsWithIds.put(R.id.flash_button, 18);
        sViewsWithIds.put(R.id.add_distributor_layout, 19);
        sViewsWithIds.put(R.id.add_distributor_title, 20);
        sViewsWithIds.put(R.id.add_distributor_icon, 21);
        sViewsWithIds.put(R.id.add_distributor_description, 22);
        sViewsWithIds.put(R.id.add_distributor_btn, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DistributorQrScannerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 25-element array using sIncludes and
        // sViewsWithIds, and the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DistributorQrScannerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one observed object, the bottom sheet binding at
        // local id 0. Cast indices must match sViewsWithIds; for example, add_distributor_btn is
        // put at 23, so bindings[23] becomes the RobotoBoldButton.
        super(bindingComponent, root, 1
            , (com.talnorix.app.views.RobotoBoldButton) bindings[23]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (com.talnorix.app.databinding.NoQrBottomSheetBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[24]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[15]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[8]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[6]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[16]
            );
        // Registers the nested binding so its changes are reported back through onFieldChange with
        // local id 0.
        setContainedBinding(this.bottomSheetLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root container's tag, then setRootTag stores this binding on the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll touches bottomSheetLayout, which is only assigned once
        // the super constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask, then invalidates the nested binding too
                // before requestRebind schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        bottomSheetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the bottom sheet binding still has work
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 41 is handled, and it is routed to setViewModel; every other id returns false so
        // the caller knows nothing was set.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.creditnew.CreditNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.creditnew.CreditNewViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner so its observations follow the same lifecycle as
        // this one.
        bottomSheetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed slot, matching the count of 1 passed to the superclass;
        // any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetLayout((com.talnorix.app.databinding.NoQrBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetLayout(com.talnorix.app.databinding.NoQrBottomSheetBinding BottomSheetLayout, int fieldId) {
        // Only field id 0 dirties this binding; any other id from the bottom sheet returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change reported during that
            // run sets a bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheetLayout);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment the field
     * initializer runs until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
