/*
 * Keeps a distributor-search screen in step with its view model. The search EditText shows
 * searchText and writes edits back into it. The RecyclerView receives the items list through
 * setDistributors, and textView48 forwards clicks to openAddDistributor. Changes set bits in
 * mDirtyFlags: 0x1 for searchText, 0x2 for items, 0x4 for the view model and 0x8 for full
 * invalidation. executeBindings consumes those bits in one locked swap, then re-reads only the
 * affected values, re-registers the LiveData observers in slots 0 and 1 and updates the matching
 * views.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class SearchDistributorFragmentBindingImpl extends SearchDistributorFragmentBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id rather than by binding tag and lands at index 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Single click callback with source id 1, attached to textView48 and answered by
     * _internalCallbackOnClick below.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchDistributorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array to view indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchDistributorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable LiveData slots; the indices give the list at 1, the
        // EditText at 2, textView48 at 3 and the toolbar at 4, while index 0 is the root
        // CoordinatorLayout.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Removes the binding tags mapBindings used to find these views.
        this.distributorsList.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView48.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 and schedules the first pass, which installs the text watcher and click
        // listener and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x8 alone is enough, since 0x8 is inside both the 0xd and 0xe
                // masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit, from any source, is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is handled; other ids return false and change nothing.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.search.SearchDistributorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.search.SearchDistributorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 hits both rebind masks, so the next pass re-reads searchText and items from the
            // new view model, or clears both if it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes searchText and slot 1 observes items, matching the indices passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.talnorix.app.distributor.models.DistributorCompact>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.talnorix.app.distributor.models.DistributorCompact>> ViewModelItems, int fieldId) {
        // Only field id 0 sets 0x2; returning true asks the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Reading and clearing together under the lock means a change that arrives mid-pass
            // starts a fresh set of bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.talnorix.app.distributor.models.DistributorCompact> viewModelItemsValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.talnorix.app.distributor.models.DistributorCompact>> viewModelItems = null;
        com.talnorix.app.distributor.search.SearchDistributorViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: typing sets 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is 0, so only etSearch
            // is refreshed and the list is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Passing null when no view model is set drops any observer previously held in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Same for slot 1: a changed or missing view model replaces or removes the
                    // items observer.
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsValue = viewModelItems.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when the view model, its items LiveData or that LiveData's value is null.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setDistributors(this.distributorsList, viewModelItemsValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextValue);
        }
        // Runs only on a full-invalidation pass, so the watcher and click listener are not
        // re-attached on ordinary changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.textView48.setOnClickListener(mCallback33);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only callback id 1 exists; a null view model turns the click
        // into a no-op.
        com.talnorix.app.distributor.search.SearchDistributorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openAddDistributor();
        }
    }
    /**
     * Inverse listener for etSearch: it reads the EditText text and stores it into searchText,
     * which then sets 0x1 and triggers a rebind of etSearch.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            com.talnorix.app.distributor.search.SearchDistributorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            // The text is written only when both the view model and its searchText are non-null;
            // otherwise it is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
