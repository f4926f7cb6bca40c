/*
 * Keeps the self-onboarding screen's views in step with a SelfOnboardingViewModel, and sends taps
 * and store-name edits back into it. Nine observables on the view model are registered under local
 * ids 0–8. A change to one sets the matching bit in mDirtyFlags, and executeBindings later reads
 * only the sections whose bits are set and pushes the values to the views. Bit 0x200 marks a new
 * view model and bit 0x400 a full refresh, so either one forces every section to run. Eight click
 * listeners carry ids 1–8 into _internalCallbackOnClick, which calls the matching view-model
 * handler, and an inverse listener copies typed text into storeName.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

/**
 * Implementing Listener lets the eight OnClickListener objects built in the constructor call back
 * into _internalCallbackOnClick, each with the number it was created with.
 */
public class FragmentSelfOnboardingBindingImpl extends FragmentSelfOnboardingBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    /**
     * With sIncludes null, mapBindings gets no included-layout table, so the voice button view in
     * slot 22 is bound by hand in the constructor through IcVoiceFabButtonBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Views found this way fill slots
     * 23–70, and slots below 23 do not appear in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each index stored here must match the cast at the same index in the private constructor.
        // For example, R.id.barrier goes to slot 36, which the constructor casts to Barrier as its
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skip, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.sv_scroll_view, 25);
        sViewsWithIds.put(R.id.iv_jt_icon, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.tv_subtitle, 28);
        sViewsWithIds.put(R.id.tv_store_name, 29);
        sViewsWithIds.put(R.id.showcase_store_name_point, 30);
        sViewsWithIds.put(R.id.tv_store_address, 31);
        // map_default lands in slot 32 and is cast to MapView, as are map (35) and map_ne (61).
        sViewsWithIds.put(R.id.map_default, 32);
        sViewsWithIds.put(R.id.showcase_set_address_point, 33);
        sViewsWithIds.put(R.id.tv_set_address, 34);
        sViewsWithIds.put(R.id.map, 35);
        sViewsWithIds.put(R.id.barrier, 36);
        sViewsWithIds.put(R.id.tv_store_photo, 37);
        sViewsWithIds.put(R.id.iv_store_photo_cam, 38);
        sViewsWithIds.put(R.id.tv_add_photo, 39);
        sViewsWithIds.put(R.id.tv_store_sample_photo, 40);
        sViewsWithIds.put(R.id.rv_store_photos, 41);
        sViewsWithIds.put(R.id.showcase_additional_infot, 42);
        sViewsWithIds.put(R.id.tv_store_docs, 43);
        sViewsWithIds.put(R.id.layout_spinner_store_doc, 44);
        sViewsWithIds.put(R.id.spinner_store_doc, 45);
        sViewsWithIds.put(R.id.iv_store_doc_cam, 46);
        sViewsWithIds.put(R.id.rv_store_doc_photos, 47);
        sViewsWithIds.put(R.id.tv_owner_docs, 48);
        sViewsWithIds.put(R.id.layout_spinner_owner_doc, 49);
        sViewsWithIds.put(R.id.spinner_owner_doc, 50);
        sViewsWithIds.put(R.id.iv_owner_doc_cam, 51);
        sViewsWithIds.put(R.id.rv_owner_doc_photos, 52);
        sViewsWithIds.put(R.id.divider, 53);
        sViewsWithIds.put(R.id.view_vertical_bar, 54);
        sViewsWithIds.put(R.id.iv_doc, 55);
        sViewsWithIds.put(R.id.tv_verification_title, 56);
        sViewsWithIds.put(R.id.tv_verification_message, 57);
        sViewsWithIds.put(R.id.view_vertical_bar_2, 58);
        sViewsWithIds.put(R.id.iv_alert, 59);
        sViewsWithIds.put(R.id.tv_store_name_label_ne, 60);
        sViewsWithIds.put(R.id.map_ne, 61);
        sViewsWithIds.put(R.id.tv_store_photo_ne, 62);
        sViewsWithIds.put(R.id.rv_store_photos_ne, 63);
        sViewsWithIds.put(R.id.tv_store_docs_ne, 64);
        sViewsWithIds.put(R.id.rv_store_docs_ne, 65);
        sViewsWithIds.put(R.id.tv_owner_docs_ne, 66);
        sViewsWithIds.put(R.id.rv_owner_docs_ne, 67);
        sViewsWithIds.put(R.id.showcase_req_button_point, 68);
        sViewsWithIds.put(R.id.tv_need_help, 69);
        // progress_bar takes slot 70, the highest index, which is why the public constructor asks
        // mapBindings for 71 slots.
        sViewsWithIds.put(R.id.progress_bar, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the included voice button layout's own binding, or null when slot 22 held no view.
     */
    @Nullable
    private final com.talnorix.app.databinding.IcVoiceFabButtonBinding mboundView01;
    /**
     * The layout in slot 12, shown only when editable is false, which is the opposite of
     * editableViewGroup.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Created with id 3 and set on layoutStorePhoto, so a tap reaches onAddStorePhotoClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Created with id 8 and set on tvRequestCall, so a tap reaches onRequestCallbackClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Created with id 1 and set on layoutStoreAddressEmpty, so a tap reaches onSetAddressClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Created with id 5 and set on layoutStoreDocs, so a tap reaches onAddStoreDocClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Created with id 4 and set on tvAdditionalInfo, so a tap reaches
     * onAdditionalInfoLabelClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Created with id 6 and set on layoutOwnerDocs, so a tap reaches onAddOwnerDocClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Created with id 2 and set on tvChange, so a tap reaches onChangeAddressClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private androidx.databinding.InverseBindingListener etStoreNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etStoreName, once the full-refresh pass has installed
        // this listener. It reads the current text and writes it into viewModel.storeName. When
        // viewModel or storeName is null, the edit is simply not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.storeName.get()
            //         is viewModel.storeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnorix.app.selfonboarding.SelfOnboardingViewModel viewModel = mViewModel;
            // viewModel.storeName
            androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
            // viewModel.storeName != null
            boolean viewModelStoreNameJavaLangObjectNull = false;

            // The field is read once into a local, so a setViewModel running on another thread
            // cannot swap the view model between this check and the set below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStoreName = viewModel.getStoreName();

                viewModelStoreNameJavaLangObjectNull = (viewModelStoreName) != (null);
                if (viewModelStoreNameJavaLangObjectNull) {

                    // If storeName notifies on this set, bit 0x20 is raised and the next pass
                    // writes the same text back to etStoreName. TextViewBindingAdapter.setText
                    // leaves a view alone when its text already matches, so the round trip stops
                    // there instead of looping.
                    viewModelStoreName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root into a 71-slot array (indices 0–70), placing id-matched views by
     * sViewsWithIds. The private constructor then casts each slot.
     */
    public FragmentSelfOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private FragmentSelfOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the parent is the number of observable slots this binding registers,
        // matching local ids 0–8 in onFieldChange. The casts follow the parent constructor's
        // argument order, so moving a slot index in sViewsWithIds without moving the matching cast
        // here yields the wrong view or a ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (com.talnorix.app.views.RobotoBoldButton) bindings[20]
            , (android.view.View) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talnorix.app.views.RobotoRegularEditText) bindings[2]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.gms.maps.MapView) bindings[35]
            , (com.google.android.gms.maps.MapView) bindings[32]
            , (com.google.android.gms.maps.MapView) bindings[61]
            , (android.widget.ProgressBar) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[23]
            , (com.talnorix.app.views.CustomSpinner) bindings[50]
            , (com.talnorix.app.views.CustomSpinner) bindings[45]
            , (android.widget.ScrollView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[39]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[8]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[6]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[69]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[48]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[66]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[15]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[21]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[34]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[31]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[5]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[19]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[17]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[43]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[64]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[29]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[60]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[16]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[37]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[62]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[40]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[28]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[27]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[57]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[56]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[58]
            );
        // mapBindings locates these views through marker tags. Clearing each tag afterwards leaves
        // app code seeing null rather than the marker.
        this.btnRequestActivation.setTag(null);
        this.editableViewGroup.setTag(null);
        this.etStoreName.setTag(null);
        this.layoutAdditionalInfo.setTag(null);
        this.layoutOwnerDocs.setTag(null);
        this.layoutRemark.setTag(null);
        this.layoutStoreAddressEmpty.setTag(null);
        this.layoutStoreAddressFilled.setTag(null);
        this.layoutStoreAddressFilledNe.setTag(null);
        this.layoutStoreDocs.setTag(null);
        this.layoutStorePhoto.setTag(null);
        this.layoutVarification.setTag(null);
        // Slot 0 is the root container of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include is optional: if the inflated layout has no view in slot 22, mboundView01
        // stays null and no binding is created for it.
        this.mboundView01 = bindings[22] != null ? com.talnorix.app.databinding.IcVoiceFabButtonBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.tvAdditionalInfo.setTag(null);
        this.tvChange.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRequestCall.setTag(null);
        this.tvStoreAddressFilled.setTag(null);
        this.tvStoreAddressFilledNe.setTag(null);
        this.tvStoreAddressNe.setTag(null);
        this.tvStoreNameNe.setTag(null);
        // Stores this binding on the root view, so a later binding lookup from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.talnorix.app.generated.callback.OnClickListener(this, 7);
        // The second argument is the case number that _internalCallbackOnClick switches on. It
        // differs from the number in the field name (mCallback19 is id 3), so match listeners by
        // that argument, not by name.
        mCallback19 = new com.talnorix.app.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.talnorix.app.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.talnorix.app.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.talnorix.app.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.talnorix.app.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.talnorix.app.generated.callback.OnClickListener(this, 2);
        // Comes after every callback is assigned, so the first pass, which attaches listeners
        // under bit 0x400, never sees a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every section mask in executeBindings includes 0x400,
                // so the next pass reloads all values and also attaches the click listeners and
                // the inverse text watcher, which only this bit triggers.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's own flags: any non-zero value means at least one
            // section is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 41 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        boolean variableSet = true;
        // 41 is the id of the viewModel variable
        if (41 == variableId) {
            // A value of any type other than SelfOnboardingViewModel fails this cast with a
            // ClassCastException, and a null value is passed through as no view model.
            setViewModel((com.talnorix.app.selfonboarding.SelfOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.selfonboarding.SelfOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every section mask, so a new view model (or null) makes the next
            // pass re-read all nine observables. updateRegistration then moves each slot's
            // listener from the old observable to the new one.
            mDirtyFlags |= 0x200L;
        }
        // Tells any observers of this binding that variable 41 changed, before the rebind is
        // requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings gave to updateRegistration, so
        // case 2 is the address field registered in slot 2. A true return makes the base class
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAdditionalInfoOpened((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<com.talnorix.app.selfonboarding.model.AddressDetails>) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubmitBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSubmitBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerificationVisible(androidx.databinding.ObservableBoolean ViewModelVerificationVisible, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change that ObservableBoolean and
        // ObservableField send when set. The bit set is 1 shifted by the slot number, so slot 0
        // sets 0x1. This bit feeds only layoutVarification's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalInfoOpened(androidx.databinding.ObservableBoolean ViewModelAdditionalInfoOpened, int fieldId) {
        // Slot 1 sets 0x2, which drives layoutAdditionalInfo's visibility and tvAdditionalInfo's
        // end arrow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<com.talnorix.app.selfonboarding.model.AddressDetails> ViewModelAddress, int fieldId) {
        // Slot 2 sets 0x4, which drives the empty and filled address layouts, both address texts
        // and tvStoreAddressNe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitBtnEnabled, int fieldId) {
        // Slot 3 sets 0x8, which drives only whether btnRequestActivation is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        // Slot 4 sets 0x10, which drives tvRemark's text and layoutRemark's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        // Slot 5 sets 0x20, which drives the text of etStoreName and tvStoreNameNe. Typing also
        // reaches here through the inverse listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitBtnText, int fieldId) {
        // Slot 6 sets 0x40, which drives only btnRequestActivation's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(androidx.databinding.ObservableBoolean ViewModelEditable, int fieldId) {
        // Slot 7 sets 0x80, which toggles editableViewGroup against mboundView12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnVisible(androidx.databinding.ObservableBoolean ViewModelSubmitBtnVisible, int fieldId) {
        // Slot 8 sets 0x100, which drives only btnRequestActivation's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1–0x100 belong to observable slots 0–8, bit 0x200 to a new view model and bit 0x400
     * to a full refresh. Each section tests its own bit together with 0x200 and 0x400, so 0x601
     * means verificationVisible, a new view model, or a full refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at false, null or 0, so with no view model the views receive
        // these defaults.
        com.talnorix.app.selfonboarding.SelfOnboardingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelVerificationVisible = null;
        boolean viewModelVerificationVisibleGet = false;
        int viewModelVerificationVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelAdditionalInfoOpened = null;
        boolean viewModelAdditionalInfoOpenedGet = false;
        int viewModelAdditionalInfoOpenedViewVISIBLEViewGONE = 0;
        int viewModelAdditionalInfoOpenedArrowUpArrowDown = 0;
        androidx.databinding.ObservableField<com.talnorix.app.selfonboarding.model.AddressDetails> viewModelAddress = null;
        com.talnorix.app.selfonboarding.model.AddressDetails viewModelAddressGet = null;
        boolean viewModelAddressGetNotNull = false;
        boolean viewModelAddressGetNull = false;
        java.lang.String viewModelAddressGetFullAddress = null;
        int viewModelAddressGetNotNullViewVISIBLEViewGONE = 0;
        int viewModelAddressGetNullViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelSubmitBtnEnabled = null;
        boolean viewModelSubmitBtnEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        boolean viewModelRemarkGetIsEmpty = false;
        int viewModelRemarkGetIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelStoreNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitBtnText = null;
        java.lang.String viewModelSubmitBtnTextGet = null;
        androidx.databinding.ObservableBoolean viewModelEditable = null;
        boolean viewModelEditableGet = false;
        int viewModelEditableGetViewVISIBLEViewGONE = 0;
        int viewModelEditableGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelSubmitBtnVisible = null;
        boolean viewModelSubmitBtnVisibleGet = false;
        int viewModelSubmitBtnVisibleGetViewVISIBLEViewGONE = 0;
        android.text.TextWatcher viewModelStoreNameWatcher = null;

        // 0x7ff is the union of bits 0x1 through 0x400; if none is set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verificationVisible
                    viewModelVerificationVisible = viewModel.getVerificationVisible();
                }
                // With a null observable this drops any listener slot 0 held on an earlier view
                // model, and the visible flag stays false, so layoutVarification becomes GONE.
                updateRegistration(0, viewModelVerificationVisible);
                if (viewModelVerificationVisible != null) {
                    // read viewModel.verificationVisible.get()
                    viewModelVerificationVisibleGet = viewModelVerificationVisible.get();
                }
                // The higher bits set here only record which branch the ternary below takes. The
                // view updates after this block test masks within 0x7ff.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelVerificationVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.verificationVisible.get() ? View.VISIBLE : View.GONE
                    viewModelVerificationVisibleViewVISIBLEViewGONE = ((viewModelVerificationVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, additionalInfoOpened true gives ic_arrow_up and VISIBLE, while false or
            // a missing field gives ic_arrow_down and GONE.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.additionalInfoOpened
                    viewModelAdditionalInfoOpened = viewModel.getAdditionalInfoOpened();
                }
                updateRegistration(1, viewModelAdditionalInfoOpened);
                if (viewModelAdditionalInfoOpened != null) {
                    // read viewModel.additionalInfoOpened.get()
                    viewModelAdditionalInfoOpenedGet = viewModelAdditionalInfoOpened.get();
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelAdditionalInfoOpenedGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.additionalInfoOpened.get() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down
                    viewModelAdditionalInfoOpenedArrowUpArrowDown = ((viewModelAdditionalInfoOpenedGet) ? (R.drawable.ic_arrow_up) : (R.drawable.ic_arrow_down));
                    // read viewModel.additionalInfoOpened.get() ? View.VISIBLE : View.GONE
                    viewModelAdditionalInfoOpenedViewVISIBLEViewGONE = ((viewModelAdditionalInfoOpenedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null address, or no view model, shows layoutStoreAddressEmpty and hides the two
            // filled layouts and tvStoreAddressNe. A non-null address does the reverse.
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(2, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
                    // read viewModel.address.get() != null
                    viewModelAddressGetNotNull = (viewModelAddressGet) != (null);
                    // read viewModel.address.get() == null
                    viewModelAddressGetNull = (viewModelAddressGet) == (null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelAddressGetNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelAddressGetNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // fullAddress is read only from a non-null address; otherwise it stays null and
                // both address texts are set to null.
                if (viewModelAddressGet != null) {
                    // read viewModel.address.get().fullAddress
                    viewModelAddressGetFullAddress = viewModelAddressGet.getFullAddress();
                }
                    // read viewModel.address.get() != null ? View.VISIBLE : View.GONE
                    viewModelAddressGetNotNullViewVISIBLEViewGONE = ((viewModelAddressGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.address.get() == null ? View.VISIBLE : View.GONE
                    viewModelAddressGetNullViewVISIBLEViewGONE = ((viewModelAddressGetNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the boolean is read here; it is applied directly as the enabled state, with no
            // visibility mapping.
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitBtnEnabled
                    viewModelSubmitBtnEnabled = viewModel.getSubmitBtnEnabled();
                }
                updateRegistration(3, viewModelSubmitBtnEnabled);
                if (viewModelSubmitBtnEnabled != null) {
                    // read viewModel.submitBtnEnabled.get()
                    viewModelSubmitBtnEnabledGet = viewModelSubmitBtnEnabled.get();
                }
            }
            // TextUtils.isEmpty treats null and zero-length text alike. A null remark makes
            // layoutRemark GONE and sets tvRemark to null, while any non-empty remark shows the
            // layout with that text.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateRegistration(4, viewModelRemark);
                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
                    // read TextUtils.isEmpty(viewModel.remark.get())
                    viewModelRemarkGetIsEmpty = android.text.TextUtils.isEmpty(viewModelRemarkGet);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelRemarkGetIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.remark.get()) ? View.GONE : View.VISIBLE
                    viewModelRemarkGetIsEmptyViewGONEViewVISIBLE = ((viewModelRemarkGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The store name is passed through unchanged, and null stays null when handed to
            // setText.
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateRegistration(5, viewModelStoreName);
                if (viewModelStoreName != null) {
                    // read viewModel.storeName.get()
                    viewModelStoreNameGet = viewModelStoreName.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitBtnText
                    viewModelSubmitBtnText = viewModel.getSubmitBtnText();
                }
                updateRegistration(6, viewModelSubmitBtnText);
                if (viewModelSubmitBtnText != null) {
                    // read viewModel.submitBtnText.get()
                    viewModelSubmitBtnTextGet = viewModelSubmitBtnText.get();
                }
            }
            // Both mappings come from one boolean: true shows editableViewGroup and hides
            // mboundView12, false does the opposite, so exactly one of the two is visible.
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable = viewModel.getEditable();
                }
                updateRegistration(7, viewModelEditable);
                if (viewModelEditable != null) {
                    // read viewModel.editable.get()
                    viewModelEditableGet = viewModelEditable.get();
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelEditableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.editable.get() ? View.VISIBLE : View.GONE
                    viewModelEditableGetViewVISIBLEViewGONE = ((viewModelEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x680L) != 0) {
                    if(!viewModelEditableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read !viewModel.editable.get() ? View.VISIBLE : View.GONE
                    viewModelEditableGetViewGONEViewVISIBLE = ((!viewModelEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no view model the flag is false, so btnRequestActivation becomes GONE.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitBtnVisible
                    viewModelSubmitBtnVisible = viewModel.getSubmitBtnVisible();
                }
                updateRegistration(8, viewModelSubmitBtnVisible);
                if (viewModelSubmitBtnVisible != null) {
                    // read viewModel.submitBtnVisible.get()
                    viewModelSubmitBtnVisibleGet = viewModelSubmitBtnVisible.get();
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelSubmitBtnVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read viewModel.submitBtnVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSubmitBtnVisibleGetViewVISIBLEViewGONE = ((viewModelSubmitBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // storeNameWatcher is read only under 0x200 or 0x400 and is not registered as an
            // observable, so it is picked up only on a new view model or a full refresh.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeNameWatcher
                    viewModelStoreNameWatcher = viewModel.getStoreNameWatcher();
                }
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Stays false, so the button is disabled, when the view model or its field is missing.
            this.btnRequestActivation.setEnabled(viewModelSubmitBtnEnabledGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // mCallback23 was created with id 7, so tapping the button reaches onSubmitClicked.
            // Listeners are attached only on the full-refresh pass, and each one reads mViewModel
            // at tap time, so they keep working after setViewModel without being attached again.
            this.btnRequestActivation.setOnClickListener(mCallback23);
            // Only the after-change inverse listener is supplied; the before, on and after text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStoreNameandroidTextAttrChanged);
            this.layoutOwnerDocs.setOnClickListener(mCallback22);
            this.layoutStoreAddressEmpty.setOnClickListener(mCallback17);
            this.layoutStoreDocs.setOnClickListener(mCallback21);
            this.layoutStorePhoto.setOnClickListener(mCallback19);
            this.tvAdditionalInfo.setOnClickListener(mCallback20);
            this.tvChange.setOnClickListener(mCallback18);
            this.tvRequestCall.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Passes the text through unchanged; a null value from a missing view model or field
            // goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRequestActivation, viewModelSubmitBtnTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Applies VISIBLE or GONE from submitBtnVisible, independently of the enabled state
            // set above.
            this.btnRequestActivation.setVisibility(viewModelSubmitBtnVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.editableViewGroup.setVisibility(viewModelEditableGetViewVISIBLEViewGONE);
            // mboundView12 gets the opposite of editableViewGroup's visibility, computed in the
            // editable section.
            this.mboundView12.setVisibility(viewModelEditableGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The same store name feeds both the editable field and the read-only tvStoreNameNe,
            // so they always show the same value after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreName, viewModelStoreNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreNameNe, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Hands the view model's watcher, or null when there is no view model, to
            // BindingAdaptersKt.setTextWatcher. In the same pass it runs after the text has been
            // set at the step above.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setTextWatcher(this.etStoreName, viewModelStoreNameWatcher);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.layoutAdditionalInfo.setVisibility(viewModelAdditionalInfoOpenedViewVISIBLEViewGONE);
            // Passes a drawable resource id, either R.drawable.ic_arrow_up or
            // R.drawable.ic_arrow_down, to loadDrawableEnd.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.loadDrawableEnd(this.tvAdditionalInfo, viewModelAdditionalInfoOpenedArrowUpArrowDown);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.layoutRemark.setVisibility(viewModelRemarkGetIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The empty and filled layouts take opposite values, so one address layout shows at a
            // time.
            this.layoutStoreAddressEmpty.setVisibility(viewModelAddressGetNullViewVISIBLEViewGONE);
            this.layoutStoreAddressFilled.setVisibility(viewModelAddressGetNotNullViewVISIBLEViewGONE);
            this.layoutStoreAddressFilledNe.setVisibility(viewModelAddressGetNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddressFilled, viewModelAddressGetFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddressFilledNe, viewModelAddressGetFullAddress);
            // tvStoreAddressNe shares the filled layouts' value and is visible only when an
            // address exists.
            this.tvStoreAddressNe.setVisibility(viewModelAddressGetNotNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // VISIBLE only when verificationVisible is true; otherwise GONE.
            this.layoutVarification.setVisibility(viewModelVerificationVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talnorix.app.selfonboarding.SelfOnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case checks the view model, so a tap before setViewModel, or after it was cleared
        // to null, does nothing. An id outside 1–8 matches no case and is ignored.
        switch(sourceId) {
            // From layoutStoreAddressEmpty, which is visible only while the address is null.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSetAddressClicked();
                }
                break;
            }
            // From tvChange.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChangeAddressClicked();
                }
                break;
            }
            // From layoutStorePhoto.
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddStorePhotoClicked();
                }
                break;
            }
            // From tvAdditionalInfo, whose end arrow mirrors additionalInfoOpened.
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAdditionalInfoLabelClicked();
                }
                break;
            }
            // From layoutStoreDocs.
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddStoreDocClicked();
                }
                break;
            }
            // From layoutOwnerDocs.
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddOwnerDocClicked();
                }
                break;
            }
            // From btnRequestActivation; while submitBtnEnabled is false the disabled button does
            // not respond to taps.
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSubmitClicked();
                }
                break;
            }
            // From tvRequestCall.
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRequestCallbackClicked();
                }
                break;
            }
        }
    }
}
