/*
 * Concrete binding for fragment_scratch_card_details. A static table assigns each view id a slot.
 * The public constructor has mapBindings fill a 12-slot array, and the private constructor casts
 * the slots into the superclass fields. A single long of dirty flags, changed only while locked on
 * the instance, tracks pending work. invalidateAll and onFieldChange set it, hasPendingBindings
 * reads it along with the included layout's state, and executeBindings clears it before running
 * the included binding.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talnorix.app.R;

public class FragmentScratchCardDetailsBindingImpl extends FragmentScratchCardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots cover indices 0 to 11. This count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1 (availableRewardsLayout) contains the reward_item_layout_large include, whose
        // binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"reward_item_layout_large"},
            new int[] {2},
            new int[] {R.layout.reward_item_layout_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_layout, 3);
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.lock_iv, 5);
        sViewsWithIds.put(R.id.scratch_card_overlay, 6);
        // Example: details_status_label gets slot 7. The private constructor casts bindings[7] to
        // RobotoBoldTextView and passes it as detailsStatusLabel.
        sViewsWithIds.put(R.id.details_status_label, 7);
        sViewsWithIds.put(R.id.details_info_layout, 8);
        sViewsWithIds.put(R.id.details_title_tv, 9);
        sViewsWithIds.put(R.id.details_subtitle_tv, 10);
        sViewsWithIds.put(R.id.ribbon_animation_view, 11);
    }

    public FragmentScratchCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScratchCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed-field slot handled by onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.talnorix.app.databinding.RewardItemLayoutLargeBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[7]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[10]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.talnorix.app.rewards.ScratchCardOverlayUi) bindings[6]
            );
        // Found by tag rather than id during mapping, so its tag is cleared afterwards.
        this.availableRewardsLayout.setTag(null);
        // Makes the included binding's rebind requests flow through this binding.
        setContainedBinding(this.cardRewardLayout);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root, so a lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value such as 0x4L keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        cardRewardLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardRewardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the generated variable id of viewModel
        if (41 == variableId) {
            // Null passes the cast; any other type throws ClassCastException.
            setViewModel((com.talnorix.app.rewards.RewardViewModel) variable);
        }
        else {
            // Returning false signals that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.rewards.RewardViewModel ViewModel) {
        // Stores the reference without marking anything dirty or scheduling a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout follows the same lifecycle owner as this binding.
        cardRewardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardRewardLayout((com.talnorix.app.databinding.RewardItemLayoutLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardRewardLayout(RewardItemLayoutLargeBinding CardRewardLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first lets a change made during the child's bind leave a bit that is not
            // lost.
            mDirtyFlags = 0;
        }
        // Only the included binding does work here; this layout's own views receive no values.
        executeBindingsOn(cardRewardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
