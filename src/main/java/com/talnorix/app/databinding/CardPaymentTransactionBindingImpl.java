/*
 * Binds one transaction card: an icon, a date, a mode, an amount and a status text coloured
 * light_green when paid or pale_red otherwise, with the whole card clickable. setTransaction and
 * setViewModel each store a field, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the object's lock and refreshes only the views those bits cover. A click
 * on the card reads the current fields and calls onTransactionClicked on the view model.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CardPaymentTransactionBindingImpl extends CardPaymentTransactionBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: divider13 goes to slot 6 and
        // guideline2 to slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider13, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CardPaymentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array. Slot 0 holds the card root, slots 1 to 4 the four
        // TextViews, slot 5 the status image, and slots 6 and 7 the views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardPaymentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags of the six views found by tag. divider13 and guideline2 were
        // found by id and are left as they are.
        this.status.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        this.textView46.setTag(null);
        this.textView47.setTag(null);
        this.transactionRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 and schedules the first pass. That pass attaches the click
        // listener, and since 0x4 lies inside 0x6, it also fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong class throws ClassCastException at the
        // cast.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel) variable);
        }
        else if (39 == variableId) {
            setTransaction((com.talnorix.app.distributor.models.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is tested by neither mask, so a new view model changes no view. It matters
            // only when the card is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.talnorix.app.distributor.models.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Example: the flags become 0x2. 0x2 & 0x6 refreshes all five bound views, while 0x2 &
            // 0x4 is zero, so the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during the pass
            // sets fresh bits and triggers another pass, rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long transactionTransactionTime = 0;
        int transactionDrawableId = 0;
        java.lang.String transactionStatus = null;
        java.lang.String transactionTransactionMode = null;
        java.math.BigDecimal transactionAmount = null;
        com.talnorix.app.distributor.models.Transaction transaction = mTransaction;
        boolean transactionTransactionPaid = false;
        int transactionStatusColorGreenAndTransactionPaidLightGreenPaleRed = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null transaction leaves the time at 0, the drawable id at 0, the strings and
                // amount null, and paid false, so the status text is coloured pale_red.
                if (transaction != null) {
                    // read transaction.transactionTime
                    transactionTransactionTime = transaction.getTransactionTime();
                    // read transaction.drawableId
                    transactionDrawableId = transaction.getDrawableId();
                    // read transaction.status
                    transactionStatus = transaction.getStatus();
                    // read transaction.transactionMode
                    transactionTransactionMode = transaction.getTransactionMode();
                    // read transaction.transactionPaid
                    transactionTransactionPaid = transaction.isTransactionPaid();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionTransactionPaid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read transaction.transactionPaid ? @color/light_green : @color/pale_red
                transactionStatusColorGreenAndTransactionPaidLightGreenPaleRed = androidx.databinding.ViewDataBinding.getColorFromResource(textView47, transactionTransactionPaid ? R.color.light_green : R.color.pale_red);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The icon, date and amount go through app adapters that receive the raw drawable id,
            // the long time value and the BigDecimal, and those adapters decide the formatting.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.loadDrawable(this.status, transactionDrawableId);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setDateToTextView(this.textView44, transactionTransactionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, transactionTransactionMode);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setIndianCurrencyToTextView(this.textView46, transactionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, transactionStatus);
            this.textView47.setTextColor(transactionStatusColorGreenAndTransactionPaidLightGreenPaleRed);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.transactionRoot.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel viewModel = mViewModel;
        // transaction
        com.talnorix.app.distributor.models.Transaction transaction = mTransaction;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped. The transaction is passed on as read, even
        // when it is null.
        if (viewModelJavaLangObjectNull) {


            viewModel.onTransactionClicked(transaction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
        flag 3 (0x8L): transaction.transactionPaid ? @color/light_green : @color/pale_red
        flag 4 (0x10L): transaction.transactionPaid ? @color/light_green : @color/pale_red
    flag mapping end*/
}
