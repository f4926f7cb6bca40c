/*
 * Fills the delivery details views from two bindable variables and sends the share and
 * record-payment clicks to the view model. Setters and LiveData changes only mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates just the
 * groups of views whose inputs changed. The bits are 0x1 for a LiveData value change, 0x2 for a
 * new invoice, 0x4 for a new view model and 0x8 for a full refresh. The Invoice variable drives
 * every text, colour, list and visibility except one, while the view model's invoice LiveData
 * decides only whether the record-payment button shows.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.generated.callback.OnClickListener;

public class DeliveryDetailsFragmentBindingImpl extends DeliveryDetailsFragmentBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.scroll_view, 17);
    sViewsWithIds.put(R.id.constraintLayout2, 18);
    sViewsWithIds.put(R.id.textView26, 19);
    sViewsWithIds.put(R.id.textView28, 20);
    sViewsWithIds.put(R.id.textView30, 21);
    sViewsWithIds.put(R.id.divider12, 22);
    sViewsWithIds.put(R.id.textView35, 23);
    sViewsWithIds.put(R.id.progress_bar, 24);
  }
  /**
   * Root CoordinatorLayout from slot 0, kept here because the base class has no field for it.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Share listener, created with source id 1 so _internalCallbackOnClick can tell it apart from
   * mCallback26, which uses id 2 for the record-payment button.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;

  public DeliveryDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 25 slots; 0 to 15 are the views whose tags are cleared in the next constructor, and
    // 16 to 24 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private DeliveryDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, then casts each slot to its field type, so a layout view
    // of another type at that slot fails here with ClassCastException.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.Button) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[9]
        , (android.widget.ProgressBar) bindings[24]
        , (android.widget.ScrollView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[23]
        , (androidx.appcompat.widget.Toolbar) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        );
    // Clears the tag on each of the sixteen views in slots 0 to 15, once mapBindings has read
    // them.
    this.billList.setTag(null);
    this.btnRecordPayment.setTag(null);
    this.divider10.setTag(null);
    this.divider11.setTag(null);
    this.dummyView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.share.setTag(null);
    this.textView24.setTag(null);
    this.textView25.setTag(null);
    this.textView27.setTag(null);
    this.textView29.setTag(null);
    this.textView31.setTag(null);
    this.textView32.setTag(null);
    this.textView33.setTag(null);
    this.textView34.setTag(null);
    this.transactions.setTag(null);
    setRootTag(root);
    // listeners
    mCallback25 = new OnClickListener(this, 1);
    mCallback26 = new OnClickListener(this, 2);
    // Leaves only bit 0x8 set, so the first executeBindings runs every block, including the one
    // that attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone selects every block: both masks, 0xa and 0xd,
        // include it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit that has not been applied counts as pending; flags drop to 0 only when
        // executeBindings takes them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 and 41 are the same ids the setters report through notifyPropertyChanged; any other id
    // changes nothing and returns false, showing this layout has no such variable.
    if (22 == variableId) {
      setInvoice((com.talnorix.app.distributor.models.Invoice) variable);
    }
    else if (41 == variableId) {
      setViewModel((com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setInvoice(@Nullable com.talnorix.app.distributor.models.Invoice Invoice) {
    // Stores the reference and sets bit 0x2 under the lock before notifying and scheduling a
    // rebind; the views change only when executeBindings runs.
    this.mInvoice = Invoice;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel ViewModel) {
    // Bit 0x4 reruns only the view model block, which also moves the LiveData observation to the
    // new view model's invoice.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed slot, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInvoice((androidx.lifecycle.LiveData<com.talnorix.app.distributor.models.Invoice>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInvoice(androidx.lifecycle.LiveData<com.talnorix.app.distributor.models.Invoice> ViewModelInvoice, int fieldId) {
    // Field id 0 is a change of the LiveData's value; it sets bit 0x1, and returning true reports
    // that the binding must be refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a setter running during this pass sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads both variables once, so the whole pass works on one pair even if a setter replaces
    // them meanwhile.
    com.talnorix.app.distributor.models.Invoice invoice = mInvoice;
    com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel viewModel = mViewModel;
    java.lang.String invoiceNote = null;
    java.lang.String invoiceInvoiceNumber = null;
    java.util.List<com.talnorix.app.distributor.models.Transaction> invoiceTransactions = null;
    java.util.List<java.lang.String> invoiceInvoiceImageUrls = null;
    java.math.BigDecimal invoicePaymentDue = null;
    boolean invoiceIsPaymentPending = false;
    java.lang.String invoiceStatus = null;
    java.math.BigDecimal invoiceTotalAmount = null;
    long invoiceInvoiceDate = 0;
    boolean invoiceNoteIsEmpty = false;
    boolean invoiceTransactionsIsEmpty = false;
    int textView29Color = 0;
    int textView31Color = 0;
    int invoiceNoteIsEmptyViewGONEViewVISIBLE = 0;
    int invoiceTransactionsIsEmptyViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<com.talnorix.app.distributor.models.Invoice> viewModelInvoice = null;
    com.talnorix.app.distributor.models.Invoice viewModelInvoiceValue = null;
    boolean viewModelInvoicePaymentPending = false;
    int viewModelInvoicePaymentPendingViewVISIBLEViewGONE = 0;

    // Mask 0xa matches bit 0x2 or 0x8. With a null invoice every local keeps its default: null
    // strings and lists, a date of 0 and false flags.
    if ((dirtyFlags & 0xaL) != 0) {
            if (invoice != null) {
                // read invoice.note
                invoiceNote = invoice.getNote();
                // read invoice.invoiceNumber
                invoiceInvoiceNumber = invoice.getInvoiceNumber();
                // read invoice.transactions
                invoiceTransactions = invoice.getTransactions();
                // read invoice.invoiceImageUrls
                invoiceInvoiceImageUrls = invoice.getInvoiceImageUrls();
                // read invoice.paymentDue
                invoicePaymentDue = invoice.getPaymentDue();
                // read invoice.isPaymentPending
                invoiceIsPaymentPending = invoice.isPaymentPending();
                // read invoice.status
                invoiceStatus = invoice.getStatus();
                // read invoice.totalAmount
                invoiceTotalAmount = invoice.getTotalAmount();
                // read invoice.invoiceDate
                invoiceInvoiceDate = invoice.getInvoiceDate();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (invoiceIsPaymentPending) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // A null note leaves invoiceNoteIsEmpty false, so the note views stay VISIBLE; only a
            // note of length 0 hides divider10, dummyView, textView32 and textView33.
            if (invoiceNote != null) {
                // read invoice.note.isEmpty()
                invoiceNoteIsEmpty = invoiceNote.isEmpty();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (invoiceNoteIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null transaction list also counts as not empty, so divider11 and textView34 stay
            // VISIBLE while setTransactions receives null.
            if (invoiceTransactions != null) {
                // read invoice.transactions.isEmpty()
                invoiceTransactionsIsEmpty = invoiceTransactions.isEmpty();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (invoiceTransactionsIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read invoice.isPaymentPending ? @color/pale_red : @color/light_green
            textView29Color = ((invoiceIsPaymentPending) ? (getColorFromResource(textView29, R.color.pale_red)) : (getColorFromResource(textView29, R.color.light_green)));
            // Status and payment-due text both use pale_red when the invoice is pending and
            // light_green otherwise, which includes a null invoice.
            textView31Color = ((invoiceIsPaymentPending) ? (getColorFromResource(textView31, R.color.pale_red)) : (getColorFromResource(textView31, R.color.light_green)));
            // read invoice.note.isEmpty() ? View.GONE : View.VISIBLE
            invoiceNoteIsEmptyViewGONEViewVISIBLE = ((invoiceNoteIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read invoice.transactions.isEmpty() ? View.GONE : View.VISIBLE
            invoiceTransactionsIsEmptyViewGONEViewVISIBLE = ((invoiceTransactionsIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Mask 0xd matches bit 0x1, 0x4 or 0x8. For example, setInvoice alone leaves 0x2, which
    // matches 0xa but not 0xd, so this block and the button's visibility are skipped.
    if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.invoice
                viewModelInvoice = viewModel.getInvoice();
            }
            // Registers before reading the value so later changes to this LiveData arrive in
            // onFieldChange as local field 0; with no view model it is called with null.
            updateLiveDataRegistration(0, viewModelInvoice);
            if (viewModelInvoice != null) {
                // read viewModel.invoice.value
                viewModelInvoiceValue = viewModelInvoice.getValue();
            }
            // The button shows only when the view model, its LiveData and the LiveData's value are
            // all non-null and the value is payment pending; any missing link gives GONE.
            if (viewModelInvoiceValue != null) {
                // read viewModel.invoice.value.isPaymentPending
                viewModelInvoicePaymentPending = viewModelInvoiceValue.isPaymentPending();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelInvoicePaymentPending) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read viewModel.invoice.value.isPaymentPending ? View.VISIBLE : View.GONE
            viewModelInvoicePaymentPendingViewVISIBLEViewGONE = ((viewModelInvoicePaymentPending) ? (View.VISIBLE) : (View.GONE));
    }
    // Feeds the raw invoice values to the views and to the static BindingAdaptersKt adapters,
    // including nulls and a date of 0 when the invoice is null.
    if ((dirtyFlags & 0xaL) != 0) {
        com.talnorix.app.distributor.utils.BindingAdaptersKt.setImages(this.billList, invoiceInvoiceImageUrls);
        this.divider10.setVisibility(invoiceNoteIsEmptyViewGONEViewVISIBLE);
        this.divider11.setVisibility(invoiceTransactionsIsEmptyViewGONEViewVISIBLE);
        this.dummyView.setVisibility(invoiceNoteIsEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, invoiceInvoiceNumber);
        com.talnorix.app.distributor.utils.BindingAdaptersKt.setDateToTextView(this.textView25, invoiceInvoiceDate);
        com.talnorix.app.distributor.utils.BindingAdaptersKt.setIndianCurrencyToTextView(this.textView27, invoiceTotalAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, invoiceStatus);
        this.textView29.setTextColor(textView29Color);
        this.textView31.setTextColor(textView31Color);
        // textView31 shows the payment due and textView27 the total amount, both through the same
        // currency adapter.
        com.talnorix.app.distributor.utils.BindingAdaptersKt.setIndianCurrencyToTextView(this.textView31, invoicePaymentDue);
        this.textView32.setVisibility(invoiceNoteIsEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, invoiceNote);
        this.textView33.setVisibility(invoiceNoteIsEmptyViewGONEViewVISIBLE);
        this.textView34.setVisibility(invoiceTransactionsIsEmptyViewGONEViewVISIBLE);
        com.talnorix.app.distributor.utils.BindingAdaptersKt.setTransactions(this.transactions, invoiceTransactions);
    }
    // Listeners are attached only on a full refresh; setting a variable keeps the ones already in
    // place.
    if ((dirtyFlags & 0x8L) != 0) {
        this.btnRecordPayment.setOnClickListener(mCallback26);
        this.share.setOnClickListener(mCallback25);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.btnRecordPayment.setVisibility(viewModelInvoicePaymentPendingViewVISIBLEViewGONE);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the view model when the click happens, so after setViewModel(null) clicks are ignored
    // and a replacement view model receives later ones.
    com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // Source id 1 belongs to the share icon's listener and 2 to the record-payment button's.
        if(sourceId == 1) {
            viewModel.onShareClicked();
        }
        else if(sourceId == 2) {
            viewModel.onRecordPaymentClicked();
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
