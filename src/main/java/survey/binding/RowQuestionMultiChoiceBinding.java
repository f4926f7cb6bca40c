/*
 * Declares the typed view holder for the multi-choice question row. It keeps references to the
 * row's chip group and title view, along with the current Question, and inflates
 * row_question_multi_choice through the data binding library. A concrete subclass implements
 * setQuestion and the binding pass. Callers inflate a row and then call setQuestion, and the next
 * pass pushes the question's title into the title view.
 */
package survey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.talnorix.surveylib.model.Question;

import com.talnorix.app.R;

public abstract class RowQuestionMultiChoiceBinding extends ViewDataBinding {
  public final ChipGroup groupOptions;

  public final TextView questionTitle;

  /**
   * Written by the subclass's setQuestion and returned unchanged by getQuestion. It stays null
   * until a question is set.
   */
  public Question mQuestion;

  public RowQuestionMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup groupOptions, TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOptions = groupOptions;
    this.questionTitle = questionTitle;
  }

  public abstract void setQuestion(Question question);

  public Question getQuestion() {
    return mQuestion;
  }

  public static RowQuestionMultiChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  public static RowQuestionMultiChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (RowQuestionMultiChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_question_multi_choice, root, attachToRoot, bindingComponent);
  }
}
