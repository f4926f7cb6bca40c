/*
 * Declares the view holder for the survey footer row. It carries a Survey and inflates
 * row_survey_footer through the data binding library. It exposes no view fields: only the concrete
 * subclass holds the description view, and it binds the survey's description text into it.
 */
package survey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.surveylib.model.Survey;

import com.talnorix.app.R;

public abstract class RowSurveyFooterBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setSurvey and returned by getSurvey. It stays null until a survey is
   * set.
   */
  public Survey mSurvey;

  public RowSurveyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSurvey(Survey survey);

  public Survey getSurvey() {
    return mSurvey;
  }

  public static RowSurveyFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  public static RowSurveyFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (RowSurveyFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_survey_footer, root, attachToRoot, bindingComponent);
  }
}
