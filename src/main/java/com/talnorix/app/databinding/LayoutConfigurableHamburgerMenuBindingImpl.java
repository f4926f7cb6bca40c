/*
 * Concrete binding for layout_configurable_hamburger_menu that keeps the error text and the
 * loading spinner in step with the view model's error and isLoading LiveData. Each source of
 * change only sets a bit in mDirtyFlags: setViewModel sets 0x4 and invalidateAll sets 0x8, and
 * both request a rebind. onFieldChange sets 0x1 or 0x2 and returns true when the observed error or
 * loading value changes. executeBindings later takes and clears those bits under the lock, reads
 * the current LiveData values, and writes only to the views whose inputs changed.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;
import com.talnorix.app.hamburgermenu.viewmodel.HamburgerMenuViewModel;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.views.RowdiesBoldTextView;

public class LayoutConfigurableHamburgerMenuBindingImpl extends LayoutConfigurableHamburgerMenuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Holds the pending-change bits: 0x1 means the error LiveData changed, 0x2 means isLoading
     * changed, 0x4 means the view model was replaced and 0x8 means everything is invalid. After
     * construction it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    
    static {
        // Maps each id-bearing view to its slot in the bindings array that mapBindings fills, and
        // the constructor reads the same slot numbers; for example, R.id.menuItemsRecycler goes to
        // slot 23 and is passed on as menuItemsRecycler. Slots 0 to 2 (the root, loadingProgress
        // and errorMessage) are not listed here; they are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.headerSection, 3);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.welcomeLayout, 4);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.talnorixIcon, 5);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.welcomeText, 6);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.storeName, 7);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.myProfileIcon, 8);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.phoneNumber, 9);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.goldMembershipSection, 10);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.membershipInfoLayout, 11);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.icon, 12);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.prefixText, 13);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.validityText, 14);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.suffixText, 15);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.suffixIcon, 16);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.savingsInfoLayout, 17);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.savingPrefixText, 18);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.savingsAmount, 19);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.savingSuffixText, 20);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.savingSuffixBoldText, 21);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.savingAnimation, 22);
        LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds.put(R.id.menuItemsRecycler, 23);
    }
    
    public LayoutConfigurableHamburgerMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot for each index 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, LayoutConfigurableHamburgerMenuBindingImpl.sIncludes, LayoutConfigurableHamburgerMenuBindingImpl.sViewsWithIds));
    }
    
    private LayoutConfigurableHamburgerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: 0 for the error and 1 for
        // isLoading, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2, (TextView) bindings[2], (ConstraintLayout) bindings[10], (LinearLayout) bindings[3], (AppCompatImageView) bindings[12], (ImageView) bindings[5], (ProgressBar) bindings[1], (ConstraintLayout) bindings[11], (RecyclerView) bindings[23], (AppCompatImageView) bindings[8], (TextView) bindings[9], (RobotoRegularTextView) bindings[13], (LottieAnimationView) bindings[22], (RobotoRegularTextView) bindings[18], (RowdiesBoldTextView) bindings[21], (RobotoRegularTextView) bindings[20], (RobotoBoldTextView) bindings[19], (ConstraintLayout) bindings[17], (TextView) bindings[7], (AppCompatImageView) bindings[16], (RobotoBoldTextView) bindings[15], (RobotoBoldTextView) bindings[14], (ConstraintLayout) bindings[4], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.errorMessage.setTag((Object)null);
        this.loadingProgress.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        (this.mboundView0).setTag((Object)null);
        this.setRootTag(root);
        // Sets the all-invalid bit and requests a rebind, so the first pass fills both views even
        // before a view model is set; with none, both end up GONE.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone falls inside both the 0xD and 0xE masks used in
            // executeBindings, so the lower bits would add nothing.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 41, the same id setViewModel reports through notifyPropertyChanged, is accepted;
        // any other id returns false and stores nothing. A variable that is not a
        // HamburgerMenuViewModel throws ClassCastException, while null is accepted and clears the
        // model.
        if (41 == variableId) {
            this.setViewModel((HamburgerMenuViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable HamburgerMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both masks, so the next pass re-reads error and isLoading from the new
            // model and re-registers slots 0 and 1 with its LiveData.
            LayoutConfigurableHamburgerMenuBindingImpl.this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }
    
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the error LiveData
        // and 1 is isLoading. Any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelError((LiveData<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelIsLoading((LiveData<Boolean>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeViewModelError(LiveData<String> ViewModelError, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells ViewDataBinding a rebind is
        // needed, and the 0x1 bit limits that rebind to the error views.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and cleared together under the lock, so a change that arrives while
        // views are being written sets fresh bits and stays pending instead of being wiped out.
        synchronized (this) {
            dirtyFlags = LayoutConfigurableHamburgerMenuBindingImpl.this.mDirtyFlags;
            LayoutConfigurableHamburgerMenuBindingImpl.this.mDirtyFlags = 0L;
        }
        HamburgerMenuViewModel viewModel = this.mViewModel;
        int errorMessageVisibility = 0;
        int loadingProgressVisibility = 0;
        String viewModelErrorGetValue = null;
        Boolean viewModelIsLoadingGetValue = null;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<String> viewModelError = null;
        // For example, after isLoading changes on its own the flags are 0x2. Since 0x2 & 0xD is 0,
        // the error text is left as is; since 0x2 & 0xE is 0x2, only loadingProgress is updated.
        if ((0xFL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                }
                // Called even when viewModelError is null, so slot 0 always tracks the current
                // model's error LiveData, or none.
                this.updateLiveDataRegistration(0, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.getValue();
                }
                boolean viewModelErrorNotNull = viewModelErrorGetValue != null;
                if ((dirtyFlags & 0xDL) != 0x0L) {
                    if (viewModelErrorNotNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // The error text is only shown while there is one.
                errorMessageVisibility = viewModelErrorNotNull ? 0 : 8;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                this.updateLiveDataRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model, a null LiveData
                // or an unset value all give 8, which is View.GONE.
                boolean viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if ((dirtyFlags & 0xEL) != 0x0L) {
                    if (viewModelIsLoadingValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                loadingProgressVisibility = viewModelIsLoadingValue ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // Written together with the visibility, so a cleared error both empties and hides the
            // text.
            TextViewBindingAdapter.setText(this.errorMessage, viewModelErrorGetValue);
            this.errorMessage.setVisibility(errorMessageVisibility);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
    }
}
