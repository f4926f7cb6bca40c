/*
 * Concrete holder for card_selected_brand. It keeps one bit per input in mDirtyFlags, and
 * executeBindings clears those bits under the lock and redraws only what they mark. Setting the
 * brand redraws the logo and the name. The first pass after construction or invalidateAll also
 * puts the click listener on the status view; on a click, removeBrand is called on the view model
 * with the current brand. Setters and invalidateAll only mark bits and request a rebind, so the
 * views change on the next pass, not inside the setter.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.distributor.editdistributor.EditDistributorViewModel;

public class CardSelectedBrandBindingImpl extends CardSelectedBrandBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created once in the constructor, with this object as its listener and id 1, and attached to
     * the status view only during a full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * All bits are set when the field is initialised, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardSelectedBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array that the constructor below unpacks: 0 is the root, 1
        // the name text, 2 the status icon and 3 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardSelectedBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.brandRoot.setTag(null);
        this.imageView13.setTag(null);
        this.status.setTag(null);
        this.textView42.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which drops any pending brand or
                // viewModel bit. The 0x4 bit alone is enough, because every check in
                // executeBindings includes it.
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
        // variable ids: 4 is brand, 41 is viewModel
        if (4 == variableId) {
            setBrand((com.talnorix.app.distributor.models.Brands) variable);
        }
        else if (41 == variableId) {
            setViewModel((EditDistributorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.talnorix.app.distributor.models.Brands Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // Sets only the brand bit. With 0x4 clear, the next pass redraws the logo and name but
            // leaves the click listener untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditDistributorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No check in executeBindings tests 0x2, so a new view model leads to a pass that
            // redraws nothing. The click handler reads mViewModel at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the brand or view model never
        // causes a rebind on its own.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a setter running during this pass
        // re-marks its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandBrandImageUrlOrDefault = null;
        com.talnorix.app.distributor.models.Brands brand = mBrand;
        java.lang.String brandBrandName = null;

        // Mask 0x5 combines the brand bit and the full-refresh bit. For example, flags of 0x1
        // after setBrand read the brand, while flags of 0x2 skip it.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null brand leaves both strings null, so the image loader and the text view are
                // both given null.
                if (brand != null) {
                    // read brand.brandImageUrlOrDefault
                    brandBrandImageUrlOrDefault = brand.getBrandImageUrlOrDefault();
                    // read brand.brandName
                    brandBrandName = brand.getBrandName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.talnorix.app.distributor.utils.BindingAdaptersKt.loadImageFromUrl(this.imageView13, brandBrandImageUrlOrDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, brandBrandName);
        }
        // The listener is attached only on a full pass, since mCallback5 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.status.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EditDistributorViewModel viewModel = mViewModel;
        // brand
        com.talnorix.app.distributor.models.Brands brand = mBrand;



        // Both values are read when the click happens, so a null view model makes the click do
        // nothing, and a null brand is passed to removeBrand as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.removeBrand(brand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
