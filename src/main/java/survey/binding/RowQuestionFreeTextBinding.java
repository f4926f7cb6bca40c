/*
 * Declares the typed handle for row_question_free_text. It has three view fields that the
 * constructor sets once, plus an Option and a Question whose setters the subclass implements. Both
 * inflate entry points end in ViewDataBinding.inflateInternal with that layout and cast the result
 * to this type.
 */
package survey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.surveylib.model.Option;
import com.talnorix.surveylib.model.Question;

import com.talnorix.app.R;

/**
 * Base binding for the free-text question row: the question title, and a text field that holds
 * the answer in the question's first option.
 */
public abstract class RowQuestionFreeTextBinding extends ViewDataBinding {
  public final TextInputEditText etText;

  public final TextInputLayout layoutText;

  public final TextView questionTitle;

  /**
   * Public, and assigned by the subclass's setter; getOption returns it as stored, null until an
   * option is set.
   */
  public Option mOption;

  public Question mQuestion;

  /**
   * _localFieldCount is the number of observables a subclass watches; the free-text implementation
   * passes 0.
   */
  public RowQuestionFreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etText, TextInputLayout layoutText, TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.layoutText = layoutText;
    this.questionTitle = questionTitle;
  }

  public abstract void setOption(Option option);

  public Option getOption() {
    return mOption;
  }

  public abstract void setQuestion(Question question);

  public Question getQuestion() {
    return mQuestion;
  }

  public static RowQuestionFreeTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RowQuestionFreeTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (RowQuestionFreeTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_question_free_text, root, attachToRoot, bindingComponent);
  }
}
