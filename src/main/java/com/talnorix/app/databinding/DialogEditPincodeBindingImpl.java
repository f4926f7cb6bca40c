/*
 * Keeps a text field and the SetAddressViewModel's editablePincode ObservableField in step in both
 * directions, and wires the dialog's cancel and confirm buttons to the view model. executeBindings
 * reads the field, shows its text and enables confirm only for a six-character value; the inverse
 * listener copies each edit back into the field. Changes to that field reach onFieldChange through
 * registration slot 0 and set bit 0x1. setViewModel sets 0x2 and invalidateAll sets 0x4, and each
 * view update runs only for the bits it depends on.
 */
package com.talnorix.app.databinding;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.talnorix.app.R;
import com.talnorix.app.distributor.utils.BindingAdaptersKt;
import com.talnorix.app.generated.callback.OnClickListener;
import com.talnorix.app.selfonboarding.setaddress.SetAddressViewModel;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextInputLayout;

public class DialogEditPincodeBindingImpl extends DialogEditPincodeBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layout_pincode is found by id; it takes slot 4 of the five slots, 0 to 4, that
        // mapBindings fills.
        sViewsWithIds.put(R.id.layout_pincode, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    // Writes the edited text back into viewModel.editablePincode
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            SetAddressViewModel viewModel = mViewModel;
            // If the view model or its editablePincode field is null, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelEditablePincode = viewModel.getEditablePincode();
                if (viewModelEditablePincode != null) {
                    viewModelEditablePincode.set(callbackArg_0);
                }
            }
        }
    };

    public DialogEditPincodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditPincodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves the single registration slot, which editablePincode uses.
        super(bindingComponent, root, 1
            , (RobotoMediumTextView) bindings[2]
            , (RobotoMediumTextView) bindings[3]
            , (RobotoRegularTextInputLayout) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 goes to the cancel button and id 2 to confirm, matching the branches in
        // _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which sits inside every mask executeBindings
                // tests, so all views and listeners are refreshed.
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
        // 41 is the only variable id this binding accepts; any other id returns false.
        if (41 == variableId) {
            setViewModel((SetAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditablePincode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditablePincode(ObservableField<String> ViewModelEditablePincode, int fieldId) {
        // Only field id 0, which ObservableField.set reports, marks bit 0x1; returning true tells
        // the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // source 1 is the cancel button, source 2 the confirm button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            SetAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onPincodeDialogCancelClicked();
            }
        }
        else if (sourceId == 2) {
            SetAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onPincodeDialogConfirmClicked();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SetAddressViewModel viewModel = mViewModel;
        boolean pincodeComplete = true;
        boolean confirmEnabled = false;
        String pincode;
        boolean pincodeNotEmpty;
        TextWatcher editablePincodeWatcher;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelEditablePincode;
            if (viewModel != null) {
                viewModelEditablePincode = viewModel.getEditablePincode();
            }
            else {
                viewModelEditablePincode = null;
            }
            // Re-registers slot 0 on each pass, so a new view model's field is observed and the
            // old one's is dropped; a null field just clears the slot.
            updateRegistration(0, viewModelEditablePincode);
            if (viewModelEditablePincode != null) {
                pincode = viewModelEditablePincode.get();
            }
            else {
                pincode = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing field counts as empty.
            pincodeNotEmpty = !TextUtils.isEmpty(pincode);
            if (pincodeNotEmpty) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // The watcher is fetched only when the view model changed or on a full refresh; an
            // edit to the pincode alone (bit 0x1) does not reapply it.
            editablePincodeWatcher = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.getEditablePincodeWatcher() : null;
        }
        else {
            pincodeNotEmpty = false;
            editablePincodeWatcher = null;
            pincode = null;
        }
        // the confirm button is enabled only for a non-empty six-character pincode
        if ((dirtyFlags & 0x10L) == 0 || (pincode != null ? pincode.length() : 0) != 6) {
            pincodeComplete = false;
        }
        // Worked example: "12345" is non-empty but has length 5, so confirm stays disabled;
        // "123456" enables it; an empty or null pincode leaves confirmEnabled at its initial
        // false.
        if ((dirtyFlags & 0x7L) != 0 && pincodeNotEmpty) {
            confirmEnabled = pincodeComplete;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(mCallback2);
            this.btnConfirm.setOnClickListener(mCallback3);
            // The inverse listener is attached once, on a full refresh, with no before, on or
            // after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnConfirm.setEnabled(confirmEnabled);
            // After a typed edit is copied into the field, the resulting bit 0x1 brings that same
            // text back through this line.
            TextViewBindingAdapter.setText(this.mboundView1, pincode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applies the view model's own watcher beside the inverse listener; null is passed
            // here when there is no view model.
            BindingAdaptersKt.setTextWatcher(this.mboundView1, editablePincodeWatcher);
        }
    }
    /**
     * Starts at -1 with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = -1L;
}
