/*
 * Binds a SetAddressViewModel to an address-entry screen made of six text inputs, a confirm
 * button, a progress bar and an error text. When an observable field on the view model changes,
 * onFieldChange sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock and pushes only the affected values into the views. Text
 * typed into the area, detailed-address, landmark and locality inputs flows back into the view
 * model through four inverse-binding listeners. Clicks on the pincode input and the confirm button
 * reach the view model through _internalCallbackOnClick, which tells them apart by source id 1 or
 * 2.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

/**
 * Implements the click-callback Listener interface so that both click listeners built in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentSetAddressBindingImpl extends FragmentSetAddressBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can place them there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views take slots 10 to 18, after slots 0 to 9 used by the views with expressions,
        // which is why mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_complete_store_address, 11);
        sViewsWithIds.put(R.id.layout_detailed_address, 12);
        sViewsWithIds.put(R.id.layout_landmark, 13);
        sViewsWithIds.put(R.id.layout_locality, 14);
        sViewsWithIds.put(R.id.layout_area, 15);
        sViewsWithIds.put(R.id.layout_city, 16);
        sViewsWithIds.put(R.id.layout_pincode, 17);
        sViewsWithIds.put(R.id.map, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar, whose visibility follows viewModel.isLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback12 uses source id 2 for the confirm button, and mCallback11 uses source id 1 for
     * the pincode input.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the view tree under root and fills a 19-slot array, which the private
     * constructor unpacks by index.
     */
    public FragmentSetAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSetAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 8 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 9
            , (com.talnorix.app.views.RobotoMediumButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[15]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[16]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[12]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[13]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[14]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[17]
            , (com.google.android.gms.maps.MapView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[11]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views, so
        // the views no longer carry them.
        this.btnConfirm.setTag(null);
        this.etArea.setTag(null);
        this.etCity.setTag(null);
        this.etDetailedAddress.setTag(null);
        this.etLandmark.setTag(null);
        this.etLocality.setTag(null);
        this.etPincode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.tvError.setTag(null);
        // Ties this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        // Both listeners must exist before invalidateAll, because the first executeBindings pass
        // installs them on the views.
        mCallback12 = new com.talnorix.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass; until it runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x400 (flag 10) instead of adding to them. Every field mask in
     * executeBindings includes 0x400, so this single bit still refreshes every view. For example,
     * 0x601 & 0x400 is not 0, so the pincode block runs. It is also the only bit that makes the
     * one-time listener block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 41, the one setViewModel also uses with notifyPropertyChanged, is accepted.
     * Any other id returns false so the caller knows this layout has no such variable. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200 (flag 9), which is part of every field mask (0x6xx/0x7xx). A new view model
     * therefore re-reads every field and moves every listener registration onto the new model's
     * observables. It does not set 0x400, so the click listeners and inverse text listeners
     * installed earlier stay in place. Passing null clears every view to its empty value on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Local field ids are the registration slots used by updateRegistration in executeBindings: 0
     * pincode, 1 locality, 2 landmark, 3 error, 4 isLoading, 5 area, 6 confirmBtnEnabled, 7 city,
     * 8 detailedAddress. An unknown id returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPincode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLandmark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDetailedAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this kind sets its field's bit only when fieldId is 0, which means the
     * observable's whole value changed. Any other fieldId returns false and leaves the flags
     * untouched. Pincode uses bit 0x1.
     */
    private boolean onChangeViewModelPincode(androidx.databinding.ObservableField<java.lang.String> ViewModelPincode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Locality change sets bit 0x2, which selects the locality read and etLocality's text update.
     */
    private boolean onChangeViewModelLocality(androidx.databinding.ObservableField<java.lang.String> ViewModelLocality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLandmark(androidx.databinding.ObservableField<java.lang.String> ViewModelLandmark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Error change sets bit 0x8, which refreshes both the text and the visibility of tvError.
     */
    private boolean onChangeViewModelError(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoading change sets bit 0x10, which updates only the progress bar's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * confirmBtnEnabled change sets bit 0x40, which toggles only btnConfirm's enabled state.
     */
    private boolean onChangeViewModelConfirmBtnEnabled(androidx.databinding.ObservableBoolean ViewModelConfirmBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * detailedAddress change sets bit 0x100; the bits for all nine fields occupy 0x1 to 0x100 with
     * no overlap.
     */
    private boolean onChangeViewModelDetailedAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailedAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, then works on the local copy outside it. A
     * change that arrives mid-pass sets a fresh bit and is handled by the next pass instead of
     * being lost. All values start as null, false or 0, so a null view model leaves every bound
     * view empty, hidden or disabled.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPincodeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelErrorGet = null;
        android.text.TextWatcher viewModelLocalityWatcher = null;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        android.text.TextWatcher viewModelDetailedAddressWatcher = null;
        android.text.TextWatcher viewModelLandmarkWatcher = null;
        boolean viewModelErrorGetEmpty = false;
        int viewModelErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocality = null;
        boolean viewModelConfirmBtnEnabledGet = false;
        com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPincode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLandmark = null;
        android.text.TextWatcher viewModelAreaWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailedAddress = null;
        androidx.databinding.ObservableBoolean viewModelConfirmBtnEnabled = null;
        java.lang.String viewModelAreaGet = null;
        java.lang.String viewModelCityGet = null;
        java.lang.String viewModelLocalityGet = null;
        java.lang.String viewModelDetailedAddressGet = null;
        java.lang.String viewModelLandmarkGet = null;

        // 0x7ff covers flags 0 to 10; when none of them is set, no view-model value is read at
        // all.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines the pincode bit with the view-model bit 0x200 and the invalidate bit
            // 0x400. If only the pincode changed (0x1), this block and the etPincode update run,
            // while the other fields are skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pincode
                        viewModelPincode = viewModel.getPincode();
                    }
                    // Moves slot 0's change listener onto the current pincode observable, or drops
                    // it when that is null. This way an old view model's field stops driving the
                    // view after setViewModel.
                    updateRegistration(0, viewModelPincode);

                if (viewModelPincode != null) {
                    // read viewModel.pincode.get()
                    viewModelPincodeGet = viewModelPincode.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locality
                        viewModelLocality = viewModel.getLocality();
                    }
                    updateRegistration(1, viewModelLocality);

                if (viewModelLocality != null) {
                    // read viewModel.locality.get()
                    viewModelLocalityGet = viewModelLocality.get();
                }
            }
            // Mask 0x600 means the four watchers are fetched again only when the view model is
            // replaced or everything is invalidated, never on a single field change.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDetailedAddressWatcher()
                        viewModelDetailedAddressWatcher = viewModel.getDetailedAddressWatcher();
                    }


                    if (viewModel != null) {
                        // read viewModel.getLocalityWatcher()
                        viewModelLocalityWatcher = viewModel.getLocalityWatcher();
                    }


                    if (viewModel != null) {
                        // read viewModel.getAreaWatcher()
                        viewModelAreaWatcher = viewModel.getAreaWatcher();
                    }


                    if (viewModel != null) {
                        // read viewModel.getLandmarkWatcher()
                        viewModelLandmarkWatcher = viewModel.getLandmarkWatcher();
                    }
            }
            // Landmark uses bit 0x4 and registration slot 2; the same read-register-get pattern as
            // pincode applies.
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.landmark
                        viewModelLandmark = viewModel.getLandmark();
                    }
                    updateRegistration(2, viewModelLandmark);

                if (viewModelLandmark != null) {
                    // read viewModel.landmark.get()
                    viewModelLandmarkGet = viewModelLandmark.get();
                }
            }
            // Error drives two outputs from one read: the text itself and a visibility chosen by
            // TextUtils.isEmpty. Both null and "" count as empty and give GONE, while "x" gives
            // VISIBLE.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(3, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }


                // read TextUtils.isEmpty(viewModel.error.get())
                viewModelErrorGetEmpty = android.text.TextUtils.isEmpty(viewModelErrorGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelErrorGetEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.error.get()) ? View.GONE : View.VISIBLE
                viewModelErrorViewVISIBLEViewGONE = ((viewModelErrorGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Loading state maps true to VISIBLE and false to GONE. A null isLoading observable
            // leaves viewModelIsLoadingGet false, so the progress bar is hidden.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Area uses bit 0x20 and slot 5.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    updateRegistration(5, viewModelArea);

                if (viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }
            }
            // A null confirmBtnEnabled observable leaves the local value false, so the button ends
            // up disabled.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.confirmBtnEnabled
                        viewModelConfirmBtnEnabled = viewModel.getConfirmBtnEnabled();
                    }
                    updateRegistration(6, viewModelConfirmBtnEnabled);

                if (viewModelConfirmBtnEnabled != null) {
                    // read viewModel.confirmBtnEnabled.get()
                    viewModelConfirmBtnEnabledGet = viewModelConfirmBtnEnabled.get();
                }
            }
            // City uses bit 0x80 and slot 7. etCity gets no inverse listener, so text typed there
            // never reaches viewModel.city through this binding.
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(7, viewModelCity);

                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
            // Detailed address uses bit 0x100 and slot 8.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailedAddress
                        viewModelDetailedAddress = viewModel.getDetailedAddress();
                    }
                    updateRegistration(8, viewModelDetailedAddress);

                if (viewModelDetailedAddress != null) {
                    // read viewModel.detailedAddress.get()
                    viewModelDetailedAddressGet = viewModelDetailedAddress.get();
                }
            }
        }
        // Only invalidateAll sets 0x400, so the click listeners and inverse text listeners are
        // attached on the pass after construction. setViewModel alone does not attach them again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback12);
            // The last argument is the inverse listener that the adapter calls after each text
            // change, sending the edit back into the view model; the before, on and after
            // callbacks are all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailedAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailedAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLandmark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLandmarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLocality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLocalityandroidTextAttrChanged);
            // The pincode input gets a click listener rather than an inverse text listener, so its
            // text flows only from the view model to the view.
            this.etPincode.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.btnConfirm.setEnabled(viewModelConfirmBtnEnabledGet);
        }
        // Runs when bit 0x20 is set, after the area value was read above.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, viewModelAreaGet);
        }
        // Hands the view model's own TextWatcher objects to an app adapter for the same four
        // inputs. This is separate from the inverse listeners installed in the 0x400 block.
        if ((dirtyFlags & 0x600L) != 0) {

            com.talnorix.app.distributor.utils.BindingAdaptersKt.setTextWatcher(this.etArea, viewModelAreaWatcher);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setTextWatcher(this.etDetailedAddress, viewModelDetailedAddressWatcher);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setTextWatcher(this.etLandmark, viewModelLandmarkWatcher);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setTextWatcher(this.etLocality, viewModelLocalityWatcher);
        }
        // Runs when bit 0x80 is set.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelCityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailedAddress, viewModelDetailedAddressGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLandmark, viewModelLandmarkGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocality, viewModelLocalityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPincode, viewModelPincodeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Applies the VISIBLE or GONE value computed from isLoading.
            this.mboundView9.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Text and visibility are set together, so a cleared error both blanks tvError and
            // hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelErrorGet);
            this.tvError.setVisibility(viewModelErrorViewVISIBLEViewGONE);
        }
    }
    /**
     * Inverse listener that runs on every edit of etArea. It writes the current text into
     * viewModel.area, and does nothing when the view model or its area field is null. Setting the
     * field fires onFieldChange with bit 0x20, which leads back to TextViewBindingAdapter.setText
     * on etArea. That adapter leaves the view alone when the text is unchanged, so no edit loop
     * follows.
     */
    private androidx.databinding.InverseBindingListener etAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.area.get()
            //         is viewModel.area.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etArea);
            // viewModel.area
            androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel viewModel = mViewModel;
            // viewModel.area != null
            boolean viewModelAreaJavaLangObjectNull = false;



            // Reads mViewModel at edit time rather than capturing it, so edits always reach
            // whichever view model is currently bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelArea = viewModel.getArea();

                viewModelAreaJavaLangObjectNull = (viewModelArea) != (null);
                if (viewModelAreaJavaLangObjectNull) {

                    viewModelArea.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * The same pattern for etDetailedAddress: each edit is written into viewModel.detailedAddress,
     * and dropped when the model or field is null.
     */
    private androidx.databinding.InverseBindingListener etDetailedAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailedAddress.get()
            //         is viewModel.detailedAddress.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailedAddress);
            // viewModel.detailedAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelDetailedAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel viewModel = mViewModel;
            // viewModel.detailedAddress != null
            boolean viewModelDetailedAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailedAddress = viewModel.getDetailedAddress();

                viewModelDetailedAddressJavaLangObjectNull = (viewModelDetailedAddress) != (null);
                if (viewModelDetailedAddressJavaLangObjectNull) {

                    viewModelDetailedAddress.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * The same pattern for etLandmark, writing into viewModel.landmark.
     */
    private androidx.databinding.InverseBindingListener etLandmarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.landmark.get()
            //         is viewModel.landmark.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLandmark);
            // viewModel.landmark
            androidx.databinding.ObservableField<java.lang.String> viewModelLandmark = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel viewModel = mViewModel;
            // viewModel.landmark != null
            boolean viewModelLandmarkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLandmark = viewModel.getLandmark();

                viewModelLandmarkJavaLangObjectNull = (viewModelLandmark) != (null);
                if (viewModelLandmarkJavaLangObjectNull) {

                    viewModelLandmark.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * The same pattern for etLocality, writing into viewModel.locality.
     */
    private androidx.databinding.InverseBindingListener etLocalityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.locality.get()
            //         is viewModel.locality.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLocality);
            // viewModel.locality != null
            boolean viewModelLocalityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.locality
            androidx.databinding.ObservableField<java.lang.String> viewModelLocality = null;
            // viewModel
            com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLocality = viewModel.getLocality();

                viewModelLocalityJavaLangObjectNull = (viewModelLocality) != (null);
                if (viewModelLocalityJavaLangObjectNull) {

                    viewModelLocality.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Source id 1 comes from mCallback11 on the pincode input and calls onPincodeClicked. Source
     * id 2 comes from mCallback12 on the confirm button and calls onConfirmClicked. mViewModel is
     * read when the click happens; a click with no view model bound, or an unknown id, does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel viewModelObj = mViewModel;
                // viewModel != null
                boolean viewModelObjJavaLangObjectNull = false;

                viewModelObjJavaLangObjectNull = (viewModelObj) != (null);
                if (viewModelObjJavaLangObjectNull) {


                    viewModelObj.onPincodeClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel viewModelObj = mViewModel;
                // viewModel != null
                boolean viewModelObjJavaLangObjectNull = false;

                viewModelObjJavaLangObjectNull = (viewModelObj) != (null);
                if (viewModelObjJavaLangObjectNull) {


                    viewModelObj.onConfirmClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pincode
        flag 1 (0x2L): viewModel.locality
        flag 2 (0x4L): viewModel.landmark
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.area
        flag 6 (0x40L): viewModel.confirmBtnEnabled
        flag 7 (0x80L): viewModel.city
        flag 8 (0x100L): viewModel.detailedAddress
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.error.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.error.get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
