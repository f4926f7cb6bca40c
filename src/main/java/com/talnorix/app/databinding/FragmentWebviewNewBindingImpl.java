/*
 * Concrete binding for the new web view layout. It maps the layout's five views once at
 * construction and afterwards tracks only a dirty flag. The constructor collects the views into an
 * array indexed by sViewsWithIds, passes slots 1 to 4 to the parent's typed fields, and marks
 * everything dirty. executeBindings only clears that flag, because the layout has no variables or
 * expressions to apply.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentWebviewNewBindingImpl extends FragmentWebviewNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentWebviewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: slot 0 holds the root ConstraintLayout and slots 1 to 4 hold the
        // ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWebviewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[2], (ConstraintLayout)bindings[1], (TextView)bindings[3], (WebView)bindings[4]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the tag the mapping pass relied on. setRootTag then stores this binding on root
        // so later lookups of the root can find it.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 so hasPendingBindings reports true until executeBindings runs. The lock
            // keeps reads and writes of the flag consistent across threads.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored whatever the id.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change here ever asks for a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_new, 1);
        sViewsWithIds.put(R.id.toolbarBackIcon, 2);
        sViewsWithIds.put(R.id.toolbarText, 3);
        sViewsWithIds.put(R.id.web_view_new, 4);
    }
}
