/*
 * Declares the typed handle for the survey dialog's layout. It holds eight view fields that the
 * constructor sets once, and two bindable variables that a subclass's setters store and bind from.
 * Its static inflate and bind entry points all end in ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_survey, so the object returned is created for that layout by the data
 * binding library and cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.surveylib.model.Survey;
import com.talnorix.surveylib.view.viewmodel.SurveyViewModel;

/**
 * Holds the views with ids in dialog_survey, the Survey and the SurveyViewModel. A concrete
 * subclass performs the actual binding.
 */
public abstract class DialogSurveyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnding;

  @NonNull
  public final LinearLayout layoutEnding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnding;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the implementing subclass can assign it in setSurvey and read it while binding;
   * getSurvey returns it as stored, null until a survey is set.
   */
  @Bindable
  protected Survey mSurvey;

  @Bindable
  protected SurveyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches (three in the dialog's
   * implementation); the view arguments arrive already cast from the mapped bindings array.
   */
  protected DialogSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnSubmit, ImageView ivClose, ImageView ivEnding,
      LinearLayout layoutEnding, RecyclerView recyclerView, TextView tvEnding, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.ivEnding = ivEnding;
    this.layoutEnding = layoutEnding;
    this.recyclerView = recyclerView;
    this.tvEnding = tvEnding;
    this.tvTitle = tvTitle;
  }

  public abstract void setSurvey(@Nullable Survey survey);

  @Nullable
  public Survey getSurvey() {
    return mSurvey;
  }

  public abstract void setViewModel(@Nullable SurveyViewModel viewModel);

  @Nullable
  public SurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSurveyBinding>inflateInternal(inflater, R.layout.dialog_survey, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated unattached, so its root's
    // layout params are not resolved against any container.
    return ViewDataBinding.<DialogSurveyBinding>inflateInternal(inflater, R.layout.dialog_survey, null, false, component);
  }

  public static DialogSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for dialog_survey on this view; the cast narrows it
    // to this type.
    return (DialogSurveyBinding)bind(component, view, R.layout.dialog_survey);
  }
}
