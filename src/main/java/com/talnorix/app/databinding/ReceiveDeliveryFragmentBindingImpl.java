/*
 * Keeps the receive-delivery screen and ReceiveDeliveryViewModel in step in both directions. Six
 * observed slots each set a bit in mDirtyFlags when they change: the invoice LiveData, the invoice
 * value itself, photos, bill amount, confirm-button status and date. setViewModel and
 * invalidateAll set their own bits, and every change requests a rebind. executeBindings then takes
 * and clears the flags and re-reads only the values whose masks match. It moves its observers to
 * the current LiveData instances and writes the text, photos, date and the confirm button's
 * enabled state. Three text watchers copy edits back into the view model, and three click
 * listeners route through _internalCallbackOnClick to view-model methods.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talnorix.app.R;

public class ReceiveDeliveryFragmentBindingImpl extends ReceiveDeliveryFragmentBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so there are no nested bindings to map or
     * to ask about pending work.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that have an id but no bound expression at fixed slots 9 to 15 of the
        // bindings array, so mapBindings can find them by id. Slots 0 to 8 hold the views that
        // carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.textView22, 11);
        sViewsWithIds.put(R.id.divider9, 12);
        sViewsWithIds.put(R.id.textInputLayout, 13);
        sViewsWithIds.put(R.id.textInputLayout2, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The edit fields in slots 5, 6 and 7 are the invoice number, bill amount and note. Each one
     * is bound in both directions.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Copies the invoice-number field's text into the invoice value held by the view model. If the
     * view model, its invoice LiveData or the current value is null, the edit is dropped without
     * effect, so typing before setViewModel runs changes nothing.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoice.invoiceNumber
            //         is viewModel.invoice.getValue().setInvoiceNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.invoice
            com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddInvoiceRequest> viewModelInvoice = null;
            // viewModel.invoice != null
            boolean viewModelInvoiceJavaLangObjectNull = false;
            // viewModel.invoice.getValue()
            com.talnorix.app.distributor.models.AddInvoiceRequest viewModelInvoiceValue = null;
            // viewModel.invoice.getValue() != null
            boolean viewModelInvoiceValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelInvoice = viewModel.getInvoice();

                viewModelInvoiceJavaLangObjectNull = (viewModelInvoice) != (null);
                if (viewModelInvoiceJavaLangObjectNull) {




                    // read viewModel.invoice.getValue()
                    viewModelInvoiceValue = viewModelInvoice.getValue();

                    viewModelInvoiceValueJavaLangObjectNull = (viewModelInvoiceValue) != (null);
                    // Changes the current AddInvoiceRequest in place through its setter rather
                    // than giving the LiveData a new value.
                    if (viewModelInvoiceValueJavaLangObjectNull) {



                        // read viewModel.invoice.getValue().setInvoiceNumber(callbackArg_0)
                        viewModelInvoiceValue.setInvoiceNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the bill-amount field's text into billAmount with setValue; text watchers run on the
     * main thread, which setValue requires. A null view model or LiveData drops the edit.
     * Otherwise the slot 3 change that follows rebinds the field with the text it already shows.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.billAmount
            //         is viewModel.billAmount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.billAmount != null
            boolean viewModelBillAmountJavaLangObjectNull = false;
            // viewModel
            com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel viewModel = mViewModel;
            // viewModel.billAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillAmount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBillAmount = viewModel.getBillAmount();

                viewModelBillAmountJavaLangObjectNull = (viewModelBillAmount) != (null);
                if (viewModelBillAmountJavaLangObjectNull) {


                    // read viewModel.billAmount.setValue(callbackArg_0)
                    viewModelBillAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded path as the invoice-number watcher, but it writes the note field's text
     * through setNote on the current invoice value.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoice.note
            //         is viewModel.invoice.getValue().setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel viewModel = mViewModel;
            // viewModel.invoice.getValue()
            com.talnorix.app.distributor.models.AddInvoiceRequest viewModelInvoiceValue = null;
            // viewModel.invoice.getValue() != null
            boolean viewModelInvoiceValueJavaLangObjectNull = false;
            // viewModel.invoice != null
            boolean viewModelInvoiceJavaLangObjectNull = false;
            // viewModel.invoice
            com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddInvoiceRequest> viewModelInvoice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelInvoice = viewModel.getInvoice();

                viewModelInvoiceJavaLangObjectNull = (viewModelInvoice) != (null);
                if (viewModelInvoiceJavaLangObjectNull) {




                    // read viewModel.invoice.getValue()
                    viewModelInvoiceValue = viewModelInvoice.getValue();

                    viewModelInvoiceValueJavaLangObjectNull = (viewModelInvoiceValue) != (null);
                    if (viewModelInvoiceValueJavaLangObjectNull) {




                        // read viewModel.invoice.getValue().setNote(callbackArg_0)
                        viewModelInvoiceValue.setNote(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 16-slot array: tagged bound views go to slots 0 to
     * 8, and id-only views go to the slots listed in sViewsWithIds.
     */
    public ReceiveDeliveryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReceiveDeliveryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed slots and matches the six cases in onFieldChange. Each array
        // slot is cast to the view type the base class expects, so the layout and these casts must
        // agree or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (com.talnorix.app.views.RobotoMediumButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views, now that the views are held in
        // fields.
        this.btnConfirm.setTag(null);
        this.button5.setTag(null);
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.textView23.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.talnorix.app.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.talnorix.app.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind; the all-ones initial value of mDirtyFlags is replaced here by
        // 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask in executeBindings, so the next pass re-reads every value
                // and attaches the listeners and watchers. Assigning instead of OR-ing discards
                // other bits, which 0x400 already covers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists exactly while any flag bit is set; there are no child bindings to
        // consult.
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
        // 22 selects invoice and 41 selects viewModel. Any other id returns false, telling the
        // caller this binding did not take the variable.
        if (22 == variableId) {
            setInvoice((com.talnorix.app.distributor.models.Invoice) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable com.talnorix.app.distributor.models.Invoice Invoice) {
        // Only stores the field: no flag is set, no rebind is requested and executeBindings does
        // not read mInvoice.
        this.mInvoice = Invoice;
    }
    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every value mask in executeBindings, so the next pass re-reads all
            // six observed values from the new model and moves the registrations to its LiveData.
            // notifyPropertyChanged(41) tells observers of this binding that viewModel changed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot changes; fieldId 0 means the whole value changed. A true
        // result makes the base class schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoice((com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddInvoiceRequest>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotos((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.talnorix.app.distributor.models.Photo>>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceGetValue((com.talnorix.app.distributor.models.AddInvoiceRequest) object, fieldId);
            case 3 :
                return onChangeViewModelBillAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmButtonStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoice(com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddInvoiceRequest> ViewModelInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotos(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.talnorix.app.distributor.models.Photo>> ViewModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The invoice value is observed as an object. A whole change sets 0x4, while property ids 25
     * and 27 set 0x100 and 0x200. Only the invoice-number mask 0x585 includes 0x100, and only the
     * note mask 0x685 includes 0x200. Example: fieldId 27 leaves flags 0x200, so executeBindings
     * reloads the invoice but rewrites only the note field.
     */
    private boolean onChangeViewModelInvoiceGetValue(com.talnorix.app.distributor.models.AddInvoiceRequest ViewModelInvoiceGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData slot reacts only to a whole-value change (fieldId 0). The 0x10 bit set here
     * drives the confirm button's enabled state.
     */
    private boolean onChangeViewModelConfirmButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConfirmButtonStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.Long> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any view is touched. A change that
        // arrives during the pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnorix.app.distributor.models.AddInvoiceRequest viewModelInvoiceGetValue = null;
        java.util.ArrayList<com.talnorix.app.distributor.models.Photo> viewModelPhotosGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.talnorix.app.distributor.models.Photo>> viewModelPhotos = null;
        java.lang.String viewModelBillAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillAmount = null;
        java.lang.Long viewModelDateGetValue = null;
        java.lang.String viewModelInvoiceGetValueInvoiceNumber = null;
        java.lang.String viewModelInvoiceGetValueNote = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmButtonStatus = null;
        boolean viewModelConfirmButtonStatusGetValue = false;
        com.talnorix.app.distributor.utils.PropertyAwareMutableLiveData<com.talnorix.app.distributor.models.AddInvoiceRequest> viewModelInvoice = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelDate = null;
        // Read once into a local so the whole pass works against a single view model instance.
        com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel viewModel = mViewModel;

        // 0x7bf covers every bit that any value read depends on; when none is set, all reads are
        // skipped and only the view writes guarded by their own masks can run.
        if ((dirtyFlags & 0x7bfL) != 0) {


            // 0x785 joins the invoice bits (0x1, 0x4, 0x100, 0x200) with setViewModel's 0x80 and
            // the full-rebind 0x400. The LiveData and its current value are re-read before either
            // text is chosen.
            if ((dirtyFlags & 0x785L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.invoice
                            viewModelInvoice = viewModel.getInvoice();
                        }
                        // Moves the slot 0 observer to the current invoice LiveData, or drops it
                        // when the LiveData is null, so a previous model's LiveData no longer
                        // marks this binding dirty. LiveData is observed only while the binding
                        // has a lifecycle owner.
                        updateLiveDataRegistration(0, viewModelInvoice);


                        if (viewModelInvoice != null) {
                            // read viewModel.invoice.getValue()
                            viewModelInvoiceGetValue = viewModelInvoice.getValue();
                        }
                        // Slot 2 observes the AddInvoiceRequest object itself, so property changes
                        // inside it reach onFieldChange even when the LiveData does not emit.
                        updateRegistration(2, viewModelInvoiceGetValue);


                        // Narrower masks choose which text is read. Flags of 0x100 alone leave the
                        // note unread, and 0x200 alone leaves the invoice number unread.
                        if ((dirtyFlags & 0x585L) != 0) {
                            if (viewModelInvoiceGetValue != null) {
                                viewModelInvoiceGetValueInvoiceNumber = viewModelInvoiceGetValue.getInvoiceNumber();
                            }
                        }
                        if ((dirtyFlags & 0x685L) != 0) {
                            if (viewModelInvoiceGetValue != null) {
                                viewModelInvoiceGetValueNote = viewModelInvoiceGetValue.getNote();
                            }
                        }
                    }

                    if ((dirtyFlags & 0x482L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.photos
                            viewModelPhotos = viewModel.getPhotos();
                        }
                        // Same pattern for photos: the observer follows the current LiveData, and
                        // a null view model leaves the list null.
                        updateLiveDataRegistration(1, viewModelPhotos);


                        if (viewModelPhotos != null) {
                            // read viewModel.photos.getValue()
                            viewModelPhotosGetValue = viewModelPhotos.getValue();
                        }
                    }

                    if ((dirtyFlags & 0x488L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.billAmount
                            viewModelBillAmount = viewModel.getBillAmount();
                        }
                        updateLiveDataRegistration(3, viewModelBillAmount);


                        if (viewModelBillAmount != null) {
                            // read viewModel.billAmount.getValue()
                            viewModelBillAmountGetValue = viewModelBillAmount.getValue();
                        }
                    }

                    if ((dirtyFlags & 0x490L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmButtonStatus
                            viewModelConfirmButtonStatus = viewModel.getConfirmButtonStatus();
                        }
                        updateLiveDataRegistration(4, viewModelConfirmButtonStatus);


                        if (viewModelConfirmButtonStatus != null) {
                            // read viewModel.confirmButtonStatus.getValue(), null reads as false
                            viewModelConfirmButtonStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmButtonStatus.getValue());
                        }
                    }

                    if ((dirtyFlags & 0x4a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        updateLiveDataRegistration(5, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.date.getValue()
                            viewModelDateGetValue = viewModelDate.getValue();
                        }
                    }
        }
        if ((dirtyFlags & 0x490L) != 0) {

                this.btnConfirm.setEnabled(viewModelConfirmButtonStatusGetValue);
        }
        // Only a full rebind attaches the click listeners and text watchers, so they are set once
        // rather than on every value change. The watchers and clicks read mViewModel when they
        // fire, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

                this.btnConfirm.setOnClickListener(mCallback15);
                this.button5.setOnClickListener(mCallback14);
                this.imageView8.setOnClickListener(mCallback13);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x585L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInvoiceGetValueInvoiceNumber);
        }
        if ((dirtyFlags & 0x488L) != 0) {

                // Setting the text fires the bill-amount watcher, which writes the same string
                // back to billAmount. The rebind that follows stops there because
                // TextViewBindingAdapter.setText skips text equal to what the field already shows.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBillAmountGetValue);
        }
        if ((dirtyFlags & 0x685L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInvoiceGetValueNote);
        }
        if ((dirtyFlags & 0x482L) != 0) {

                // The photo list, possibly null, is handed to setPhotos, which fills the recycler
                // view.
                com.talnorix.app.distributor.utils.BindingAdaptersKt.setPhotos(this.recyclerView, viewModelPhotosGetValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

                // The date value, possibly null, is handed to setDateToTextView, which fills
                // textView23.
                com.talnorix.app.distributor.utils.BindingAdaptersKt.setDateToTextView(this.textView23, viewModelDateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mViewModel is read at click time, so clicks follow the latest setViewModel and are
        // ignored while it is null. sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onCalendarClicked()
                    viewModel.onCalendarClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.addBillClicked()
                    viewModel.addBillClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onConfirmButtonClicked()
                    viewModel.onConfirmButtonClicked();
                }
                break;
            }
            // Only ids 1 to 3 are created in this class, so this branch does nothing.
            default: {
            }
        }
    }
    // dirty flags: one bit per observed value, 0x400L forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor and attached only on a full rebind, so the same listener
     * objects are reused across passes.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
}
