/*
 * Binds the invoice image card so that the image view loads from a URL and a tap on it notifies a
 * delivery-details view model. setImageUrl sets bit 0x1, setViewModel sets bit 0x2, and
 * invalidateAll sets bit 0x4. executeBindings takes and clears these bits under the lock, attaches
 * the click listener on a full invalidation, and reloads the image when the URL changed or
 * everything was invalidated.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.generated.callback.OnClickListener;

public class CardInvoiceImageBindingImpl extends CardInvoiceImageBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID-only views, every view comes from its binding tag. The 2-slot array holds the
        // root in slot 0 and imageView10 in slot 1.
        sViewsWithIds = null;
    }
    // dirty flag bits; all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public CardInvoiceImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardInvoiceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // This forces the first pass to attach the listener and load the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial -1. Mask 0x5 in executeBindings includes this
                // bit, so the image also loads.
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
        // Ids 21 and 41 are the same ones used in the setters' notifyPropertyChanged calls. Any
        // other id returns false.
        if (21 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
            // The flags are snapshotted and reset inside the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // Only a full invalidation attaches the listener, and the same listener instance is
        // reused.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView10.setOnClickListener(mCallback16);
        }
        // Mask 0x5 means the URL changed (0x1) or there was a full invalidation (0x4). Changing
        // only the view model (0x2) does not reload the image. A null URL is passed straight to
        // the adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            com.talnorix.app.distributor.utils.BindingAdaptersKt.loadImageFromUrlFitCenter(this.imageView10, imageUrl);
        }
    }
    /**
     * The view model is read when the tap happens. If it is null the tap is ignored, otherwise
     * onInvoiceImageClicked runs with no arguments.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onInvoiceImageClicked();
        }
    }
}
