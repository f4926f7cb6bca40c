/*
 * Binds a layout whose root ConstraintLayout holds an included retry page, a recycler view and a
 * progress bar, and exposes them through the superclass fields. Construction maps the view tree
 * once into a four-slot array, passes the typed views to the superclass, registers the retry page
 * binding as a contained child and then marks everything dirty. Invalidation, pending-binding
 * checks, lifecycle changes and execution are all forwarded to the retry page, so the child
 * rebinds along with this binding. A single long of dirty bits, guarded by synchronizing on this,
 * records whether the retry page changed or a full rebind was requested.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public class FragmentTargetSchemeRunningBindingImpl extends FragmentTargetSchemeRunningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size 4 matches the slot count given to mapBindings. Slot 0, the root, declares
        // one include: the retry_page layout, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"retry_page"}, new int[]{1}, new int[]{R.layout.retry_page});
        // Views that have ids but no expressions get fixed slots: the recycler view at 2 and the
        // progress bar at 3. The private constructor casts them by these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTargetSchemeRunningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills slots 0 to 3 as the static tables define, so those
        // tables and the casts below must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTargetSchemeRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the retry page binding, and
        // onFieldChange matches on that id.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[3]
                , (ImpressionRecyclerView) bindings[2]
                , (RetryPageBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include as a contained binding makes its changes reach this binding as
        // local field 0.
        setContainedBinding(this.retryPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any earlier bits, including 0x1. The field initializer runs
            // after super returns, so the constructor's call turns the all-ones start value into
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own bindings run again on the next pass.
        retryPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. If no bit is set, the answer comes from the retry
            // page.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (retryPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. Any id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included page gets the same lifecycle owner as this binding.
        this.retryPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryPage((RetryPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryPage(RetryPageBinding RetryPage, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 0x1. Other property ids return
        // false and leave the flags unchanged.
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
            // The flags are cleared under the lock before the child runs. A change reported while
            // the child executes therefore sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only work is running the retry page's
        // pending bindings.
        executeBindingsOn(retryPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryPage
        flag 1 (0x2L): null
    flag mapping end*/
}
