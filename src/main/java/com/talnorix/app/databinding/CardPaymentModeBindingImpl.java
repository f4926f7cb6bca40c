/*
 * Binds one payment-mode card: a ConstraintLayout root that handles clicks, and a TextView showing
 * a DisplayBO's text in white when it is checked and in grey_text_dark when it is not. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views they cover. A click on the root
 * reads the current fields and calls onPaymentModeClicked on the view model, so the view model is
 * used only when a click happens.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class CardPaymentModeBindingImpl extends CardPaymentModeBinding implements com.talnorix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public CardPaymentModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views into an array: slot 0 holds the root
        // ConstraintLayout and slot 1 the TextView. With no includes and no id map, both are found
        // through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardPaymentModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags once the views are mapped, then tags the root so the binding can
        // be found from it.
        this.outBox.setTag(null);
        this.textView39.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.talnorix.app.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones starting value with 0x4 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it also lies inside the 0x6 mask, so a full
                // invalidation rebinds the text and colour as well as the click listener.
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
        // An id not matched here returns false. A value of the wrong class throws
        // ClassCastException at the cast.
        if (41 == variableId) {
            setViewModel((com.talnorix.app.distributor.payment.RecordPaymentViewModel) variable);
        }
        else if (12 == variableId) {
            setDisplayBo((com.talnorix.app.distributor.models.DisplayBO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.distributor.payment.RecordPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is tested by neither mask in executeBindings, so a new view model updates no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setDisplayBo(@Nullable com.talnorix.app.distributor.models.DisplayBO DisplayBo) {
        this.mDisplayBo = DisplayBo;
        synchronized(this) {
            // Example: after setDisplayBo alone the flags are 0x2. 0x2 & 0x6 is non-zero, so the
            // text and colour rebind, while 0x2 & 0x4 is zero, so the listener is not set again.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayBoDisplayData = null;
        boolean displayBoChecked = false;
        int textView39TextColorColor = 0;
        com.talnorix.app.distributor.models.DisplayBO displayBo = mDisplayBo;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null DisplayBO the text stays null and checked stays false, so the view
                // shows no text, coloured grey_text_dark.
                if (displayBo != null) {
                    // read displayBo.displayData
                    displayBoDisplayData = displayBo.getDisplayData();
                    // read displayBo.checked
                    displayBoChecked = displayBo.getChecked();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(displayBoChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read displayBoChecked ? @color/white : @color/grey_text_dark
                textView39TextColorColor = androidx.databinding.ViewDataBinding.getColorFromResource(textView39, displayBoChecked ? R.color.white : R.color.grey_text_dark);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.outBox.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, displayBoDisplayData);
            this.textView39.setTextColor(textView39TextColorColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talnorix.app.distributor.payment.RecordPaymentViewModel viewModel = mViewModel;
        // displayBo
        com.talnorix.app.distributor.models.DisplayBO displayBo = mDisplayBo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped. The DisplayBO is passed on as read, even when
        // it is null.
        if (viewModelJavaLangObjectNull) {


            viewModel.onPaymentModeClicked(displayBo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): displayBo
        flag 2 (0x4L): null
        flag 3 (0x8L): displayBo.checked ? @color/white : @color/grey_text_dark
        flag 4 (0x10L): displayBo.checked ? @color/white : @color/grey_text_dark
    flag mapping end*/
}
