/*
 * Concrete holder for the photo-upload layout. It maps every view that has an ID into an array
 * once, then passes those views to the abstract parent by index. The layout has no binding
 * variables or observed fields, so setVariable, onFieldChange and executeBindings change no views.
 * The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.talnorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class FragmentPhotoUploadBindingImpl extends FragmentPhotoUploadBinding {

  /**
   * Null because this layout has no included layouts that carry their own bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the bindings array, with slot 0 left for the root. For
    // example, R.id.toolbar maps to 3, so bindings[3] is cast to Toolbar below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.successLayout, 1);
    sViewsWithIds.put(R.id.successIcon, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.uploadProgressLayout, 4);
    sViewsWithIds.put(R.id.uploadProgressBar, 5);
    sViewsWithIds.put(R.id.uploadProgressText, 6);
    sViewsWithIds.put(R.id.currentFileNameText, 7);
    sViewsWithIds.put(R.id.description, 8);
    sViewsWithIds.put(R.id.uploadMessageText, 9);
    sViewsWithIds.put(R.id.photoGridRecyclerView, 10);
    sViewsWithIds.put(R.id.confirmUploadButton, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: the eleven mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices must match the slots assigned in the static block. The 0 means no observed local
    // fields, which fits onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the library reads while mapping, then setRootTag stores this binding on the
    // root so later lookups on that view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first rebind as soon as construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the lowest bit, the one flag this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero value means invalidateAll ran after the last executeBindings.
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole job, because no variables exist to push into views.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
