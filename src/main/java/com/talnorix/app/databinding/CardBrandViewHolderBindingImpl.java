/*
 * Binds a brand card's views to a Brands item and a SearchBrandViewModel. Each setter stores its
 * value, sets a bit in mDirtyFlags and schedules a rebind; executeBindings later takes a snapshot
 * of those bits to decide which views to refresh. A brand change redraws the background drawable,
 * the image and the name text, and a full rebind also attaches the click listener. Clicks come
 * back through mCallback32 into _internalCallbackOnClick, which forwards the current brand to the
 * view model. mDirtyFlags is only touched inside synchronized(this), so a setter running during a
 * binding pass does not lose its bit.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CardBrandViewHolderBindingImpl extends CardBrandViewHolderBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.status is located by id. It fills slot 3 of the four-slot array that
        // mapBindings builds, which the constructor casts to the second ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public CardBrandViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardBrandViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views in slots 0, 1 and 2; the slot-3 view, found through
        // sViewsWithIds, is left untouched.
        this.brandRoot.setTag(null);
        this.imageView13.setTag(null);
        this.textView42.setTag(null);
        setRootTag(root);
        // Created once per binding with source id 1. This class implements the callback Listener,
        // so clicks on brandRoot end up in _internalCallbackOnClick.
        mCallback32 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, which drops any pending bits. 0x4 alone still passes
     * the 0x5 mask, so every view is refreshed and the listener is attached; in the constructor
     * this replaces the all-ones initial value.
     */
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
            // Any set bit counts as pending, including one left by a setter that executeBindings
            // has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 4 to setBrand and id 41 to setViewModel; any other id returns false to tell the
     * caller the variable is not handled here. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBrand((com.talnorix.app.distributor.models.Brands) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.brand.SearchBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here; the new brand appears only once the scheduled executeBindings
     * runs and sees bit 0x1.
     */
    public void setBrand(@Nullable com.talnorix.app.distributor.models.Brands Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * executeBindings never reads the view model, so setting it redraws nothing and only changes
     * what the next click forwards.
     */
    public void setViewModel(@Nullable com.talnorix.app.distributor.brand.SearchBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock, so bits set by a setter
            // after this point survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandBrandName = null;
        java.lang.String brandBrandImageUrlOrDefault = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableBrandRoot = null;
        com.talnorix.app.distributor.models.Brands brand = mBrand;
        boolean brandSelected = false;

        // 0x5 combines the brand bit and the full-rebind bit. For example, flags of 0x1 after
        // setBrand give 0x1 & 0x5 = 1, so the card is redrawn, while 0x2 from setViewModel gives 0
        // and the block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null brand the name and image URL stay null and selected stays false, so
                // the grey outline is chosen and null goes to the text and image adapters.
                if (brand != null) {
                    // read brand.brandName
                    brandBrandName = brand.getBrandName();
                    // read brand.brandImageUrlOrDefault
                    brandBrandImageUrlOrDefault = brand.getBrandImageUrlOrDefault();
                    // read brand.selected
                    brandSelected = brand.getSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(brandSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // green background when selected, grey outline otherwise
                androidxAppCompatResourcesGetDrawableBrandRoot = androidx.appcompat.content.res.AppCompatResources.getDrawable(brandRoot.getContext(), brandSelected ? com.talnorix.app.R.drawable.rectangle_green_with_corner_radius : com.talnorix.app.R.drawable.rectangle_grey_outline_with_corner);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.brandRoot, androidxAppCompatResourcesGetDrawableBrandRoot);
            com.talnorix.app.distributor.utils.BindingAdaptersKt.loadImageFromUrl(this.imageView13, brandBrandImageUrlOrDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, brandBrandName);
        }
        // Only a full rebind attaches the listener; mCallback32 never changes, so later brand
        // updates need not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.brandRoot.setOnClickListener(mCallback32);
        }
    }
    /**
     * Reads mBrand and mViewModel at click time rather than the values from the last binding pass,
     * so a setter that has not been rebound yet still takes effect. sourceId is not checked. With
     * no view model the click is ignored, and a null brand is forwarded as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // brand
        com.talnorix.app.distributor.models.Brands brand = mBrand;
        // viewModel
        com.talnorix.app.distributor.brand.SearchBrandViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBrandSelected(brand);
        }
    }
    // dirty flags: 0x1 brand, 0x2 viewModel, 0x4 full rebind, 0x8/0x10 brand.selected false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
