/*
 * Drives the distributor index header: it shows the sales-visit and due-for-date strings, the
 * total amount due and the planning date from the view model, and turns clicks on five views into
 * view-model calls. Setters and LiveData observers only set dirty bits and request a rebind;
 * executeBindings then snapshots and clears the bits and updates only the views whose mask
 * intersects them. The two LiveData fields are registered under local ids 0 and 1, and their
 * updates come back through onFieldChange. Click listeners are built once in the constructor and
 * attached only on a full invalidation, each reading mViewModel at click time.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;
import com.talnorix.app.distributor.index.DistributorIndexViewModel;

public class CardDistributorIndexHeaderBindingImpl extends CardDistributorIndexHeaderBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views located by resource id take slots 10 to 14 of the fifteen-slot array; they
        // hold no expressions, so only the tag-mapped views are cleared in the constructor.
        sViewsWithIds.put(R.id.label_total_payments, 10);
        sViewsWithIds.put(R.id.due, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.view2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Each listener carries the source id given at construction, 1 to 5, which
     * _internalCallbackOnClick uses to pick the view-model method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public CardDistributorIndexHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns fifteen views indexed by slot for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardDistributorIndexHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1 for the totalAmountDue and
        // planningDate LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (com.talnorix.app.views.RobotoMediumButton) bindings[4]
            , (com.talnorix.app.views.RobotoMediumButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Views found through binding tags get those tags cleared, and setRootTag links the root
        // view to this binding.
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.constraintLayout.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        // The root ConstraintLayout from slot 0 is kept privately because the base class exposes
        // no field for it; its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.totalAmountDue.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.talnorix.app.generated.callback.OnClickListener(this, 4);
        // Source ids pair with views when attached in executeBindings: 1 constraintLayout, 2
        // button2, 3 button3, 4 imageView2, 5 imageView3; the listeners exist before invalidateAll
        // so the first pass can attach them.
        mCallback35 = new com.talnorix.app.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.talnorix.app.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.talnorix.app.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, replacing the all-ones initial flags with the single
        // refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so a full refresh rebinds all
                // views, re-registers both LiveData and attaches the click listeners.
                mDirtyFlags = 0x20L;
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
        // Ids 18, 41 and 35 select the three variables; an unknown id changes nothing and returns
        // false, and a value of the wrong type fails its cast with ClassCastException.
        if (18 == variableId) {
            setDueForDate((String) variable);
        }
        else if (41 == variableId) {
            setViewModel((DistributorIndexViewModel) variable);
        }
        else if (35 == variableId) {
            setSalesVisit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDueForDate(@Nullable String DueForDate) {
        this.mDueForDate = DueForDate;
        synchronized(this) {
            // Bit 0x4 only meets mask 0x24, so a new due-for-date string refreshes textView4
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DistributorIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 meets masks 0x29 and 0x2a, so a new view model re-reads and re-registers
            // both LiveData and rebinds totalAmountDue and tvDate, while the two strings and the
            // listeners are left as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setSalesVisit(@Nullable String SalesVisit) {
        this.mSalesVisit = SalesVisit;
        synchronized(this) {
            // Bit 0x10 meets only mask 0x30, refreshing textView2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // totalAmountDue and 1 is planningDate; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalAmountDue((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 1 :
                return onChangeViewModelPlanningDate((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountDue(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelTotalAmountDue, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanningDate(androidx.lifecycle.LiveData<java.lang.Long> ViewModelPlanningDate, int fieldId) {
        // Same rule for planningDate, setting bit 0x2 so mask 0x2a refreshes tvDate on the next
        // pass.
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
        // Copies and clears the flags under the lock, so a setter or LiveData update arriving
        // during this pass marks a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dueForDate = mDueForDate;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelTotalAmountDue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelPlanningDate = null;
        java.lang.Long viewModelPlanningDateGetValue = null;
        java.lang.String salesVisit = mSalesVisit;
        java.math.BigDecimal viewModelTotalAmountDueGetValue = null;
        com.talnorix.app.distributor.index.DistributorIndexViewModel viewModel = mViewModel;

        // 0x2b is the union of the two LiveData masks below; for example a planningDate update
        // alone sets 0x2, which passes 0x2b and 0x2a but not 0x29, so the total is neither re-read
        // nor rebound.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmountDue
                        viewModelTotalAmountDue = viewModel.getTotalAmountDue();
                    }
                    // Registration runs even when the view model or its LiveData is null,
                    // replacing the observer kept under local id 0, so after a view-model swap
                    // updates come only from the current LiveData.
                    updateLiveDataRegistration(0, viewModelTotalAmountDue);


                    // getValue may be null before the LiveData holds a value, and the adapter then
                    // receives null.
                    if (viewModelTotalAmountDue != null) {
                        // read viewModel.totalAmountDue.getValue()
                        viewModelTotalAmountDueGetValue = viewModelTotalAmountDue.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planningDate
                        viewModelPlanningDate = viewModel.getPlanningDate();
                    }
                    // Same registration step under local id 1 for planningDate, so its updates
                    // arrive as localFieldId 1.
                    updateLiveDataRegistration(1, viewModelPlanningDate);


                    if (viewModelPlanningDate != null) {
                        // read viewModel.planningDate.getValue()
                        viewModelPlanningDateGetValue = viewModelPlanningDate.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only when bit 0x20 is set; they need no refresh on a
            // view-model change because each reads mViewModel when clicked.
            this.button2.setOnClickListener(mCallback35);
            this.button3.setOnClickListener(mCallback36);
            this.constraintLayout.setOnClickListener(mCallback34);
            this.imageView2.setOnClickListener(mCallback37);
            this.imageView3.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, salesVisit);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, dueForDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The BigDecimal total goes through setIndianCurrencyToTextView and the Long planning
            // date through setDateWithDayToTextView rather than plain text.
            com.talnorix.app.distributor.utils.BindingAdaptersKt.setIndianCurrencyToTextView(this.totalAmountDue, viewModelTotalAmountDueGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.talnorix.app.distributor.utils.BindingAdaptersKt.setDateWithDayToTextView(this.tvDate, viewModelPlanningDateGetValue);
        }
    }
    @SuppressWarnings("RedundantIfStatement")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null, so clicks
        // before a view model is set are dropped.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.talnorix.app.distributor.index.DistributorIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 comes from a click on constraintLayout.
                    viewModel.openTotalDueDetails();
                }
                break;
            }
            case 2: {
                // viewModel
                com.talnorix.app.distributor.index.DistributorIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 comes from button2.
                    viewModel.onSearchClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.talnorix.app.distributor.index.DistributorIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 comes from button3.
                    viewModel.onReceiveClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                com.talnorix.app.distributor.index.DistributorIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 4 comes from imageView2.
                    viewModel.onDateForwardClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                com.talnorix.app.distributor.index.DistributorIndexViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 5 comes from imageView3.
                    viewModel.onDateBackwardClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalAmountDue
        flag 1 (0x2L): viewModel.planningDate
        flag 2 (0x4L): dueForDate
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): salesVisit
        flag 5 (0x20L): null
    flag mapping end*/
}
