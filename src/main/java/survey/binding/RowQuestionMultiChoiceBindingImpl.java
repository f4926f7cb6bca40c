/*
 * Binds a Question to the multi-choice row. setQuestion stores the question, marks a dirty bit and
 * asks for a rebind; executeBindings later copies the question's title into the title view. The
 * setters and the binding pass share the dirty bits in mDirtyFlags and guard them by synchronizing
 * on the binding.
 */
package survey.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnorix.surveylib.model.Question;

import com.talnorix.app.BR;
import com.talnorix.app.R;

public class RowQuestionMultiChoiceBindingImpl extends RowQuestionMultiChoiceBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the chip group is looked up by id, at index 2. mapBindings finds the root (index 0) and
    // the title (index 1) through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_options, 2);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowQuestionMultiChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RowQuestionMultiChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.chip.ChipGroup) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags that mapBindings used to locate these views.
    this.questionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with just the invalidate bit 0x2, which the 0x3
        // mask in executeBindings treats as a reason to rebind everything.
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
    // Any other variable id returns false, which tells the caller this layout did not accept it.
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
      // Bit 0x1 marks the question as changed, and OR keeps any invalidate bit that is already
      // pending.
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
    // Reading and clearing the flags in one locked step means a setQuestion that arrives during
    // this pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringQuestionQuestionTitle = null;
    com.talnorix.surveylib.model.Question question = mQuestion;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null question leaves the title null, so the title view is given null text.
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
