/*
 * Concrete binding that pushes a DistributorCompact into the card's views and routes taps on the
 * card to the search view model. Each setter records a dirty bit and requests a rebind, and
 * executeBindings later reads and clears those bits and touches only the views they cover. The
 * click listener is created once in the constructor, attached during the first full rebind, and
 * reads both variables at tap time, so later changes need no rebinding for clicks.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.generated.callback.OnClickListener;

public class CardCompactDistributorBindingImpl extends CardCompactDistributorBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only arrow is located by ID into slot 3; the private constructor treats slot 0 as the
        // root, slot 1 as tvDistributorName and slot 2 as brands.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }
    /**
     * Bit meanings: 0x1 is distributor changed, 0x2 is view model changed, 0x4 is a full rebind.
     * The constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public CardCompactDistributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, matching the highest slot index 3 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardCompactDistributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears tags on the mapped views, now that mapping is done.
        this.brands.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistributorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Marks everything dirty so the first rebind fills the texts and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x4 alone already makes every branch of
                // executeBindings run.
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
        // These IDs are the same values the setters pass to notifyPropertyChanged, so both paths
        // stay aligned.
        if (15 == variableId) {
            setDistributor((com.talnorix.app.distributor.models.DistributorCompact) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.search.SearchDistributorViewModel) variable);
        }
        else {
            // Unknown IDs are left unhandled and reported as false instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistributor(@Nullable com.talnorix.app.distributor.models.DistributorCompact Distributor) {
        this.mDistributor = Distributor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.search.SearchDistributorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count is 0, so no field change ever
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during this rebind
            // marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distributorBrands = null;
        com.talnorix.app.distributor.models.DistributorCompact distributor = mDistributor;
        boolean distributorNoBrands = false;
        int distributorNoBrandsViewGONEViewVISIBLE = 0;
        java.lang.String distributorDistributorName = null;

        // True for a distributor change (0x1) or a full rebind (0x4). A view model change alone
        // (0x2) updates no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null distributor, both texts are set to null and noBrands stays false, so
                // brands remains VISIBLE.
                if (distributor != null) {
                    // read Distributor.brands
                    distributorBrands = distributor.getBrands();
                    // read Distributor.distributorName
                    distributorDistributorName = distributor.getDistributorName();
                    // read Distributor.noBrands
                    distributorNoBrands = distributor.noBrands();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // These extra bits are set only on the local copy after the snapshot and are not
                // stored back to mDirtyFlags.
                if(distributorNoBrands) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Distributor.noBrands ? View.GONE : View.VISIBLE
                distributorNoBrandsViewGONEViewVISIBLE = distributorNoBrands ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: setDistributor after the first bind gives flags 0x1, and 0x1 & 0x5 is non-zero,
        // so the texts refresh, while 0x1 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brands, distributorBrands);
            this.brands.setVisibility(distributorNoBrandsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistributorName, distributorDistributorName);
        }
        // Only a full rebind installs the listener, which in practice means the first bind after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback, with source ID 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Distributor
        com.talnorix.app.distributor.models.DistributorCompact distributor = mDistributor;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.talnorix.app.distributor.search.SearchDistributorViewModel viewModel = mViewModel;



        // When no view model is set, the tap is silently ignored; otherwise the current
        // distributor is passed on even if it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openDistributor(distributor);
        }
    }
}
