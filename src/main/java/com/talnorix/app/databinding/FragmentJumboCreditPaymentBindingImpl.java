/*
 * Connects a credit payment screen's inflated views to the fields of its base binding and keeps
 * one image view in step with a Photo value. The public constructor has mapBindings fill a 33-slot
 * array from the view tree, and the private constructor hands each slot, cast to its type, to the
 * superclass. setPhoto and invalidateAll only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and, if either bit is
 * set, passes the current photo to loadImageFromPhoto for ivUploadedImage.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentJumboCreditPaymentBindingImpl extends FragmentJumboCreditPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array. Slots 0 and 1 are absent
        // because those two views are located without this table, and they are the ones whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.paying_label, 4);
        sViewsWithIds.put(R.id.tv_payment_reciver_name, 5);
        sViewsWithIds.put(R.id.tv_payment_reciver_ph_number, 6);
        sViewsWithIds.put(R.id.tl_distributor_name, 7);
        sViewsWithIds.put(R.id.et_base_amount, 8);
        sViewsWithIds.put(R.id.cv_error_card, 9);
        sViewsWithIds.put(R.id.tv_error, 10);
        sViewsWithIds.put(R.id.cv_add_distributor_card, 11);
        sViewsWithIds.put(R.id.cl_add_distributor_card, 12);
        sViewsWithIds.put(R.id.iv_alert_icon, 13);
        sViewsWithIds.put(R.id.tv_add_distributor_text, 14);
        sViewsWithIds.put(R.id.btn_add_distributor, 15);
        sViewsWithIds.put(R.id.cv_available_credit_card, 16);
        sViewsWithIds.put(R.id.tv_available_credit_title, 17);
        sViewsWithIds.put(R.id.tv_available_credit_value, 18);
        sViewsWithIds.put(R.id.cardView2, 19);
        sViewsWithIds.put(R.id.tv_repayment_title, 20);
        sViewsWithIds.put(R.id.tv_repayment_date, 21);
        sViewsWithIds.put(R.id.textView62, 22);
        sViewsWithIds.put(R.id.border, 23);
        sViewsWithIds.put(R.id.cv_upload_image, 24);
        sViewsWithIds.put(R.id.tv_invoice_image_error, 25);
        sViewsWithIds.put(R.id.guideline5, 26);
        sViewsWithIds.put(R.id.guideline6, 27);
        sViewsWithIds.put(R.id.view3, 28);
        sViewsWithIds.put(R.id.btn_cancel, 29);
        sViewsWithIds.put(R.id.btn_confirm_button, 30);
        sViewsWithIds.put(R.id.progressBar, 31);
        sViewsWithIds.put(R.id.guideline7, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentJumboCreditPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 33 covers slots 0 through 32, and 32 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentJumboCreditPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false. The argument order must match the superclass constructor's
        // parameters, so reordering either side puts views in the wrong fields or fails the casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.view.View) bindings[23]
            , (com.talnorix.app.views.RobotoRegularButton) bindings[15]
            , (com.talnorix.app.views.RobotoBoldButton) bindings[29]
            , (com.talnorix.app.views.RobotoBoldButton) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[31]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[22]
            , (com.talnorix.app.views.RobotoRegularTextInputLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[14]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[17]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[18]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[5]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[6]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[21]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[20]
            , (android.view.View) bindings[28]
            );
        // These tags are cleared before setRootTag ties the root to this binding. invalidateAll
        // comes last so the first pass runs with every field already assigned.
        this.ivUploadedImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 bit is replaced. Bit 0x2 alone still
        // passes the 0x3 test in executeBindings and reloads the image.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed, and the starting value of -1 reads as pending
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33, the same id passed to notifyPropertyChanged in setPhoto, is accepted. Any
        // other id returns false and changes nothing, and a value that is not a Photo throws
        // ClassCastException at the cast.
        if (33 == variableId) {
            setPhoto((com.talnorix.app.distributor.models.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable com.talnorix.app.distributor.models.Photo Photo) {
        // The photo is stored before bit 0x1 is raised, so a pass triggered by this call reads the
        // new value. notifyPropertyChanged then informs listeners on id 33, and requestRebind
        // schedules executeBindings rather than running it here.
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setPhoto that arrives mid-pass raises
        // a fresh bit and earns another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnorix.app.distributor.models.Photo photo = mPhoto;

        // Mask 0x3 covers both bits. After construction the flags are 0x2 and after setPhoto they
        // are 0x1; since 0x1 & 0x3 = 1 is nonzero, either case loads. The photo may still be null,
        // and loadImageFromPhoto receives it as is.
        if ((dirtyFlags & 0x3L) != 0) {
                com.talnorix.app.distributor.utils.BindingAdaptersKt.loadImageFromPhoto(this.ivUploadedImage, photo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
