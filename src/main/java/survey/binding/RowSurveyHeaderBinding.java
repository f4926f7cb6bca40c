/*
 * Declares the view holder for the survey header row: nine view references and the current
 * SurveyEntityData, with static inflate methods that build row_survey_header through the data
 * binding library. The concrete subclass passes these views in from its bindings array and
 * implements setEntityData. That method stores the value in mEntityData and schedules the pass
 * that writes every text, image and visibility.
 */
package survey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnorix.surveylib.model.SurveyEntityData;

import com.talnorix.app.R;

/**
 * Base binding for the survey header row, rendered from a SurveyEntityData. It shows title,
 * subtitle, amount with its label, date, time and a background image. layoutImages and
 * horizontalBarrier are exposed but not bound to data.
 */
public abstract class RowSurveyHeaderBinding extends ViewDataBinding {
  public final Barrier horizontalBarrier;

  public final ImageView backgroundImage;

  public final LinearLayout layoutImages;

  public final TextView amount;

  public final TextView amountLabel;

  public final TextView date;

  public final TextView subtitle;

  public final TextView time;

  public final TextView title;

  /**
   * Null until setEntityData runs. The binding pass treats null as every field being absent: it
   * hides the title, subtitle, amount, label, date and time, and passes a null image.
   */
  public SurveyEntityData mEntityData;

  /**
   * Callers must pass the views in exactly this order. It differs from the layout's index order:
   * in the subclass, amount is index 2 and amountLabel is index 1, yet amount is passed first
   * here.
   */
  public RowSurveyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier horizontalBarrier, ImageView backgroundImage, LinearLayout layoutImages,
      TextView amount, TextView amountLabel, TextView date, TextView subtitle, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalBarrier = horizontalBarrier;
    this.backgroundImage = backgroundImage;
    this.layoutImages = layoutImages;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.date = date;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  /**
   * The shown implementation stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setEntityData(SurveyEntityData entityData);

  public SurveyEntityData getEntityData() {
    return mEntityData;
  }

  public static RowSurveyHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as a plain Object.
   */
  public static RowSurveyHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding registered for row_survey_header.
    return (RowSurveyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_survey_header, root, attachToRoot, bindingComponent);
  }
}
