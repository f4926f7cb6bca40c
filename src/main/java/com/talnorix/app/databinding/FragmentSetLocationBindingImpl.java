/*
 * Connects the set-location screen's views to a SetLocationViewModel. The view model's address
 * text and loading flag are observed and written into the location label, the confirm button's
 * enabled state and a progress bar. Taps on the my-location and confirm buttons are forwarded back
 * to the view model. Changes only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits and writes just the affected views.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class FragmentSetLocationBindingImpl extends FragmentSetLocationBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array. Slots 0 to 4 hold the root, the FAB, the location text, the confirm button and the
     * progress bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Click listeners carrying source ids 1 and 2. Each one calls back into
     * _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Bit 0x1 means the address text changed, 0x2 means the loading flag changed, 0x4 means the
     * view model was replaced, and 0x8 means a full rebind that also attaches the listeners. The
     * all-ones start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentSetLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the five bound slots plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSetLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can register, matching local field ids 0 and
        // 1 used with updateRegistration.
        super(bindingComponent, root, 2
            , (com.talnorix.app.views.RobotoMediumButton) bindings[3]
            , (android.view.View) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[2]
            );
        // Clears the tags on the located bound views, so they keep no layout markers at run time.
        this.btnConfirm.setTag(null);
        this.fabMyLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.talnorix.app.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but 0x8 is part of both the 0xd and 0xe masks in
                // executeBindings. So every view and both listeners are refreshed.
                mDirtyFlags = 0x8L;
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
        // 41 is the view-model variable id. Any other id is reported as unhandled by returning
        // false.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.selfonboarding.setlocation.SetLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.selfonboarding.setlocation.SetLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is marked. The observables are re-read from the new model
            // and re-registered in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the address field and 1 for
        // the loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressDisplayString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressDisplayString(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressDisplayString, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // binding dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Same rule as the address field, but it sets the loading bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressDisplayStringGet = null;
        com.talnorix.app.selfonboarding.setlocation.SetLocationViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingMBoundViewBooleanFalseVi = false;
        int viewModelIsLoadingMBoundView4Int8 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressDisplayString = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressDisplayString
                        viewModelAddressDisplayString = viewModel.getAddressDisplayString();
                    }
                    // Registering null, as happens when the view model is null, drops the listener
                    // on any previously registered observable.
                    updateRegistration(0, viewModelAddressDisplayString);


                    if (viewModelAddressDisplayString != null) {
                        // read viewModel.addressDisplayString.get()
                        viewModelAddressDisplayStringGet = viewModelAddressDisplayString.get();
                    }
            }
            // Runs when the loading flag, the view model or a full rebind is dirty. With isLoading
            // true, confirm is disabled and the progress bar is VISIBLE. With false or a null
            // model, confirm is enabled and the bar is GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingMBoundViewBooleanFalseVi = !viewModelIsLoadingGet;


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingMBoundView4Int8 = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full rebind. A new view model needs no reattachment,
        // because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback28);
            this.fabMyLocation.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnConfirm.setEnabled(viewModelIsLoadingMBoundViewBooleanFalseVi);
            this.mboundView4.setVisibility(viewModelIsLoadingMBoundView4Int8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or a null field value sets the label's text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelAddressDisplayStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback27 on the my-location button and 2 from mCallback28 on
        // the confirm button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.talnorix.app.selfonboarding.setlocation.SetLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, and a null model makes the click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMyLocationClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.talnorix.app.selfonboarding.setlocation.SetLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmClicked();
                }
                break;
            }
        }
    }
}
