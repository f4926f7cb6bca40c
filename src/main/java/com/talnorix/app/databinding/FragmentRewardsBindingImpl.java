/*
 * Binds the rewards fragment layout (a toolbar, a scratch-card list, a progress bar and an
 * optional voice FAB include) to a RewardViewModel variable. The public constructor maps the
 * inflated view tree into a five-slot array and hands the typed views to the parent. It then marks
 * the binding dirty and requests a rebind. mDirtyFlags is the only pending-work state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without writing
 * anything to the views.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.rewards.RewardViewModel;
import com.talnorix.app.views.ImpressionRecyclerView;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 0 and 1 are not listed here, so they
        // are never found by id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scratch_card_rv, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 0x2, so a
     * new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final IcVoiceFabButtonBinding voiceFabButtonBinding;

    public FragmentRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must cover the highest slot used below, which is index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable local fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (ImpressionRecyclerView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // Slot 1 is optional. When it is empty the included voice FAB binding stays null, so
        // callers must null-check voiceFabButtonBinding.
        this.voiceFabButtonBinding = bindings[1] != null ? IcVoiceFabButtonBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root layout. setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, because 0x2 already stands
                // for a full rebind of this layout.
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
        // Only variable id 41 is accepted; any other id changes nothing and returns false. Under
        // id 41, null clears the model, and an object that is not a RewardViewModel throws
        // ClassCastException.
        if (41 == variableId) {
            setViewModel((RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardViewModel viewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings returns false until invalidateAll runs
            // again. No view properties are written here.
            mDirtyFlags = 0;
        }
    }
}
