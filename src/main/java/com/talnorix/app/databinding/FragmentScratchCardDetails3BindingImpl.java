/*
 * Concrete binding for fragment_scratch_card_details_3. A static table maps view ids to slot
 * numbers. The public constructor has mapBindings fill a 27-slot array from the inflated tree, and
 * the private constructor casts each slot into the matching superclass field. One long of dirty
 * flags, guarded by locking on the instance, records pending work. invalidateAll and onFieldChange
 * set bits in it, hasPendingBindings checks it together with the included reward layout's state,
 * and executeBindings clears it and runs that included binding. The view model is stored, but no
 * expression here reads it.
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

public class FragmentScratchCardDetails3BindingImpl extends FragmentScratchCardDetails3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count, 27, is one more than the highest slot used (26). It must match the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The view in slot 1 (availableRewardsLayout) holds one include of
        // reward_item_layout_large. That include's binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"reward_item_layout_large"},
            new int[] {2},
            new int[] {R.layout.reward_item_layout_large});
        // Slots 3 to 26 are found by view id. Slots 0 and 1 have no entry, because mapping finds
        // those views by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_layout, 3);
        // Example: close_iv maps to slot 4. The private constructor casts bindings[4] to
        // AppCompatImageView and hands it to the superclass as closeIv.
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
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.info_level_1_label, 19);
        sViewsWithIds.put(R.id.info_level_1_value, 20);
        sViewsWithIds.put(R.id.info_level_2_label, 21);
        sViewsWithIds.put(R.id.info_level_2_value, 22);
        sViewsWithIds.put(R.id.info_level_3_label, 23);
        sViewsWithIds.put(R.id.info_level_3_value, 24);
        sViewsWithIds.put(R.id.detail_cta_label, 25);
        sViewsWithIds.put(R.id.ribbon_animation_view, 26);
    }

    public FragmentScratchCardDetails3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once. It returns an array in which each index
        // holds the view, or the included binding, for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentScratchCardDetails3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, the one onFieldChange treats as local field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.talnorix.app.databinding.RewardItemLayoutLargeBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[15]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[16]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[10]
            , (com.talnorix.app.views.RobotoBoldTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[19]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[20]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[21]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[22]
            , (com.talnorix.app.views.RobotoMediumTextView) bindings[23]
            , (com.talnorix.app.views.RobotoRegularTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.talnorix.app.rewards.ScratchCardOverlayUi) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // This view had no id entry, so mapping located it by its tag. The tag is cleared once
        // mapping is done.
        this.availableRewardsLayout.setTag(null);
        // Registers the included binding as contained by this one. Its rebind requests are then
        // routed through this binding and run from executeBindings.
        setContainedBinding(this.cardRewardLayout);
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later lookup for that root finds this
        // instance.
        setRootTag(root);
        // Starts the instance with pending work and a scheduled first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is non-zero, so hasPendingBindings reports true until executeBindings runs.
                // The assignment replaces the all-ones starting value rather than adding to it.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own pending state is set before this binding
        // asks for a rebind.
        cardRewardLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, and the child's state outside it; pending work
            // in either counts.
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
            // A null variable passes the cast. An object of any other type throws
            // ClassCastException.
            setViewModel((com.talnorix.app.rewards.RewardViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnorix.app.rewards.RewardViewModel ViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe the same lifecycle as this one.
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
        // Field id 0 sets bit 0x1 and returns true, which tells the caller a rebind is needed. Any
        // other id returns false and leaves the flags untouched.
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
            // Flags are cleared before the child runs. A change arriving during the child's bind
            // therefore sets a fresh bit that survives.
            mDirtyFlags = 0;
        }
        // Runs only the included binding's pending work; no value is written to this layout's own
        // views.
        executeBindingsOn(cardRewardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
