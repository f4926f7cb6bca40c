/*
 * Binds a retry page whose root is a LinearLayout. It wires a RelativeLayout container, an
 * optional assistance call bar, a retry button and an included error illustration binding into the
 * base class. The static tables tell mapBindings which of five slots each view fills, and the
 * constructor casts those slots into the base fields before marking the binding dirty. setVariable
 * accepts any id without storing anything. Invalidation, pending checks, execution and the
 * lifecycle owner are each passed on to the included illustration binding.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class RetryPageBindingImpl extends RetryPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array. The include entry on slot 0, the root, places the
        // error_illustration layout in slot 3 as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"error_illustration"},
            new int[] {3},
            new int[] {R.layout.error_illustration});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 comes from a plain id lookup rather than an include, so the constructor wraps
        // that view with AssistanceCallBarBinding.bind itself.
        sViewsWithIds.put(R.id.assistance_call_bar, 2);
        sViewsWithIds.put(R.id.bt_retry, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RetryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RetryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included illustration binding, which onFieldChange
        // sees as local field 0. Slot 2 may be null, so bind is only called when the view exists;
        // otherwise the field is null.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (bindings[2] != null) ? com.talnorix.app.databinding.AssistanceCallBarBinding.bind((View) bindings[2]) : null
            , (com.talnorix.app.views.RobotoRegularButton) bindings[4]
            , (com.talnorix.app.databinding.ErrorIllustrationBinding) bindings[3]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.actionContainer.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.illustrationContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones initial flag word is replaced here,
        // and the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending flag 0 (0x1L) is overwritten by flag 1
                // alone.
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the included layout is rebound in the same pass.
        illustrationContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a pending change in the included layout still counts as
        // pending here.
        if (illustrationContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is only ever the illustration container.
                return onChangeIllustrationContainer((com.talnorix.app.databinding.ErrorIllustrationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIllustrationContainer(com.talnorix.app.databinding.ErrorIllustrationBinding IllustrationContainer, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
            // Flags are cleared before the child runs, so a change raised during execution marks
            // the binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing means running the included
        // binding's pending work.
        executeBindingsOn(illustrationContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): illustrationContainer
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that it follows the same lifecycle.
        this.illustrationContainer.setLifecycleOwner(lifecycleOwner);
    }
}
