/*
 * Binds the free-text question row, where only the question's title is written to a view. Setters
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears that mask under
 * the lock and sets the title when the question bit or the full-refresh bit is set. No observables
 * are registered, so only the setters and invalidateAll start a pass.
 */
package survey.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talnorix.surveylib.model.Option;
import com.talnorix.surveylib.model.Question;

import com.talnorix.app.BR;
import com.talnorix.app.R;

public class RowQuestionFreeTextBindingImpl extends RowQuestionFreeTextBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text layout (3) and the text field (2) are found by id; the root (0) and the title (1) by
    // their tags. The option is read by the view holder, which fills the field itself.
    sViewsWithIds.put(R.id.et_text, 2);
    sViewsWithIds.put(R.id.layout_text, 3);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowQuestionFreeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RowQuestionFreeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    // Only the root and the title were found by binding tags, so only their tags are cleared; the
    // text field and its layout were found by id.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.questionTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask, so a full refresh also writes the title.
        mDirtyFlags = 0x4L;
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
    if (BR.option == variableId) {
      setOption((Option) variable);
    }
    else if (BR.question == variableId) {
      setQuestion((Question) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOption(Option Option) {
    this.mOption = Option;
    synchronized(this) {
      // 0x1 lies outside the 0x6 mask in executeBindings, so an option change alone leaves every
      // view as it was.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.option);
    super.requestRebind();
  }

  public void setQuestion(Question Question) {
    this.mQuestion = Question;
    synchronized(this) {
      // Example: setQuestion(q) sets 0x2, and 0x2 & 0x6 = 0x2, so the title becomes q's
      // questionTitle; with setQuestion(null) the title is set to null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were declared, so no observable can report a change here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask under the lock means a setter called during this pass marks bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String questionQuestionTitle = null;
    com.talnorix.surveylib.model.Question question = mQuestion;

    if ((dirtyFlags & 0x6L) != 0) {

        if (question != null) {
          // read question.questionTitle
          questionQuestionTitle = question.getQuestionTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTitle, questionQuestionTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): option
      flag 1 (0x2L): question
      flag 2 (0x4L): null
    flag mapping end*/
}
