/*
 * Keeps a distributor detail screen in step with a Distributor object and a
 * DistributorDetailViewModel. Setting either variable, or a change in the view model's invoices or
 * noInvoice LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the toolbar title, three
 * text views, the invoice list and textView43's visibility. Two click listeners are built in the
 * constructor, attached on the first full bind, and route back through _internalCallbackOnClick to
 * the view model. The constructor ends with invalidateAll, so the first pass refreshes every view.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class DistributorDetailFragmentBindingImpl extends DistributorDetailFragmentBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id rather than by binding tag, each given a fixed slot from 9 to
        // 19 in the array that mapBindings fills; the constructor casts these slots into the
        // superclass fields.
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.divider6, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.divider7, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.divider8, 14);
        sViewsWithIds.put(R.id.textView14, 15);
        sViewsWithIds.put(R.id.textView15, 16);
        sViewsWithIds.put(R.id.textView16, 17);
        sViewsWithIds.put(R.id.textView17, 18);
        sViewsWithIds.put(R.id.guideline3, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public DistributorDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, covering slots 0 to 19; sIncludes is null, so no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DistributorDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two LiveData registration slots (0
        // for invoices, 1 for noInvoice) used in executeBindings and onFieldChange. The casts must
        // follow the superclass constructor's parameter order, and each index must match the slot
        // the view received in mapBindings.
        super(bindingComponent, root, 2
            , (com.talnorix.app.views.RobotoMediumButton) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags on the views that take expressions or listeners; setRootTag then stores
        // this binding on the root view.
        this.button4.setTag(null);
        this.imageView7.setTag(null);
        this.invoiceList.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView43.setTag(null);
        this.textView8.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.talnorix.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 lies inside every mask executeBindings tests
                // (0x14, 0x1b, 0x19, 0x1a), so this single bit forces every view and both
                // listeners to be refreshed, and any narrower pending bits become redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; the lock matches the one used by every writer of
        // mDirtyFlags.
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
        // 15 and 41 are the variable ids for distributor and viewModel, the same ids passed to
        // notifyPropertyChanged; any other id is rejected with false and nothing is stored.
        if (15 == variableId) {
            setDistributor((com.talnorix.app.distributor.models.Distributor) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistributor(@Nullable com.talnorix.app.distributor.models.Distributor Distributor) {
        this.mDistributor = Distributor;
        synchronized(this) {
            // 0x4 only reaches the 0x14 blocks, so a new distributor refreshes the three texts and
            // the title without touching the invoice views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to the 0x19 and 0x1a masks, so a new view model makes both LiveData
            // properties be read again and re-registered, replacing observers on the old view
            // model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; true tells the caller this
        // binding is now dirty and needs a rebind, while an unknown slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoices((androidx.lifecycle.LiveData<java.util.List<com.talnorix.app.distributor.models.Invoice>>) object, fieldId);
            case 1 :
                return onChangeViewModelNoInvoice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoices(androidx.lifecycle.LiveData<java.util.List<com.talnorix.app.distributor.models.Invoice>> ViewModelInvoices, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value as a whole, counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only inside 0x19, so just the invoice list is re-bound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoInvoice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside 0x1a, so just textView43's visibility is re-bound.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distributorContactPersonNumber = null;
        java.lang.String distributorBrandsList = null;
        java.lang.String distributorVisitDaysList = null;
        // Fields are read once into locals so the whole pass works with one distributor and one
        // view model even if a setter runs meanwhile.
        com.talnorix.app.distributor.models.Distributor distributor = mDistributor;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoInvoice = null;
        int viewModelNoInvoiceGetValueViewVISIBLEViewGONE = 0;
        com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel viewModel = mViewModel;
        java.lang.String distributorDistributorName = null;
        boolean viewModelNoInvoiceGetValue = false;
        java.util.List<com.talnorix.app.distributor.models.Invoice> viewModelInvoicesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.talnorix.app.distributor.models.Invoice>> viewModelInvoices = null;

        // Runs for a new distributor (0x4) or a full invalidate (0x10). With a null distributor
        // the four strings stay null, so the texts and title are set to null below.
        if ((dirtyFlags & 0x14L) != 0) {



                if (distributor != null) {
                    // read distributor.contactPersonNumber
                    distributorContactPersonNumber = distributor.getContactPersonNumber();
                    // read distributor.brandsList
                    distributorBrandsList = distributor.getBrandsList();
                    // read distributor.visitDaysList
                    distributorVisitDaysList = distributor.getVisitDaysList();
                    // read distributor.distributorName
                    distributorDistributorName = distributor.getDistributorName();
                }
        }
        // Outer guard for either LiveData: taken when invoices (0x1), noInvoice (0x2), viewModel
        // (0x8) or a full invalidate (0x10) is pending.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.invoices
                            viewModelInvoices = viewModel.getInvoices();
                        }
                        // Called even with a null LiveData so the observer in slot 0 follows the
                        // current view model; passing null drops any earlier registration.
                        updateLiveDataRegistration(0, viewModelInvoices);

                        // With no view model, or no value posted yet, viewModelInvoicesGetValue
                        // stays null and setInvoices below receives null.
                        if (viewModelInvoices != null) {
                            // read viewModel.invoices.getValue()
                            viewModelInvoicesGetValue = viewModelInvoices.getValue();
                        }
                }


                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noInvoice
                            viewModelNoInvoice = viewModel.getNoInvoice();
                        }
                        updateLiveDataRegistration(1, viewModelNoInvoice);

                        // read safeUnbox(viewModel.noInvoice.getValue())
                        viewModelNoInvoiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoInvoice != null ? viewModelNoInvoice.getValue() : null);
                        if(viewModelNoInvoiceGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                        // read viewModel.noInvoice.getValue() ? View.VISIBLE : View.GONE
                        viewModelNoInvoiceGetValueViewVISIBLEViewGONE = ((viewModelNoInvoiceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only a full invalidate attaches listeners; they need no refresh when variables change
        // because each click reads mViewModel at that moment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button4.setOnClickListener(mCallback30);
            this.imageView7.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Taken for an invoices change (0x1), a new view model (0x8) or a full invalidate;
            // passes the list, or null, to the app's setInvoices adapter for invoiceList.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setInvoices(this.invoiceList, viewModelInvoicesGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: setDistributor alone leaves 0x4; 0x4 & 0x14 is nonzero while 0x4 & 0x19 and
            // 0x4 & 0x1a are zero, so only these four setters run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, distributorVisitDaysList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, distributorBrandsList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, distributorContactPersonNumber);
            this.toolbar.setTitle(distributorDistributorName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the branch that computed the visibility, so the value applied
            // here is always freshly derived in this pass.
            this.textView43.setVisibility(viewModelNoInvoiceGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener received in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openWhatsApp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // button4 reaches here through source id 2.
                    viewModel.openReceiveDelivery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoices
        flag 1 (0x2L): viewModel.noInvoice
        flag 2 (0x4L): distributor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.noInvoice.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.noInvoice.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
