/*
 * Keeps a brand-search screen in step with its view model. The search EditText shows the view
 * model's searchText LiveData and writes typed text back into it. The RecyclerView receives the
 * searchResult list through setBrands, and the add view forwards clicks to onAddBrandClicked. Each
 * change is recorded as a bit in mDirtyFlags: 0x1 for searchText, 0x2 for searchResult, 0x4 for
 * the view model and 0x8 for full invalidation. executeBindings later reads and clears those bits
 * in one pass and refreshes only the views whose masks they hit, re-registering the LiveData
 * observers held in local field slots 0 and 1.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class SearchBrandFragmentBindingImpl extends SearchBrandFragmentBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no bound expression, so it is found by id and stored at index
        // 4 of the bindings array; indices 0 to 3 hold the root and the views found through their
        // binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The only click callback, with source id 1; it routes clicks on addBrand back to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchBrandFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one slot for each view index from 0 to 4 that
        // mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBrandFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData slots handled
        // in onFieldChange; the array indices here fix which view becomes addBrand, brandsList,
        // etSearch and toolbar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.addBrand.setTag(null);
        this.brandsList.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8 and schedules the first executeBindings,
        // which installs the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x8 lies inside both the 0xd
                // and 0xe masks and so forces every read and view update on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable was not applied.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.brand.SearchBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.brand.SearchBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both rebind masks, so a new or null view model makes the next pass
            // re-read searchText and searchResult and swap their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the searchText LiveData and slot 1 the searchResult LiveData, the same indices
        // passed to updateLiveDataRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResult((androidx.lifecycle.LiveData<java.util.List<com.talnorix.app.distributor.models.Brands>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only field id 0 marks the text dirty; returning true tells the framework the change
        // matters, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResult(androidx.lifecycle.LiveData<java.util.List<com.talnorix.app.distributor.models.Brands>> ViewModelSearchResult, int fieldId) {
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
            // Flags are copied and reset under the lock, so a change arriving during this pass
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.talnorix.app.distributor.models.Brands> viewModelSearchResultValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        com.talnorix.app.distributor.brand.SearchBrandViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.talnorix.app.distributor.models.Brands>> viewModelSearchResult = null;
        java.lang.String viewModelSearchTextValue = null;

        // 0xf covers all four bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is searchText plus view model plus invalidation. Example: a searchResult-only
            // change leaves flags at 0x2; 0x2 & 0xd is 0, so the text is neither re-read nor
            // re-set, while 0x2 & 0xe is 0x2 and the list is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Runs even when viewModelSearchText is null, so a missing or replaced view
                    // model drops the observer held in slot 0.
                    updateLiveDataRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResult
                        viewModelSearchResult = viewModel.getSearchResult();
                    }
                    updateLiveDataRegistration(1, viewModelSearchResult);


                    if (viewModelSearchResult != null) {
                        // read viewModel.searchResult.getValue()
                        viewModelSearchResultValue = viewModelSearchResult.getValue();
                    }
            }
        }
        // Listeners are attached only on a full-invalidation pass, which happens after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addBrand.setOnClickListener(mCallback31);
            // The last argument is the inverse listener defined below, through which typed text
            // flows back into searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model, its searchResult LiveData or that LiveData's
            // current value is null.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setBrands(this.brandsList, viewModelSearchResultValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the only callback created has id 1; with no view model
        // set, the click does nothing.
        com.talnorix.app.distributor.brand.SearchBrandViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddBrandClicked();
        }
    }
    /**
     * Two-way half of the etSearch binding: it copies the EditText's current text into searchText,
     * whose change sets 0x1 through onChangeViewModelSearchText and schedules a rebind of
     * etSearch.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            com.talnorix.app.distributor.brand.SearchBrandViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            // If either the view model or its searchText is null, the typed text is dropped.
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
