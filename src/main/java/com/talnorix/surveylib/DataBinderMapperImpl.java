/*
 * Maps the survey dialog and row layouts to their binding classes. getDataBinder translates the
 * layout resource id to a local constant, then requires the root view's tag to equal
 * "layout/<layout name>_0" before creating the matching binding. getLayoutId maps in the reverse
 * direction, from tag to resource id. convertBrIdToString names the binding variables.
 * collectDependencies adds the base adapters mapper, so layouts this class does not know can be
 * resolved elsewhere.
 */
package com.talnorix.surveylib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnorix.app.BR;
import com.talnorix.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.DialogSurveyBindingImpl;
import survey.binding.RowQuestionFreeTextBindingImpl;
import survey.binding.RowQuestionMultiChoiceBindingImpl;
import survey.binding.RowQuestionRatingBindingImpl;
import survey.binding.RowQuestionSingleChoiceBindingImpl;
import survey.binding.RowSurveyFooterBindingImpl;
import survey.binding.RowSurveyHeaderBindingImpl;

/**
 * The survey library's data-binding mapper: maps the survey dialog and row layouts to their
 * binding classes after checking the root view's tag. The app's mapper collects it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because an unmatched lookup returns 0.
   */
  private static final int LAYOUT_DIALOGSURVEY = 1;

  private static final int LAYOUT_ROWQUESTIONFREETEXT = 2;

  private static final int LAYOUT_ROWQUESTIONMULTICHOICE = 3;

  private static final int LAYOUT_ROWQUESTIONRATING = 4;

  private static final int LAYOUT_ROWQUESTIONSINGLECHOICE = 5;

  private static final int LAYOUT_ROWSURVEYFOOTER = 6;

  private static final int LAYOUT_ROWSURVEYHEADER = 7;

  /**
   * Keyed by layout resource id; the seven entries match the seven constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_survey, LAYOUT_DIALOGSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_question_free_text, LAYOUT_ROWQUESTIONFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_question_multi_choice, LAYOUT_ROWQUESTIONMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_question_rating, LAYOUT_ROWQUESTIONRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_question_single_choice, LAYOUT_ROWQUESTIONSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_survey_footer, LAYOUT_ROWSURVEYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_survey_header, LAYOUT_ROWSURVEYHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids not in the table, so the > 0 test makes any other
    // layout fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with no root tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For each layout one tag value is accepted; e.g. row_question_rating needs
      // "layout/row_question_rating_0", and any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSURVEY: {
          if ("layout/dialog_survey_0".equals(tag)) {
            return new DialogSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUESTIONFREETEXT: {
          if ("layout/row_question_free_text_0".equals(tag)) {
            return new RowQuestionFreeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_question_free_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUESTIONMULTICHOICE: {
          if ("layout/row_question_multi_choice_0".equals(tag)) {
            return new RowQuestionMultiChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_question_multi_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUESTIONRATING: {
          if ("layout/row_question_rating_0".equals(tag)) {
            return new RowQuestionRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_question_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUESTIONSINGLECHOICE: {
          if ("layout/row_question_single_choice_0".equals(tag)) {
            return new RowQuestionSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_question_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSURVEYFOOTER: {
          if ("layout/row_survey_footer_0".equals(tag)) {
            return new RowSurveyFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_survey_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSURVEYHEADER: {
          if ("layout/row_survey_header_0".equals(tag)) {
            return new RowSurveyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_survey_header is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a missing tag. Every path that does not
    // throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for a null tag or a tag missing from the map, the same value getDataBinder treats
    // as unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the base adapters mapper is returned, as a fresh instance on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps binding variable ids from BR to their names; _all is listed alongside the survey
     * variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.entityData, "entityData");
      sKeys.put(BR.option, "option");
      sKeys.put(BR.question, "question");
      sKeys.put(BR.survey, "survey");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, using the same "_0" tags that
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_survey_0", R.layout.dialog_survey);
      sKeys.put("layout/row_question_free_text_0", R.layout.row_question_free_text);
      sKeys.put("layout/row_question_multi_choice_0", R.layout.row_question_multi_choice);
      sKeys.put("layout/row_question_rating_0", R.layout.row_question_rating);
      sKeys.put("layout/row_question_single_choice_0", R.layout.row_question_single_choice);
      sKeys.put("layout/row_survey_footer_0", R.layout.row_survey_footer);
      sKeys.put("layout/row_survey_header_0", R.layout.row_survey_header);
    }
  }
}
