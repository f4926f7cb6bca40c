/*
 * Binds a TargetSchemeDisplayData object to the title and description text views, and hands every
 * other view found in the inflated tree to the FragmentTargetSchemeDetailBinding base class. The
 * constructor collects the views into an array, passes them up and calls invalidateAll.
 * setDisplayData and invalidateAll only record a bit in mDirtyFlags and request a rebind. The
 * later executeBindings pass reads and clears those bits, then copies text into the views. Every
 * read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentTargetSchemeDetailBindingImpl extends FragmentTargetSchemeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are absent:
     * the two root layouts, tvTitle at 2 and tvDesc at 3 are found through their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.voice_layout, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.green_bg_view, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.card_view_mid, 10);
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.footer_label_ll_view, 12);
        sViewsWithIds.put(R.id.footer_label_ll_view_iv, 13);
        sViewsWithIds.put(R.id.tv_max_reward_value, 14);
        sViewsWithIds.put(R.id.footer_label_view, 15);
        sViewsWithIds.put(R.id.cv_history, 16);
        sViewsWithIds.put(R.id.robotoRegularTextView5, 17);
        sViewsWithIds.put(R.id.robotoRegularTextView6, 18);
        sViewsWithIds.put(R.id.robotoRegularTextView7, 19);
        sViewsWithIds.put(R.id.cv_scheme_rules, 20);
        sViewsWithIds.put(R.id.ll_eligibility, 21);
        sViewsWithIds.put(R.id.not_eligibility_tv, 22);
        sViewsWithIds.put(R.id.ll_not_eligibility, 23);
        sViewsWithIds.put(R.id.cv_top_items, 24);
        sViewsWithIds.put(R.id.robotoMediumTextView2, 25);
        sViewsWithIds.put(R.id.btn_view, 26);
        sViewsWithIds.put(R.id.progress_bar_layout, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * 29 sizes the array for slots 0 to 28, the highest index in sViewsWithIds.
     */
    public FragmentTargetSchemeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. The 0 declares no observable
     * fields, which is why onFieldChange has nothing to handle. Slot 4 is the included voice
     * layout, wrapped by IcVoiceFabButtonBinding.bind only when that view was found; otherwise
     * null is passed.
     */
    private FragmentTargetSchemeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.talnorix.app.views.RobotoMediumButton) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[25]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[17]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[3]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[14]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[8]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[2]
            , bindings[4] != null ? com.talnorix.app.databinding.IcVoiceFabButtonBinding.bind((android.view.View) bindings[4]) : null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the text views are written even before any data is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x2. executeBindings treats 0x2
     * like a data change because its mask 0x3 covers both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, since the flags start with all bits set, and false only after
     * executeBindings zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 13, telling the caller the variable was not taken. A
     * value under 13 that is not a TargetSchemeDisplayData fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the displayData variable
        if (13 == variableId) {
            setDisplayData((com.talnorix.app.products.model.TargetSchemeDisplayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x1 is set, so the next pass reads the new object. A null
     * here leaves both strings null on that pass.
     */
    @Override
    public void setDisplayData(@Nullable com.talnorix.app.products.model.TargetSchemeDisplayData DisplayData) {
        this.mDisplayData = DisplayData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setDisplayData arriving while the
        // views are being written therefore sets a fresh bit and a new rebind instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnorix.app.products.model.TargetSchemeDisplayData displayData = mDisplayData;
        java.lang.String displayDataDescription = null;
        java.lang.String displayDataTitle = null;

        // With flags 0x1, 0x1 & 0x3 is 1, so the values are read. With 0x2, 0x2 & 0x3 is 2, so
        // they are read as well. With 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (displayData != null) {
                    // read displayData.description
                    displayDataDescription = displayData.description;
                    // read displayData.title
                    displayDataTitle = displayData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, displayDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, displayDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayData
        flag 1 (0x2L): null
    flag mapping end*/
}
