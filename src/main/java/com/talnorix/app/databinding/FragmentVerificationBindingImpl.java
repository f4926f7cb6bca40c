/*
 * Concrete binding for the verification layout. Construction maps the view tree once into four
 * slots, wraps the step view include in its own binding, passes the typed views to the base class
 * and marks the binding dirty. There are no observed fields and no expressions, so the dirty bits
 * only record that a rebind was requested; executeBindings clears them without touching any view.
 * The view model setter stores the reference and does nothing else.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.creditonboarding.shopphotos.ShopPhotosViewModel;

public class FragmentVerificationBindingImpl extends FragmentVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes are declared. The step view is found by id and bound by hand in the
        // constructor.
        sIncludes = null;
        // The three id'd views take slots 1 to 3, and the constructor casts by these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepView, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which has no fields to handle and always returns false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (bindings[1] != null) ? LayoutImageWithTextsBinding.bind((View) bindings[1]) : null
                , (Toolbar) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root view's plain tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits by this point. invalidateAll then
        // replaces them with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x2 bit is the only one this binding uses; it simply means a rebind was
            // requested.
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
        // Variable id 36 goes to the view model setter. Any other id returns false so the caller
        // knows it was not handled. A value of the wrong type throws ClassCastException at the
        // cast.
        if (36 == variableId) {
            setShopphotosviewmodel((ShopPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopphotosviewmodel(@Nullable ShopPhotosViewModel Shopphotosviewmodel) {
        // Only the reference is stored: no dirty bit is set, no change is announced and no rebind
        // is requested.
        this.mShopphotosviewmodel = Shopphotosviewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
