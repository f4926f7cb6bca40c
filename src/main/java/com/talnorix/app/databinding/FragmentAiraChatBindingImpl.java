/*
 * Concrete binding for fragment_aira_chat. A static table assigns the ten child ids slots 1 to 10,
 * and mapBindings fills an eleven-slot array whose slot 0 holds the root ConstraintLayout. The
 * constructor turns the slots into the superclass fields, wrapping the two include slots by
 * calling each included layout's own bind, or passing null when the slot is empty. With no
 * variables or expressions, binding work reduces to setting mDirtyFlags to 1 in invalidateAll and
 * clearing it in executeBindings.
 */
package com.talnorix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;

@SuppressWarnings("unchecked")
public class FragmentAiraChatBindingImpl extends FragmentAiraChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Include ids are mapped like plain views; each of these slots holds the root view of an
        // included layout.
        sViewsWithIds.put(R.id.includeAiraLandingPage, 1);
        sViewsWithIds.put(R.id.includeTextSender, 2);
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.icBack, 4);
        sViewsWithIds.put(R.id.imgAiraLogo, 5);
        sViewsWithIds.put(R.id.tvAiraTitle, 6);
        sViewsWithIds.put(R.id.rvChat, 7);
        sViewsWithIds.put(R.id.circularLoader, 8);
        sViewsWithIds.put(R.id.progressBarMainFrag, 9);
        sViewsWithIds.put(R.id.fabMic, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAiraChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the ten mapped ids plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAiraChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go through AiraLandingPageBinding.bind and SendMsgBottomBarBinding.bind;
        // every other slot is cast directly to its view type.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , bindings[1] != null ? com.talnorix.app.databinding.AiraLandingPageBinding.bind((android.view.View) bindings[1]) : null
            , bindings[2] != null ? com.talnorix.app.databinding.SendMsgBottomBarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it lowers it to 1 and
        // requests a rebind, leaving hasPendingBindings true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers in invalidateAll and executeBindings, so the check
            // sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions in this layout; only clears the dirty state.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
