/*
 * Implements the distributors screen binding, driving the visibility of the empty-list text from
 * the view model's emptyResultView LiveData. Changes are tracked as bits in mDirtyFlags: setting
 * the view model, a LiveData change and a full invalidation each set one bit, then request a
 * rebind. executeBindings takes and clears those bits under the object lock and, if any of the
 * three is set, re-reads the view model. It then re-observes its LiveData and applies VISIBLE or
 * GONE. All reads and writes of mDirtyFlags happen inside synchronized(this), so setters on other
 * threads and the rebind pass do not lose bits.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentCreditDistributorsBindingImpl extends FragmentCreditDistributorsBinding  {

    /**
     * No included layouts in this screen, so there is nothing to bind inside nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array filled by mapBindings.
        sIncludes = null;
        // Slots 0 and 1 are not listed: slot 0 is the root, and slot 1 is the empty-list text. Its
        // binding expression makes it reachable through its tag rather than through this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.fab_add_distributor, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditDistributorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreditDistributorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the local field count: the single LiveData watched, under local field
        // id 0, is emptyResultView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.talnorix.app.views.RobotoMediumExtendedFAB) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they
        // carry no leftover tag.
        this.emptyList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view so a later bind on the same root can find
        // it.
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone falls inside the 0x7 mask checked in
                // executeBindings, so that pass recomputes everything anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a LiveData change or invalidation, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        // 41 is the binding id of the viewModel variable
        if (41 == variableId) {
            setViewModel((com.talnorix.app.creditnew.distributors.DistributorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 0x2 so the next executeBindings re-reads
     * emptyResultView from it, including when the new model is null.
     */
    public void setViewModel(@Nullable com.talnorix.app.creditnew.distributors.DistributorsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 41, the view model, changed, before a
        // rebind is queued.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id is not
                // tracked and reports no change.
                return onChangeViewModelEmptyResultView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResultView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyResultView, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks emptyResultView as changed; the base class queues the rebind
                    // when this returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change arriving during the rest of this
            // method sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyResultView = null;
        int viewModelEmptyResultViewViewVISIBLEViewGONE = 0;
        com.talnorix.app.creditnew.distributors.DistributorsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEmptyResultViewGetValue = null;
        boolean viewModelEmptyResultViewGetValueBoxedUnboxed = false;

        // 0x7 covers all three tracked bits, so a new view model, a LiveData update or a full
        // invalidation each recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyResultView
                    viewModelEmptyResultView = viewModel.getEmptyResultView();
                }
                // Registering on slot 0 each pass moves observation to the current LiveData, or
                // drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelEmptyResultView);


                if (viewModelEmptyResultView != null) {
                    // read viewModel.emptyResultView.getValue()
                    viewModelEmptyResultViewGetValue = viewModelEmptyResultView.getValue();
                }
                // read viewModel.emptyResultView.getValue().booleanValue()
                viewModelEmptyResultViewGetValueBoxedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyResultViewGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyResultViewGetValueBoxedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read BoxedUnboxed ? View.VISIBLE : View.GONE
            viewModelEmptyResultViewViewVISIBLEViewGONE = ((viewModelEmptyResultViewGetValueBoxedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyList.setVisibility(viewModelEmptyResultViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyResultView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
