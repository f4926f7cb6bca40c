/*
 * Renders one Transaction into a dialog and routes its two clicks to a DialogCallback. Each setter
 * stores a value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x1
 * marks the callback, 0x2 the transaction and 0x4 a full refresh, so the transaction views are
 * refreshed when 0x2 or 0x4 is set. The click handler reads the current callback and transaction
 * when a click happens, not when values are bound.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnorix.app.R;
import com.talnorix.app.distributor.deliverydetails.DialogCallback;
import com.talnorix.app.distributor.models.Transaction;
import com.talnorix.app.distributor.utils.BindingAdaptersKt;
import com.talnorix.app.generated.callback.OnClickListener;

import java.math.BigDecimal;

public class DialogDistributorTransactionBindingImpl extends DialogDistributorTransactionBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; these nine views get
        // no bound values and are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView53, 9);
        sViewsWithIds.put(R.id.divider16, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.textView54, 12);
        sViewsWithIds.put(R.id.textView55, 13);
        sViewsWithIds.put(R.id.textView56, 14);
        sViewsWithIds.put(R.id.textView57, 15);
        sViewsWithIds.put(R.id.textView52, 16);
        sViewsWithIds.put(R.id.dummy_view, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback41;

    public DialogDistributorTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, indices 0 through 17, covering the root, the eight bound views and
        // the nine id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogDistributorTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (View) bindings[10]
            , (View) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.button8.setTag(null);
        this.imageView12.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.textView51.setTag(null);
        this.textView58.setTag(null);
        this.textView59.setTag(null);
        this.textView60.setTag(null);
        this.textView61.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick receives; mCallback40 is
        // attached to imageView12 and mCallback41 to button8.
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings attaches the click listeners and fills every
        // transaction view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; 0x4 alone is enough because
                // every update block in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 39 select the callback and transaction setters; any other id leaves the
        // binding unchanged and returns false.
        if (6 == variableId) {
            setCallback((DialogCallback) variable);
        }
        else if (39 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable DialogCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings tests no mask containing 0x1, so a new callback updates no view; it
            // takes effect on the next click, when the click handler reads mCallback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings refreshes every
            // transaction view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // source 1 is the close icon, source 2 the cancel-transaction button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            DialogCallback callback = mCallback;
            if (callback != null) {
                callback.onCloseDialogClicked();
            }
        }
        else if (sourceId == 2) {
            DialogCallback callback = mCallback;
            // The transaction may be null and is passed on as is; nothing happens when no callback
            // is set.
            Transaction transaction = mTransaction;
            if (callback != null) {
                callback.onCancelTransactionClicked(transaction);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized step means a setter that runs
            // during the view updates leaves fresh bits for a later pass instead of having them
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Transaction transaction = mTransaction;
        BigDecimal amount = null;
        String createdBy = null;
        int cancelButtonVisibility = View.VISIBLE;
        String transactionMode;
        int drawableId;
        int statusColor;
        String statusText;
        long transactionTime;
        if ((dirtyFlags & 0x6L) != 0) {
            boolean transactionPaid;
            // A null transaction is shown like an unpaid one: drawable id 0, null texts and
            // amount, time 0, a hidden cancel button and pale red status text.
            if (transaction != null) {
                transactionTime = transaction.getTransactionTime();
                drawableId = transaction.getDrawableId();
                transactionMode = transaction.getTransactionMode();
                transactionPaid = transaction.isTransactionPaid();
                createdBy = transaction.getCreatedBy();
                statusText = transaction.getStatus();
                amount = transaction.getAmount();
            }
            else {
                transactionTime = 0L;
                transactionMode = null;
                createdBy = null;
                statusText = null;
                drawableId = 0;
                transactionPaid = false;
            }
            if (transactionPaid) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            // The cancel button shows only for a paid transaction; isTransactionPaid() false gives
            // View.GONE, while true keeps the initial View.VISIBLE.
            if (!transactionPaid) {
                cancelButtonVisibility = View.GONE;
            }
            // The color is resolved through textView61, the view that shows the status text: light
            // green when paid, pale red otherwise.
            statusColor = getColorFromResource(textView61,
                    transactionPaid ? R.color.light_green : R.color.pale_red);
        }
        else {
            // These defaults never reach a view, because the block that applies them runs under
            // the same 0x6 test.
            transactionTime = 0L;
            amount = null;
            statusText = null;
            transactionMode = null;
            drawableId = 0;
            statusColor = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh, since the listener objects never
            // change after construction.
            this.button8.setOnClickListener(mCallback41);
            this.imageView12.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button8.setVisibility(cancelButtonVisibility);
            BindingAdaptersKt.loadDrawable(this.status, drawableId);
            TextViewBindingAdapter.setText(this.textView51, createdBy);
            // Amount and time pass through BindingAdaptersKt formatters; a time of 0 is what a
            // null transaction supplies.
            BindingAdaptersKt.setIndianCurrencyToTextView(this.textView58, amount);
            BindingAdaptersKt.setDateToTextView(this.textView59, transactionTime);
            TextViewBindingAdapter.setText(this.textView60, transactionMode);
            TextViewBindingAdapter.setText(this.textView61, statusText);
            this.textView61.setTextColor(statusColor);
        }
    }
    /**
     * Starts at -1 with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = -1L;
}
