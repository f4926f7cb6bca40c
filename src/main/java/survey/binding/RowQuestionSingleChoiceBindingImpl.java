/*
 * Binds a Question to the single-choice row in the same way as the multi-choice row. setQuestion
 * records the value, raises dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags and, if bit 0x1 or 0x2 was set, writes the question's title into the title
 * view. Access to mDirtyFlags is synchronized on the binding.
 */
package survey.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnorix.surveylib.model.Question;

import com.talnorix.app.BR;
import com.talnorix.app.R;

public class RowQuestionSingleChoiceBindingImpl extends RowQuestionSingleChoiceBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The chip group has no binding expression, so it is found by its id and placed at index 2.
    // The title at index 1 and the root at index 0 are found by tag.
    sViewsWithIds.put(R.id.group_options, 2);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowQuestionSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Count 3 sizes the array that mapBindings fills: the root, the title and the chip group.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RowQuestionSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.chip.ChipGroup) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings relied on to find these views.
    this.questionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which forces a full pass whether or not a question has been set.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Returns false for ids other than question, so a caller can tell the variable was not
    // applied.
    if (BR.question == variableId) {
      setQuestion((Question) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(Question Question) {
    this.mQuestion = Question;
    synchronized(this) {
      // OR keeps an already-pending invalidate bit when the question bit is added.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed inside the lock, so a later setQuestion starts a new pass
      // rather than merging into this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringQuestionQuestionTitle = null;
    com.talnorix.surveylib.model.Question question = mQuestion;

    if ((dirtyFlags & 0x3L) != 0) {



        // If no question is set, the title view receives null text.
        if (question != null) {
          // read question.questionTitle
          javaLangStringQuestionQuestionTitle = question.getQuestionTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTitle, javaLangStringQuestionQuestionTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): question
      flag 1 (0x2L): null
    flag mapping end*/
}
