/*
 * Keeps the distributor index screen's views in step with a DistributorIndexViewModel. Setting the
 * view model, or a change in its addDistributorButtonVisibility or emptyResultView LiveData, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits and
 * updates only the affected visibilities. button7 and textView50 share one visibility taken from
 * addDistributorButtonVisibility, emptyList follows emptyResultView, and button7's click is routed
 * through _internalCallbackOnClick to onAddDistributorClicked. The constructor's invalidateAll
 * makes the first pass refresh everything.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class DistributorIndexFragmentBindingImpl extends DistributorIndexFragmentBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by resource id, in slots 4 and 5; slots 0 to 3 hold the
        // root and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.bottom_progress_bar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DistributorIndexFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DistributorIndexFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 for addDistributorButtonVisibility and slot 1 for
        // emptyResultView. The casts must follow the superclass constructor's order: progress bar,
        // button, empty-list text, list, then textView50.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.button7.setTag(null);
        this.emptyList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView50.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xf, 0xd, 0xe), so it
                // alone refreshes all views and attaches the listener.
                mDirtyFlags = 0x8L;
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
        // 41 is the viewModel variable id, also passed to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.index.DistributorIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.index.DistributorIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model makes both LiveData properties be
            // read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateLiveDataRegistration; returning true marks this binding
        // dirty, and an unknown slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddDistributorButtonVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyResultView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddDistributorButtonVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAddDistributorButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in 0xd only, so button7's and textView50's visibility are re-bound
                    // while emptyList is not.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyResultView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyResultView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0xe only, so just emptyList's visibility is re-bound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change arriving during the pass set a new
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddDistributorButtonVisibility = null;
        int viewModelEmptyResultViewGetValueViewVISIBLEViewGONE = 0;
        com.talnorix.app.distributor.index.DistributorIndexViewModel viewModel = mViewModel;
        boolean viewModelAddDistributorButtonVisibilityGetValue = false;
        boolean viewModelEmptyResultViewGetValue = false;
        int viewModelAddDistributorButtonVisibilityGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyResultView = null;

        // 0xf covers all four input bits; the inner masks decide which LiveData to read.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.addDistributorButtonVisibility
                            viewModelAddDistributorButtonVisibility = viewModel.getAddDistributorButtonVisibility();
                        }
                        // Registers even a null LiveData so slot 0 follows the current view model
                        // and drops observers on a previous one's LiveData.
                        updateLiveDataRegistration(0, viewModelAddDistributorButtonVisibility);

                        // read safeUnbox(viewModel.addDistributorButtonVisibility.getValue())
                        viewModelAddDistributorButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddDistributorButtonVisibility != null ? viewModelAddDistributorButtonVisibility.getValue() : null);
                        if(viewModelAddDistributorButtonVisibilityGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                        // read safeUnbox(viewModel.addDistributorButtonVisibility.getValue()) ? View.VISIBLE : View.GONE
                        viewModelAddDistributorButtonVisibilityGetValueViewVISIBLEViewGONE = ((viewModelAddDistributorButtonVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyResultView
                            viewModelEmptyResultView = viewModel.getEmptyResultView();
                        }
                        updateLiveDataRegistration(1, viewModelEmptyResultView);

                        // read safeUnbox(viewModel.emptyResultView.getValue())
                        viewModelEmptyResultViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyResultView != null ? viewModelEmptyResultView.getValue() : null);
                        if(viewModelEmptyResultViewGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                        // read safeUnbox(viewModel.emptyResultView.getValue()) ? View.VISIBLE : View.GONE
                        viewModelEmptyResultViewGetValueViewVISIBLEViewGONE = ((viewModelEmptyResultViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only on a full invalidate; the listener reads mViewModel at click time, so it needs no
        // rebinding when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button7.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: with only 0x2 pending, 0x2 & 0xd is zero, so these two setters are skipped.
            this.button7.setVisibility(viewModelAddDistributorButtonVisibilityGetValueViewVISIBLEViewGONE);
            this.textView50.setVisibility(viewModelAddDistributorButtonVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyList.setVisibility(viewModelEmptyResultViewGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnorix.app.distributor.index.DistributorIndexViewModel viewModel = mViewModel;



        // There is a single callback, so sourceId is not checked; mViewModel is read once into a
        // local, and a click before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddDistributorClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addDistributorButtonVisibility
        flag 1 (0x2L): viewModel.emptyResultView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.addDistributorButtonVisibility ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.addDistributorButtonVisibility ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.emptyResultView.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.emptyResultView.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
