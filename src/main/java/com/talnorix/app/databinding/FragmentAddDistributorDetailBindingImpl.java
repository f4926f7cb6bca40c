/*
 * Concrete binding for the add-distributor layout. mapBindings fills an 11-slot array, placing the
 * 10 ID'd views into slots 1 to 10 and the root into slot 0. The private constructor casts each
 * slot into the superclass fields in alphabetical field order. It then tags the root and calls
 * invalidateAll, which sets a dirty flag and requests a rebind. executeBindings only clears that
 * flag, since the layout declares no variables or expressions.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldButton;
import com.talnorix.app.views.RobotoRegularTextInputLayout;

public class FragmentAddDistributorDetailBindingImpl extends FragmentAddDistributorDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts here, so there is no IncludedLayouts table.
        sIncludes = null;
        // Slot 0 is absent from this table; the root is placed there by its layout tag, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tl_distributor_name, 3);
        sViewsWithIds.put(R.id.et_distributor_name, 4);
        sViewsWithIds.put(R.id.tl_distributor_phone_number, 5);
        sViewsWithIds.put(R.id.et_distributor_phone_number, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_confirm_button, 8);
        sViewsWithIds.put(R.id.guideline5, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddDistributorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // 11 covers slots 0 to 10; it must exceed the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentAddDistributorDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Slots are picked from the table above, for example bindings[4] for the name edit field
        // and bindings[6] for the phone edit field, to match the superclass argument order.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.talnorix.app.views.RobotoBoldButton) bindings[7]
                , (com.talnorix.app.views.RobotoBoldButton) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (ProgressBar) bindings[10]
                , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[3]
                , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // Only the root needs its tag cleared; every other slot was found by ID.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding so that later lookups from the root view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used; hasPendingBindings reports true until executeBindings
            // resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
