/*
 * Concrete binding for the rating row, which binds no data. It wires up the container and title
 * views found in the layout and tracks a single invalidate flag, so each binding pass only clears
 * the flags.
 */
package survey.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public class RowQuestionRatingBindingImpl extends RowQuestionRatingBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both child views are located by id, at indices 1 and 2, which leaves index 0 for the root.
    sViewsWithIds.put(R.id.layout_rating, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowQuestionRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Count 3 sizes the array that mapBindings fills: the root plus the two views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RowQuestionRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x1 exists here, and executeBindings has nothing to bind from it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false once a pass has run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
