/*
 * Drives the credit OTP dialog from one CreditOtpDialogState. Whenever the state is replaced or
 * everything is invalidated, executeBindings tests the state's subtype and shows the matching
 * view: OtpGenerated shows the success layout, NoOtpAvailable the no-OTP layout, ErrorState the
 * no-internet layout, General the general layout, and Loading the progress bar. It hides the rest
 * and hands each included binding its converted sub-state, while the button text, button
 * visibility and terms visibility come from the state's getters. Changes are tracked as bits in
 * mDirtyFlags: 0x1, 0x2, 0x4 and 0x8 for the four included bindings, 0x10 for a new state and 0x20
 * for a full invalidate. Setters only mark bits and request a rebind; executeBindings later
 * consumes the bits, updates the views, then runs the included bindings.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

public class DialogCreditOtpBindingImpl extends DialogCreditOtpBinding {

    /**
     * Describes the four included layouts: setIncludes places them inside the view at slot 1 (the
     * FrameLayout) and gives them binding slots 5 to 8, out of 13 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The three arrays pair up by position: the first layout name goes with slot 5 and the
        // first layout resource, so reordering one array without the others would put the wrong
        // binding type in a slot.
        sIncludes.setIncludes(1, 
            new String[] {"credit_generate_otp_success", "credit_generate_otp_no_otp_available", "credit_otp_no_internet", "credit_otp_general"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.credit_generate_otp_success, R.layout.credit_generate_otp_no_otp_available,
                R.layout.credit_otp_no_internet, R.layout.credit_otp_general});
        // Views that carry an id but no binding expression are mapped to slots 9 to 12 so the
        // constructor can still pass them to the superclass; for example iv_close lands in
        // bindings[9] and becomes the ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.guideline_cross, 10);
        sViewsWithIds.put(R.id.guideline9, 11);
        sViewsWithIds.put(R.id.guideline10, 12);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is only used here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar taken from slot 4; its visibility depends only on whether the state is Loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public DialogCreditOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array indexed by the slot
        // numbers above; the private constructor then reads that array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCreditOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, which are the four included bindings,
        // matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.talnorix.app.views.RobotoBoldButton) bindings[3]
            , (com.talnorix.app.databinding.CreditOtpGeneralBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.talnorix.app.databinding.CreditOtpNoInternetBinding) bindings[7]
            , (com.talnorix.app.databinding.CreditGenerateOtpNoOtpAvailableBinding) bindings[6]
            , (com.talnorix.app.databinding.CreditGenerateOtpSuccessBinding) bindings[5]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[2]
            );
        // Tags on the bound views are cleared once their references are held in fields.
        this.btnGetOtp.setTag(null);
        // Registers each included binding as contained in this one, so its pending work can be run
        // from executeBindings.
        setContainedBinding(this.generalLayout);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.otpGenerateNoInternetLayout);
        setContainedBinding(this.otpGenerateNoOtpAvailableLayout);
        setContainedBinding(this.otpGenerateSuccessLayout);
        this.tvCreditTermsAndConditions.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty, so the first pass binds the whole dialog even
        // before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        otpGenerateSuccessLayout.invalidateAll();
        otpGenerateNoOtpAvailableLayout.invalidateAll();
        otpGenerateNoInternetLayout.invalidateAll();
        generalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (otpGenerateSuccessLayout.hasPendingBindings()) {
            return true;
        }
        if (otpGenerateNoOtpAvailableLayout.hasPendingBindings()) {
            return true;
        }
        if (otpGenerateNoInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (generalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29: binding id of otpDialogState
        if (29 == variableId) {
            setOtpDialogState((com.talnorix.app.creditnew.dialog.CreditOtpDialogState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtpDialogState(@Nullable com.talnorix.app.creditnew.dialog.CreditOtpDialogState OtpDialogState) {
        this.mOtpDialogState = OtpDialogState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        otpGenerateSuccessLayout.setLifecycleOwner(lifecycleOwner);
        otpGenerateNoOtpAvailableLayout.setLifecycleOwner(lifecycleOwner);
        otpGenerateNoInternetLayout.setLifecycleOwner(lifecycleOwner);
        generalLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralLayout((com.talnorix.app.databinding.CreditOtpGeneralBinding) object, fieldId);
            case 1 :
                return onChangeOtpGenerateNoOtpAvailableLayout((com.talnorix.app.databinding.CreditGenerateOtpNoOtpAvailableBinding) object, fieldId);
            case 2 :
                return onChangeOtpGenerateNoInternetLayout((com.talnorix.app.databinding.CreditOtpNoInternetBinding) object, fieldId);
            case 3 :
                return onChangeOtpGenerateSuccessLayout((com.talnorix.app.databinding.CreditGenerateOtpSuccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit, here 0x1; any other field id returns false and leaves
     * mDirtyFlags unchanged.
     */
    private boolean onChangeGeneralLayout(com.talnorix.app.databinding.CreditOtpGeneralBinding GeneralLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpGenerateNoOtpAvailableLayout(com.talnorix.app.databinding.CreditGenerateOtpNoOtpAvailableBinding OtpGenerateNoOtpAvailableLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a change reported by the no-internet binding sets 0x4, which misses the 0x30
     * mask, so executeBindings skips the state block and only runs the included bindings.
     */
    private boolean onChangeOtpGenerateNoInternetLayout(com.talnorix.app.databinding.CreditOtpNoInternetBinding OtpGenerateNoInternetLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpGenerateSuccessLayout(com.talnorix.app.databinding.CreditGenerateOtpSuccessBinding OtpGenerateSuccessLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the state once into a local, so every check below sees the same object even if the
        // field is replaced meanwhile.
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState otpDialogState = mOtpDialogState;
        boolean otpDialogStateGetShowButton = false;
        boolean otpDialogStateIsError = false;
        java.lang.String otpDialogStateGetButtonText = null;
        boolean otpDialogStateIsGeneral = false;
        boolean otpDialogStateIsOtpGenerated = false;
        boolean otpDialogStateGetShowTermsAndConditions = false;
        int otpDialogStateOtpGeneratedViewVisibleViewGONE = 0;
        int otpDialogStateGetShowButtonViewVisibleViewGONE = 0;
        boolean otpDialogStateIsLoading = false;
        int otpDialogStateTermsVisibleViewGONE = 0;
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState.OtpGenerated otpDialogStateToOtpGenerated = null;
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState.General otpDialogStateToGeneral = null;
        int otpDialogStateIsErrorViewVisibleViewGONE = 0;
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState.ErrorState otpDialogStateToError = null;
        com.talnorix.app.creditnew.dialog.CreditOtpDialogState.NoOtpAvailable otpDialogStateToNoOtpAvailable = null;
        int otpDialogStateIsLoadingViewVisibleViewGONE = 0;
        int otpDialogStateIsNoOtpAvailableViewVisibleViewGONE = 0;
        boolean otpDialogStateIsNoOtpAvailable = false;
        int otpDialogStateIsGeneralViewVisibleViewGONE = 0;

        // 0x30 combines 0x10 (new state) and 0x20 (full invalidate); for example, flags of 0x11
        // enter this block but 0x01 does not.
        if ((dirtyFlags & 0x30L) != 0) {
            // instanceof is false for null, so a null state leaves all five flags false and every
            // state view GONE.
            otpDialogStateIsNoOtpAvailable = otpDialogState instanceof com.talnorix.app.creditnew.dialog.CreditOtpDialogState.NoOtpAvailable;
            otpDialogStateIsError = otpDialogState instanceof com.talnorix.app.creditnew.dialog.CreditOtpDialogState.ErrorState;
            otpDialogStateIsGeneral = otpDialogState instanceof com.talnorix.app.creditnew.dialog.CreditOtpDialogState.General;
            otpDialogStateIsLoading = otpDialogState instanceof com.talnorix.app.creditnew.dialog.CreditOtpDialogState.Loading;
            otpDialogStateIsOtpGenerated = otpDialogState instanceof com.talnorix.app.creditnew.dialog.CreditOtpDialogState.OtpGenerated;
            // Each condition sets one of two higher bits in the local copy only, recording which
            // branch was taken, such as 0x20000 for NoOtpAvailable and 0x10000 otherwise;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x30L) != 0) {
                if(otpDialogStateIsNoOtpAvailable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(otpDialogStateIsError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(otpDialogStateIsGeneral) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(otpDialogStateIsLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(otpDialogStateIsOtpGenerated) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // With a null state these reads are skipped and the defaults stand: the button is
                // hidden with null text, the terms are hidden, and null goes to every included
                // binding.
                if (otpDialogState != null) {
                    // read otpDialogState.toGeneral()
                    otpDialogStateToGeneral = otpDialogState.toGeneral();
                    // read otpDialogState.getShowButton()
                    otpDialogStateGetShowButton = otpDialogState.getShowButton();
                    // read otpDialogState.toError()
                    otpDialogStateToError = otpDialogState.toError();
                    // read otpDialogState.getShowTermsAndConditions()
                    otpDialogStateGetShowTermsAndConditions = otpDialogState.getShowTermsAndConditions();
                    // read otpDialogState.toNoOtpAvailable()
                    otpDialogStateToNoOtpAvailable = otpDialogState.toNoOtpAvailable();
                    // read otpDialogState.getButtonText()
                    otpDialogStateGetButtonText = otpDialogState.getButtonText();
                    // read otpDialogState.toOtpGenerated()
                    otpDialogStateToOtpGenerated = otpDialogState.toOtpGenerated();
                }
            // Same branch bookkeeping for the two getter results: 0x2000 or 0x1000 for the button,
            // 0x200 or 0x100 for the terms.
            if((dirtyFlags & 0x30L) != 0) {
                if(otpDialogStateGetShowButton) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(otpDialogStateGetShowTermsAndConditions) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read otpDialogState instanceof NoOtpAvailable ? View.VISIBLE : View.GONE
            otpDialogStateIsNoOtpAvailableViewVisibleViewGONE = (otpDialogStateIsNoOtpAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read otpDialogState instanceof General ? View.VISIBLE : View.GONE
            otpDialogStateIsGeneralViewVisibleViewGONE = (otpDialogStateIsGeneral) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read otpDialogState instanceof Loading ? View.VISIBLE : View.GONE
            otpDialogStateIsLoadingViewVisibleViewGONE = (otpDialogStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read otpDialogState.getShowTermsAndConditions() ? View.VISIBLE : View.GONE
            otpDialogStateTermsVisibleViewGONE = (otpDialogStateGetShowTermsAndConditions) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read otpDialogState instanceof OtpGenerated ? View.VISIBLE : View.GONE
            otpDialogStateOtpGeneratedViewVisibleViewGONE = (otpDialogStateIsOtpGenerated) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read otpDialogState instanceof ErrorState ? View.VISIBLE : View.GONE
            otpDialogStateIsErrorViewVisibleViewGONE = (otpDialogStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read otpDialogState.getShowButton() ? View.VISIBLE : View.GONE
            otpDialogStateGetShowButtonViewVisibleViewGONE = (otpDialogStateGetShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Uses the same mask as the computation, so views are touched only when the state changed
        // or everything was invalidated. Every included binding gets its converted state even
        // while hidden; for a Loading state all four included roots are GONE and only the progress
        // bar is VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetOtp, otpDialogStateGetButtonText);
            this.btnGetOtp.setVisibility(otpDialogStateGetShowButtonViewVisibleViewGONE);
            // Visibility is set on the included binding's root, so its whole layout appears or
            // disappears together.
            this.generalLayout.getRoot().setVisibility(otpDialogStateIsGeneralViewVisibleViewGONE);
            this.generalLayout.setOtpDialogState(otpDialogStateToGeneral);
            this.mboundView4.setVisibility(otpDialogStateIsLoadingViewVisibleViewGONE);
            this.otpGenerateNoInternetLayout.getRoot().setVisibility(otpDialogStateIsErrorViewVisibleViewGONE);
            this.otpGenerateNoInternetLayout.setOtpDialogState(otpDialogStateToError);
            this.otpGenerateNoOtpAvailableLayout.getRoot().setVisibility(otpDialogStateIsNoOtpAvailableViewVisibleViewGONE);
            this.otpGenerateNoOtpAvailableLayout.setOtpDialogState(otpDialogStateToNoOtpAvailable);
            this.otpGenerateSuccessLayout.getRoot().setVisibility(otpDialogStateOtpGeneratedViewVisibleViewGONE);
            this.otpGenerateSuccessLayout.setOtpDialogState(otpDialogStateToOtpGenerated);
            this.tvCreditTermsAndConditions.setVisibility(otpDialogStateTermsVisibleViewGONE);
        }
        // Runs after the new sub-states were handed over, so the included bindings render them in
        // this same pass. It runs regardless of the mask, which is how bits 0x1 to 0x8 take
        // effect.
        executeBindingsOn(otpGenerateSuccessLayout);
        executeBindingsOn(otpGenerateNoOtpAvailableLayout);
        executeBindingsOn(otpGenerateNoInternetLayout);
        executeBindingsOn(generalLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
