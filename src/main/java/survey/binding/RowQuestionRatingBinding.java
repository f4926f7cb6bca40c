/*
 * Declares the view holder for the rating question row. It keeps the row's rating container and
 * title view and inflates row_question_rating through the data binding library. It has no data
 * variable and no setter, so nothing in the binding itself writes to layoutRating or tvTitle.
 */
package survey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.R;

public abstract class RowQuestionRatingBinding extends ViewDataBinding {
  public final LinearLayout layoutRating;

  public final TextView tvTitle;

  public RowQuestionRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRating, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRating = layoutRating;
    this.tvTitle = tvTitle;
  }

  public static RowQuestionRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  public static RowQuestionRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding registered for row_question_rating.
    return (RowQuestionRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_question_rating, root, attachToRoot, bindingComponent);
  }
}
