/*
 * Connects the scratch-card details layout, which has 30 mapped slots and one included reward
 * card, to a RewardViewModel. The constructor maps the view tree and casts each slot to its field.
 * It then links the included card binding as a child and marks everything dirty. Invalidation,
 * pending-state checks, lifecycle owner changes and binding execution are all forwarded to that
 * child, so parent and child stay in step. mDirtyFlags uses 0x4 for a full rebind and 0x1 for a
 * change reported by the child.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;
import com.talnorix.app.rewards.RewardViewModel;
import com.talnorix.app.rewards.ScratchCardOverlayUi;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public class FragmentScratchCardDetails2BindingImpl extends FragmentScratchCardDetails2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 30 slots, from 0 to 29. Slot 0 is the root and slots 3 to 29 come from the
        // id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Declares that the view in slot 1 contains one include of reward_item_layout_large. Its
        // binding is placed in slot 2, which the constructor casts to RewardItemLayoutLargeBinding
        // and passes as cardRewardLayout.
        sIncludes.setIncludes(1, 
            new String[] {"reward_item_layout_large"},
            new int[] {2},
            new int[] {R.layout.reward_item_layout_large});
        // Slots 0, 1 and 2 are not listed in this map, so they are not located by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_layout, 3);
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.lock_iv, 5);
        sViewsWithIds.put(R.id.scratch_card_overlay, 6);
        sViewsWithIds.put(R.id.scratch_card_overlay_mock, 7);
        sViewsWithIds.put(R.id.details_info_layout, 8);
        sViewsWithIds.put(R.id.details_title_tv, 9);
        sViewsWithIds.put(R.id.details_subtitle_tv, 10);
        sViewsWithIds.put(R.id.scratch_card_details_layout, 11);
        sViewsWithIds.put(R.id.bottom_view_scroll, 12);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 13);
        sViewsWithIds.put(R.id.details_company_logo, 14);
        sViewsWithIds.put(R.id.details_company_name, 15);
        sViewsWithIds.put(R.id.details_congrats_tv, 16);
        sViewsWithIds.put(R.id.details_description_tv, 17);
        sViewsWithIds.put(R.id.see_details_btn, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.details_added_on_label_tv, 20);
        sViewsWithIds.put(R.id.details_added_on_date_tv, 21);
        sViewsWithIds.put(R.id.details_start_date_label_tv, 22);
        sViewsWithIds.put(R.id.details_start_date_tv, 23);
        sViewsWithIds.put(R.id.details_end_date_label_tv, 24);
        sViewsWithIds.put(R.id.details_end_date_tv, 25);
        sViewsWithIds.put(R.id.validity_divider, 26);
        sViewsWithIds.put(R.id.validity_tv, 27);
        sViewsWithIds.put(R.id.detail_cta_label, 28);
        sViewsWithIds.put(R.id.ribbon_animation_view, 29);
    }
    /**
     * Starts fully set. invalidateAll in the constructor narrows it to 0x4, so the binding reports
     * pending work until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScratchCardDetails2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentScratchCardDetails2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. Local field 0 is the included card binding, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (NestedScrollView) bindings[12]
            , (RewardItemLayoutLargeBinding) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (RobotoBoldTextView) bindings[28]
            , (RobotoRegularTextView) bindings[21]
            , (RobotoMediumTextView) bindings[20]
            , (AppCompatImageView) bindings[14]
            , (RobotoBoldTextView) bindings[15]
            , (RobotoMediumTextView) bindings[16]
            , (RobotoRegularTextView) bindings[17]
            , (RobotoMediumTextView) bindings[24]
            , (RobotoRegularTextView) bindings[25]
            , (ConstraintLayout) bindings[8]
            , (RobotoMediumTextView) bindings[22]
            , (RobotoRegularTextView) bindings[23]
            , (RobotoRegularTextView) bindings[10]
            , (RobotoBoldTextView) bindings[9]
            , (Guideline) bindings[19]
            , (AppCompatImageView) bindings[5]
            , (LottieAnimationView) bindings[29]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (ScratchCardOverlayUi) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (RobotoMediumTextView) bindings[18]
            , (View) bindings[26]
            , (RobotoRegularTextView) bindings[27]
            );
        // Clears the plain tag on slot 1's layout and, below, on the root. Only setRootTag then
        // attaches this binding to the root view.
        this.availableRewardsLayout.setTag(null);
        // Registers the included card binding as a child of this binding, so the two are linked
        // before any rebind is requested.
        setContainedBinding(this.cardRewardLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too. Without this, a full rebind of this layout would leave the
        // included card showing stale values.
        cardRewardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent. For example, with this
        // binding's flags at 0 and the child still dirty, the method still returns true.
        if (cardRewardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted; other ids return false and change nothing. Null clears
        // the model, and an object of any other type throws ClassCastException.
        if (41 == variableId) {
            setViewModel((RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardViewModel viewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included card observes the same lifecycle as this
        // binding.
        cardRewardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included card binding. Any other local field id is ignored and
            // returns false.
            case 0 :
                return onChangeCardRewardLayout((RewardItemLayoutLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardRewardLayout(RewardItemLayoutLargeBinding cardRewardLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id for "all properties", so any such change from the
            // child sets bit 0x1 and is reported as handled. Other field ids return false and
            // leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a change reported while the child executes can set a
            // new bit instead of being erased afterwards.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included card. This binding itself writes no view
        // properties.
        executeBindingsOn(cardRewardLayout);
    }
}
