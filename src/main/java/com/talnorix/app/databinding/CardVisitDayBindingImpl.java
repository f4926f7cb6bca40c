/*
 * Implements the card_visit_day binding. The setters record a dirty bit and request a rebind, and
 * executeBindings later reads and clears those bits in one step, then pushes the DisplayBO's text
 * and its checked-dependent colour into textView39. The first pass also installs a click listener
 * on outBox, which calls the view model's onVisitDayClicked with the current DisplayBO.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CardVisitDayBindingImpl extends CardVisitDayBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with source id 1; clicks reach _internalCallbackOnClick
     * through it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    // flag 0x1L: viewModel, flag 0x2L: displayBo, flag 0x4L: initial binding
    private long mDirtyFlags = -1L;
    public CardVisitDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 views into an array, with outBox at index 0 and
        // textView39 at index 1, the order the private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardVisitDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.outBox.setTag(null);
        this.textView39.setTag(null);
        setRootTag(root);
        mCallback39 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because 0x4 & 0x6 is non-zero, so a full pass
                // also refreshes the text and colour.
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
        // 41 and 12 are the same ids the setters pass to notifyPropertyChanged for viewModel and
        // displayBo. Any other id returns false, so the caller knows the variable does not belong
        // to this binding.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.editdistributor.EditDistributorViewModel) variable);
        }
        else if (12 == variableId) {
            setDisplayBo((com.talnorix.app.distributor.models.DisplayBO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnorix.app.distributor.editdistributor.EditDistributorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 alone, so this rebind changes no views; the
            // view model is instead read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setDisplayBo(@Nullable com.talnorix.app.distributor.models.DisplayBO DisplayBo) {
        this.mDisplayBo = DisplayBo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets a fresh bit for the next pass rather than having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayBoDisplayData = null;
        boolean displayBoChecked = false;
        int displayBoCheckedTextColor = 0;
        com.talnorix.app.distributor.models.DisplayBO displayBo = mDisplayBo;

        // 0x6 covers displayBo changes (0x2) and the initial pass (0x4). For example, flags 0x3
        // after both setters give 0x2 here, so the text and colour refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null displayBo, checked stays false and the text stays null, so the view
                // shows empty text in grey_text_dark.
                if (displayBo != null) {
                    // read displayBo.checked
                    displayBoChecked = displayBo.getChecked();
                    // read displayBo.displayData
                    displayBoDisplayData = displayBo.getDisplayData();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(displayBoChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read displayBo.checked ? @color/white : @color/grey_text_dark
                displayBoCheckedTextColor = displayBoChecked ? getColorFromResource(textView39, R.color.white) : getColorFromResource(textView39, R.color.grey_text_dark);
        }
        // The same callback object serves every later click, so it is attached only on the first
        // pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.outBox.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, displayBoDisplayData);
            this.textView39.setTextColor(displayBoCheckedTextColor);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // displayBo
        com.talnorix.app.distributor.models.DisplayBO displayBo = mDisplayBo;
        // viewModel
        com.talnorix.app.distributor.editdistributor.EditDistributorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped; a null displayBo is still passed through as
        // is.
        if (viewModelJavaLangObjectNull) {




            viewModel.onVisitDayClicked(displayBo);
        }
    }
}
