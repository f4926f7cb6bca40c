/*
 * Binds the record-payment screen: invoice fields fill the header texts and colours, and four
 * LiveData values from the view model drive the payment-mode list, the bill amount field, the
 * confirm button's enabled state and the chosen date. Setters and LiveData observers only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose masks match. Clicks on the calendar icon and the confirm button
 * go through _internalCallbackOnClick to the view model, and text typed in the bill-amount field
 * flows back into billAmount through an inverse listener.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talnorix.app.R;
import com.talnorix.app.generated.callback.OnClickListener;

/**
 * Implements the Listener so the OnClickListener instances built with numeric ids call back into
 * _internalCallbackOnClick.
 */
public class RecordPaymentFragmentBindingImpl extends RecordPaymentFragmentBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no nested bindings are mapped.
        sIncludes = null;
        // Maps ids of views that carry no expressions to slots 11 to 19 of the bindings array;
        // slots 0 to 10 hold the views with expressions, which the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.constraintLayout2, 12);
        sViewsWithIds.put(R.id.textView26, 13);
        sViewsWithIds.put(R.id.textView28, 14);
        sViewsWithIds.put(R.id.textView30, 15);
        sViewsWithIds.put(R.id.divider14, 16);
        sViewsWithIds.put(R.id.textView36, 17);
        sViewsWithIds.put(R.id.textInputLayout3, 18);
        sViewsWithIds.put(R.id.textView38, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Wrapper with id 1, attached to the calendar icon.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecordPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array, so every view handle
        // below is a cast from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RecordPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of LiveData slots, 0 to 3, that onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the tags of the views with expressions (slots 0 to 10); setRootTag then ties the
        // root view to this binding.
        this.button6.setTag(null);
        this.icCalendar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.rvPaymentModes.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView27.setTag(null);
        this.textView29.setTag(null);
        this.textView31.setTag(null);
        this.textView37.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, no view shows data and no listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 is part of every mask tested in
                // executeBindings, so it alone forces every block to run, including the one-time
                // listener setup.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes made together
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whichever source set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 41 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so callers know the variable is not on this layout, and a value of the
        // wrong type fails the cast.
        if (22 == variableId) {
            setInvoice((com.talnorix.app.distributor.models.Invoice) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.payment.RecordPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoice(@Nullable com.talnorix.app.distributor.models.Invoice Invoice) {
        // Bit 0x10 marks the invoice, and blocks masked with 0x50 re-read it.
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the binding's own properties before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talnorix.app.distributor.payment.RecordPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model; every LiveData block's mask includes it, so a new
            // view model re-reads and re-registers all four LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is paymentModes,
        // 1 is billAmount, 2 is confirmButtonStatus and 3 is date; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentModes((androidx.lifecycle.LiveData<java.util.ArrayList<com.talnorix.app.distributor.models.DisplayBO>>) object, fieldId);
            case 1 :
                return onChangeViewModelBillAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmButtonStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentModes(androidx.lifecycle.LiveData<java.util.ArrayList<com.talnorix.app.distributor.models.DisplayBO>> ViewModelPaymentModes, int fieldId) {
        // Only fieldId 0 sets a bit, here 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillAmount, int fieldId) {
        // Sets bit 0x2, which reruns the billAmount read and the text update of the amount field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConfirmButtonStatus, int fieldId) {
        // Sets bit 0x4, which reruns the read of the confirm button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.Long> ViewModelDate, int fieldId) {
        // Sets bit 0x8, which reruns the date read and its text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoiceInvoiceNumber = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelDate = null;
        int invoiceInvoiceDateModelColor = 0;
        int invoiceInvoiceDateModelColor2 = 0;
        java.lang.Long viewModelDateGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.talnorix.app.distributor.models.DisplayBO>> viewModelPaymentModes = null;
        java.lang.String invoiceStatus = null;
        java.math.BigDecimal invoiceTotalAmount = null;
        java.lang.String viewModelBillAmountGetValue = null;
        boolean viewModelConfirmButtonStatusGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmButtonStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBillAmount = null;
        java.util.ArrayList<com.talnorix.app.distributor.models.DisplayBO> viewModelPaymentModesGetValue = null;
        long invoiceInvoiceDate = 0;
        boolean invoicePaymentPending = false;
        java.math.BigDecimal invoicePaymentDue = null;
        // Reads both fields once into locals, so a setter running mid-pass cannot mix two
        // different objects in one update.
        com.talnorix.app.distributor.models.Invoice invoice = mInvoice;
        com.talnorix.app.distributor.payment.RecordPaymentViewModel viewModel = mViewModel;

        // 0x50 is the invoice bit plus the full-rebind bit.
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null invoice the defaults remain: null texts, date 0 and paymentPending
                // false, which selects light_green for both coloured texts below.
                if (invoice != null) {
                    // read invoice.paymentPending
                    invoicePaymentPending = invoice.isPaymentPending();
                    // read invoice.invoiceNumber
                    invoiceInvoiceNumber = invoice.getInvoiceNumber();
                    // read invoice.status
                    invoiceStatus = invoice.getStatus();
                    // read invoice.totalAmount
                    invoiceTotalAmount = invoice.getTotalAmount();
                    // read invoice.paymentDue
                    invoicePaymentDue = invoice.getPaymentDue();
                    // read invoice.invoiceDate
                    invoiceInvoiceDate = invoice.getInvoiceDate();
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(invoicePaymentPending) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read invoice.paymentPending ? @color/pale_red : @color/light_green
                invoiceInvoiceDateModelColor = invoicePaymentPending
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(textView29, R.color.pale_red)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(textView29, R.color.light_green);
                // read invoice.paymentPending ? @color/pale_red : @color/light_green
                invoiceInvoiceDateModelColor2 = invoicePaymentPending
                    ? androidx.databinding.ViewDataBinding.getColorFromResource(textView31, R.color.pale_red)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(textView31, R.color.light_green);
        }
        // 0x61 covers a view model change, a full rebind or a paymentModes change.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentModes
                    viewModelPaymentModes = viewModel.getPaymentModes();
                }
                // Registration runs even when the LiveData is null; a null value drops the slot's
                // earlier observation, for example after the view model is set to null.
                updateLiveDataRegistration(0, viewModelPaymentModes);


                if (viewModelPaymentModes != null) {
                    // read viewModel.paymentModes.getValue()
                    viewModelPaymentModesGetValue = viewModelPaymentModes.getValue();
                }
        }
        // 0x62 covers a view model change, a full rebind or a billAmount change.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.billAmount
                    viewModelBillAmount = viewModel.getBillAmount();
                }
                updateLiveDataRegistration(1, viewModelBillAmount);


                if (viewModelBillAmount != null) {
                    // read viewModel.billAmount.getValue()
                    viewModelBillAmountGetValue = viewModelBillAmount.getValue();
                }
        }
        // 0x64 covers a view model change, a full rebind or a confirmButtonStatus change.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmButtonStatus
                    viewModelConfirmButtonStatus = viewModel.getConfirmButtonStatus();
                }
                updateLiveDataRegistration(2, viewModelConfirmButtonStatus);


                if (viewModelConfirmButtonStatus != null) {
                    // read viewModel.confirmButtonStatus.getValue(), null counts as false
                    viewModelConfirmButtonStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmButtonStatus.getValue());
                }
        }
        // 0x68 covers a view model change, a full rebind or a date change.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(3, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGetValue = viewModelDate.getValue();
                }
        }
        // A missing view model, LiveData or value leaves the button disabled, because the local
        // default is false.
        if ((dirtyFlags & 0x64L) != 0) {

            this.button6.setEnabled(viewModelConfirmButtonStatusGetValue);
        }
        // Listeners are set only on a full rebind, because they read mViewModel when the click or
        // edit happens, so swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button6.setOnClickListener(mCallback10);
            this.icCalendar.setOnClickListener(mCallback9);
            // Attaches the inverse listener as the after-change watcher, so every edit writes the
            // field's text back into billAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Typing sets billAmount, its change sets bit 0x2, and the value comes back here; the
            // adapter's setText leaves the field alone when the text already matches, so the loop
            // stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBillAmountGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands the current list, possibly null, to the app's adapter for the payment-mode
            // RecyclerView.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setDisplayBOs(this.rvPaymentModes, viewModelPaymentModesGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, invoiceInvoiceNumber);
            // Receives 0 when no invoice is set.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setDateToTextView(this.textView25, invoiceInvoiceDate);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setIndianCurrencyToTextView(this.textView27, invoiceTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, invoiceStatus);
            // The status and the payment-due amount share one colour rule: pale_red while payment
            // is pending, light_green otherwise.
            this.textView29.setTextColor(invoiceInvoiceDateModelColor);
            this.textView31.setTextColor(invoiceInvoiceDateModelColor2);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setIndianCurrencyToTextView(this.textView31, invoicePaymentDue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives null when the view model, its date LiveData or its value is absent.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setDateToTextView(this.textView37, viewModelDateGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnorix.app.distributor.payment.RecordPaymentViewModel viewModel = mViewModel;



        // sourceId 2 comes from the confirm button and 1 from the calendar icon; a click with no
        // view model set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddPaymentClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCalendarClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into billAmount only when both the view model and its
        // billAmount exist; otherwise the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.billAmount.getValue()
            //         is viewModel.billAmount.setValue((java.lang.String) callbackArg_0)
            // viewModel.billAmount != null
            boolean viewModelBillAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.billAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillAmount = null;
            // viewModel
            com.talnorix.app.distributor.payment.RecordPaymentViewModel viewModel = mViewModel;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBillAmount = viewModel.getBillAmount();

                // viewModel.billAmount != null
                viewModelBillAmountJavaLangObjectNull = (viewModelBillAmount) != (null);
                if (viewModelBillAmountJavaLangObjectNull) {




                    // setValue suits this spot because text-change callbacks run on the main
                    // thread.
                    viewModelBillAmount.setValue(callbackArg0);
                }
            }
        }
    };
}
