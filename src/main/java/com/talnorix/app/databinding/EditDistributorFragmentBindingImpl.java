/*
 * Keeps the edit-distributor screen's views in step with an EditDistributorViewModel through
 * generated data binding, using the bit set mDirtyFlags to track what needs updating. setViewModel
 * and the observer callback onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears those bits under the lock, rereads only the view model values whose bits
 * are set, and points its observers at the current LiveData and request objects. It then pushes
 * the results into the views. In the other direction, two text listeners write edits of the name
 * and contact-number fields into the current AddDistributorRequest, and two click callbacks
 * forward button taps to the view model.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnorix.app.R;

/**
 * Implements the generated OnClickListener.Listener so that the two OnClickListener objects built
 * in the constructor can call back into _internalCallbackOnClick with their source id.
 */
public class EditDistributorFragmentBindingImpl extends EditDistributorFragmentBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression of their own are found by id alone; mapBindings stores
        // them at the array slots given here (7 to 10), which the constructor casts to the
        // toolbar, the text input layout and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.textInputLayout4, 8);
        sViewsWithIds.put(R.id.textView40, 9);
        sViewsWithIds.put(R.id.textView41, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Two-way half for the name field mboundView1, installed as its text watcher on the full pass.
     * It reads the current text and walks viewModel, getDistributor() and getValue(), checking
     * each for null. If any link is null the typed text is not stored; otherwise it becomes the
     * request's distributorName.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelDistributor.distributorName
            //         is viewModelDistributor.setDistributorName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.talnorix.app.distributor.editdistributor.EditDistributorViewModel viewModel = mViewModel;
            // viewModelDistributor != null
            boolean viewModelDistributorJavaLangObjectNull = false;
            // viewModel.getDistributor()
            com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddDistributorRequest> viewModelDistributor = null;
            // viewModel.getDistributor().getValue()
            com.talnorix.app.distributor.models.AddDistributorRequest viewModelDistributorGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDistributor = viewModel.getDistributor();

                viewModelDistributorJavaLangObjectNull = (viewModelDistributor) != (null);
                if (viewModelDistributorJavaLangObjectNull) {


                    viewModelDistributorGetValue = viewModelDistributor.getValue();
                    if (viewModelDistributorGetValue != null) {

                        viewModelDistributorGetValue.setDistributorName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the contact-number field mboundView5: the text goes into
     * setContactPersonNumber on the current request, and is dropped when the view model, its
     * distributor LiveData or that LiveData's value is null.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelDistributor.contactPersonNumber
            //         is viewModelDistributor.setContactPersonNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.talnorix.app.distributor.editdistributor.EditDistributorViewModel viewModel = mViewModel;
            // viewModelDistributor != null
            boolean viewModelDistributorJavaLangObjectNull = false;
            // viewModel.getDistributor()
            com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddDistributorRequest> viewModelDistributor = null;
            // viewModel.getDistributor().getValue()
            com.talnorix.app.distributor.models.AddDistributorRequest viewModelDistributorGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDistributor = viewModel.getDistributor();

                viewModelDistributorJavaLangObjectNull = (viewModelDistributor) != (null);
                if (viewModelDistributorJavaLangObjectNull) {


                    viewModelDistributorGetValue = viewModelDistributor.getValue();
                    if (viewModelDistributorGetValue != null) {

                        viewModelDistributorGetValue.setContactPersonNumber(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    public EditDistributorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 views: slots 0 to 6 come
        // from the layout's binding tags and slots 7 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditDistributorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching the localFieldId values 0 to 4 handled
        // in onFieldChange and passed to the registration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // once binding is set up.
        this.addBrand.setTag(null);
        this.brandsList.setTag(null);
        this.btnUpdate.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.visitDays.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.talnorix.app.generated.callback.OnClickListener(this, 2);
        // Queues the first pass: invalidateAll sets bit 0x100, which every mask in executeBindings
        // contains, so that pass reads every value and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x100 is part of every mask
                // tested in executeBindings (0x121, 0x122, 0x128, 0x174, 0x1b4, 0x1f4), so it
                // alone forces a full pass. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use; any set bit means
            // executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 41, the view model, belongs to this layout; any other id returns false
        // so the caller can tell it was not accepted. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 41: viewModel
        if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.editdistributor.EditDistributorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.editdistributor.EditDistributorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in every expression mask, so a new view model makes the next pass
            // reread all of its LiveData and move every observer to the new objects.
            // notifyPropertyChanged(41) tells listeners of this binding that the variable changed,
            // and requestRebind schedules the pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when something registered in an observer slot changes; localFieldId is the slot
        // number given to updateLiveDataRegistration or updateRegistration. Each handler returns
        // true only when it set a dirty bit, which tells the caller a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitDays((androidx.lifecycle.LiveData<java.util.ArrayList<com.talnorix.app.distributor.models.DisplayBO>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedBrands((androidx.lifecycle.LiveData<java.util.ArrayList<com.talnorix.app.distributor.models.Brands>>) object, fieldId);
            case 2 :
                return onChangeViewModelDistributorGetValue((com.talnorix.app.distributor.models.AddDistributorRequest) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmButtonStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDistributor((com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddDistributorRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisitDays(androidx.lifecycle.LiveData<java.util.ArrayList<com.talnorix.app.distributor.models.DisplayBO>> ViewModelVisitDays, int fieldId) {
        // For a LiveData slot only field id 0, meaning the whole value, is handled; any other id
        // leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSelectedBrands(androidx.lifecycle.LiveData<java.util.ArrayList<com.talnorix.app.distributor.models.Brands>> ViewModelSelectedBrands, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelDistributorGetValue(com.talnorix.app.distributor.models.AddDistributorRequest ViewModelDistributorGetValue, int fieldId) {
        // The request object itself is observed. Id 0 means the whole object changed and sets 0x4,
        // which rereads both text values, while property ids 16 and 7 set 0x40 and 0x80 for
        // distributorName and contactPersonNumber. For example, a change reported with id 16 sets
        // 0x40, which lies inside mask 0x174 but not 0x1b4, so only the name field gets new text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConfirmButtonStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelDistributor(com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddDistributorRequest> ViewModelDistributor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change arriving while this
        // pass runs sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnorix.app.distributor.editdistributor.EditDistributorViewModel viewModel = mViewModel;
        java.lang.String viewModelDistributorDistributorName = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.talnorix.app.distributor.models.Brands>> viewModelSelectedBrands = null;
        java.lang.String viewModelDistributorContactPersonNumber = null;
        java.util.ArrayList<com.talnorix.app.distributor.models.DisplayBO> viewModelVisitDaysGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.talnorix.app.distributor.models.DisplayBO>> viewModelVisitDays = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmButtonStatus = null;
        com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddDistributorRequest> viewModelDistributor = null;
        java.util.ArrayList<com.talnorix.app.distributor.models.Brands> viewModelSelectedBrandsGetValue = null;
        java.lang.Boolean viewModelConfirmButtonStatusGetValue = null;
        boolean safeUnboxViewModelConfirmButtonStatusGetValue = false;
        com.talnorix.app.distributor.models.AddDistributorRequest viewModelDistributorGetValue = null;

        // 0x1ff covers all nine bits, so when nothing is dirty every read below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Visit days depend on bit 0x1 (its LiveData), 0x20 (the view model) and 0x100 (full
            // pass).
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisitDays()
                        viewModelVisitDays = viewModel.getVisitDays();
                    }
                    // Moves observer slot 0 to the current LiveData, or clears it when the view
                    // model is null, so later value changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelVisitDays);


                    if (viewModelVisitDays != null) {
                        // read viewModel.getVisitDays().getValue()
                        viewModelVisitDaysGetValue = viewModelVisitDays.getValue();
                    }
            }
            // 0x122 is the same pattern for the selected-brands LiveData, observed in slot 1.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedBrands()
                        viewModelSelectedBrands = viewModel.getSelectedBrands();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedBrands);


                    if (viewModelSelectedBrands != null) {
                        // read viewModel.getSelectedBrands().getValue()
                        viewModelSelectedBrandsGetValue = viewModelSelectedBrands.getValue();
                    }
            }
            // 0x128 ties the update button to slot 3, the confirm-button LiveData.
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConfirmButtonStatus()
                        viewModelConfirmButtonStatus = viewModel.getConfirmButtonStatus();
                    }
                    updateLiveDataRegistration(3, viewModelConfirmButtonStatus);


                    if (viewModelConfirmButtonStatus != null) {
                        // read viewModel.getConfirmButtonStatus().getValue()
                        viewModelConfirmButtonStatusGetValue = viewModelConfirmButtonStatus.getValue();
                    }


                    // read safeUnbox(viewModel.getConfirmButtonStatus().getValue())
                    safeUnboxViewModelConfirmButtonStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmButtonStatusGetValue);
            }
            // 0x1f4 collects every reason to reread the distributor: a new view model, a new
            // request in the LiveData (0x10), a changed request object (0x4), or either property
            // bit.
            if ((dirtyFlags & 0x1f4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDistributor()
                        viewModelDistributor = viewModel.getDistributor();
                    }
                    updateLiveDataRegistration(4, viewModelDistributor);


                    if (viewModelDistributor != null) {
                        // read viewModel.getDistributor().getValue()
                        viewModelDistributorGetValue = viewModelDistributor.getValue();
                    }
                    // Slot 4 watches the LiveData and slot 2 watches whichever request it
                    // currently holds, dropping the previous one, so both a replaced request and a
                    // property change on the current one are reported.
                    updateRegistration(2, viewModelDistributorGetValue);


                    // 0x1b4 leaves out the name bit 0x40, so a name-only change does not reread
                    // the contact number; the 0x174 mask below leaves out 0x80 in the same way.
                    if ((dirtyFlags & 0x1b4L) != 0) {

                            if (viewModelDistributorGetValue != null) {
                                // read viewModel.getDistributor().getValue().contactPersonNumber
                                viewModelDistributorContactPersonNumber = viewModelDistributorGetValue.getContactPersonNumber();
                            }
                    }
                    if ((dirtyFlags & 0x174L) != 0) {

                            if (viewModelDistributorGetValue != null) {
                                // read viewModel.getDistributor().getValue().distributorName
                                viewModelDistributorDistributorName = viewModelDistributorGetValue.getDistributorName();
                            }
                    }
            }
        }
        // Bit 0x100 is only set by invalidateAll, so click listeners and text watchers are
        // installed on the first pass or after a full invalidation, not on every update.
        if ((dirtyFlags & 0x100L) != 0) {

            this.addBrand.setOnClickListener(mCallback6);
            this.btnUpdate.setOnClickListener(mCallback7);
            // The inverse listener is passed as the watcher's change callback, so each edit in the
            // field runs mboundView1androidTextAttrChanged and stores the text in the request.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Receives null when the view model or its LiveData is null, or when the LiveData
            // holds no value.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setBrands(this.brandsList, viewModelSelectedBrandsGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            // The Boolean went through safeUnbox, so a null view model, LiveData or value leaves
            // the button disabled.
            this.btnUpdate.setEnabled(safeUnboxViewModelConfirmButtonStatusGetValue);
        }
        if ((dirtyFlags & 0x174L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its content already equals
            // the new text, so a value the inverse listener just wrote back does not reset the
            // field while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDistributorDistributorName);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDistributorContactPersonNumber);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Visit days reach the visitDays list under the same null rules as the brands list.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setDisplayBOs(this.visitDays, viewModelVisitDaysGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnorix.app.distributor.editdistributor.EditDistributorViewModel viewModel = mViewModel;



        // Source id 1 calls onAddBrandClicked and 2 calls onUpdateClicked; a tap with no view
        // model set, or any other id, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddBrandClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUpdateClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visitDays
        flag 1 (0x2L): viewModel.selectedBrands
        flag 2 (0x4L): viewModel.distributor.getValue()
        flag 3 (0x8L): viewModel.confirmButtonStatus
        flag 4 (0x10L): viewModel.distributor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.distributor.getValue().distributorName
        flag 7 (0x80L): viewModel.distributor.getValue().contactPersonNumber
        flag 8 (0x100L): null
    flag mapping end*/
}
