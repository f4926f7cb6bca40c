/*
 * Binds an invoice card layout to an invoice and a distributor-detail view model. Four text views
 * show the invoice's number, date, amount due and status, and a click on the root layout passes
 * the current invoice to the view model. Each setter stores its variable, sets a dirty bit (0x1
 * invoice, 0x2 view model) and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes and clears those bits under the object lock, then writes only the views
 * whose inputs changed. The pending flag picks pale red or light green for the amount and status
 * text.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.generated.callback.OnClickListener;

public class CardInvoiceBindingImpl extends CardInvoiceBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two IDs go to slots 5 and 6 of the bindings array, so the arrow and guideline are
        // found by ID and stay out of the data-driven updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.guideline4, 6);
    }
    // dirty flag bits; all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public CardInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Slot 0 is the root, slots 1 to 4 are the tagged text
        // views, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views were what mapBindings used to locate them, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Running invalidateAll here makes the first binding pass attach the click listener and
        // fill every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, which replaces the initial -1.
                // Because the invoice block tests mask 0x5, bit 0x4 alone refreshes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged below. An unknown id returns
        // false and leaves the binding unchanged.
        if (22 == variableId) {
            setInvoice((com.talnorix.app.distributor.models.Invoice) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoice(@Nullable com.talnorix.app.distributor.models.Invoice Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2 alone. The view model is read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing ever needs a
        // rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter call made during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoiceInvoiceNumber = null;
        java.math.BigDecimal invoicePaymentDue = null;
        boolean invoicePaymentPending = false;
        int textView20AndroidColorFromResourceTextViewTextViewRColorPaleRedTextView = 0;
        com.talnorix.app.distributor.models.Invoice invoice = mInvoice;
        java.lang.String invoiceStatus = null;
        int textView21AndroidColorFromResourceTextViewTextViewRColorLightGreenTextView = 0;
        long invoiceInvoiceDate = 0;

        // Mask 0x5 means the invoice changed or there was a full invalidation. With a null invoice
        // the views get a null text, date 0, and light green because pending stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (invoice != null) {
                    // read invoice.paymentPending
                    invoicePaymentPending = invoice.isPaymentPending();
                    // read invoice.invoiceNumber
                    invoiceInvoiceNumber = invoice.getInvoiceNumber();
                    // read invoice.paymentDue
                    invoicePaymentDue = invoice.getPaymentDue();
                    // read invoice.status
                    invoiceStatus = invoice.getStatus();
                    // read invoice.invoiceDate
                    invoiceInvoiceDate = invoice.getInvoiceDate();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(invoicePaymentPending) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read invoice.paymentPending ? @color/pale_red : @color/light_green
                textView20AndroidColorFromResourceTextViewTextViewRColorPaleRedTextView = (invoicePaymentPending) ? getColorFromResource(textView20, R.color.pale_red) : getColorFromResource(textView20, R.color.light_green);
                // read invoice.paymentPending ? @color/pale_red : @color/light_green
                textView21AndroidColorFromResourceTextViewTextViewRColorLightGreenTextView = (invoicePaymentPending) ? getColorFromResource(textView21, R.color.pale_red) : getColorFromResource(textView21, R.color.light_green);
        }
        // The listener is attached only on a full invalidation. Setting a new invoice does not
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, invoiceInvoiceNumber);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setDateToTextView(this.textView19, invoiceInvoiceDate);
            this.textView20.setTextColor(textView20AndroidColorFromResourceTextViewTextViewRColorPaleRedTextView);
            // The amount text view gets its colour from the pending flag, and a binding adapter
            // formats the BigDecimal, which may be null.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setIndianCurrencyToTextView(this.textView20, invoicePaymentDue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, invoiceStatus);
            this.textView21.setTextColor(textView21AndroidColorFromResourceTextViewTextViewRColorLightGreenTextView);
        }
    }
    /**
     * Both fields are read when the click happens, so the latest invoice is used even before a
     * rebind runs. A click with no view model does nothing, and a null invoice is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // invoice
        com.talnorix.app.distributor.models.Invoice invoice = mInvoice;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onInvoiceClicked(invoice);
        }
    }
}
