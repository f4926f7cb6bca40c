/*
 * Runs the survey library's view model on a fixed survey, without any UI. The survey has a
 * required rating, a required follow-up shown when the rating is "1", an optional multiple choice,
 * and an optional follow-up shown when that choice includes "quality". The tests check which
 * questions are visible, whether submit is enabled, and which ending is chosen.
 */
package com.talnorix.app.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talnorix.app.utils.Utils;
import com.talnorix.surveylib.model.Question;
import com.talnorix.surveylib.model.SurveyWrapper;
import com.talnorix.surveylib.view.viewmodel.SurveyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The survey library's rules: questions and endings shown by their MVEL conditions, required answers gate submit. */
@RunWith(RobolectricTestRunner.class)
public class SurveyRulesTest {

    /**
     * Gson's fromJson parses leniently, so it accepts these single-quoted names and values. The
     * SORRY ending carries a condition, and THANKS has none.
     */
    private static final String SURVEY = "{'surveyBO': {'surveyId': 'S1', 'questions': ["
        + "{'id': 'RATING', 'questionType': 'RATING', 'key': 'rating', 'isOptional': false, 'options': ["
        + "  {'id': 'R1', 'value': '1'}, {'id': 'R4', 'value': '4'}]},"
        + "{'id': 'WHY', 'questionType': 'FREE_TEXT', 'key': 'why', 'isOptional': false,"
        + "  'mvelConditionExpression': 'rating == \"1\"', 'options': [{'id': 'TEXT', 'value': 'late'}]},"
        + "{'id': 'WHAT', 'questionType': 'MULTIPLE_CHOICE', 'key': 'what', 'isOptional': true, 'options': ["
        + "  {'id': 'A', 'value': 'price'}, {'id': 'B', 'value': 'quality'}]},"
        + "{'id': 'QUALITY', 'questionType': 'FREE_TEXT', 'key': 'quality', 'isOptional': true,"
        + "  'mvelConditionExpression': 'what contains \"quality\"', 'options': [{'id': 'TEXT'}]}],"
        + "'endings': [{'id': 'SORRY', 'title': {'englishText': 'Sorry'}, 'mvelConditionExpression': 'rating == \"1\"'},"
        + "  {'id': 'THANKS', 'title': {'englishText': 'Thanks'}}]}}";

    /**
     * JUnit builds a new test instance for each test, so every test starts with an unanswered view
     * model.
     */
    private final SurveyViewModel survey = new SurveyViewModel(Utils.GSON.fromJson(SURVEY, SurveyWrapper.class), null, null);

    private Question question(int index) {
        return survey.getSurvey().getQuestions().get(index);
    }

    private List<String> visible() {
        List<String> ids = new ArrayList<>();
        for (Question question : survey.getVisibleQuestions()) {
            ids.add(question.getId());
        }
        return ids;
    }

    @Test
    public void followUpShowsWhileItsConditionHoldsAndGatesSubmit() {
        // WHY and QUALITY start hidden because their conditions are false. Submit starts disabled
        // because RATING is required and unanswered.
        assertEquals(List.of("RATING", "WHAT"), visible());
        assertFalse(survey.getSubmitBtnEnabled().get());

        survey.onAnswerChanged(question(0), question(0).getOptions().get(0), false, true);
        // Option 0 has the value "1", which satisfies WHY's condition, and WHY keeps its place
        // between RATING and WHAT.
        assertEquals(List.of("RATING", "WHY", "WHAT"), visible());
        assertFalse("the required follow-up is unanswered", survey.getSubmitBtnEnabled().get());
        survey.onAnswerChanged(question(1), question(1).getOptions().get(0), false, true);
        assertTrue(survey.getSubmitBtnEnabled().get());

        // A better rating hides the follow-up and drops its answer.
        survey.onAnswerChanged(question(0), question(0).getOptions().get(1), false, true);
        assertEquals(List.of("RATING", "WHAT"), visible());
        assertNull(survey.getFirstAnswer(question(1)));
        // Submit stays enabled because the hidden WHY no longer counts as required.
        assertTrue(survey.getSubmitBtnEnabled().get());
    }

    @Test
    public void multipleChoicesAddUpAndRemoveOneByOne() {
        // The rating of "4" keeps WHY hidden, so only the choice-driven follow-up can change the
        // visible list.
        survey.onAnswerChanged(question(0), question(0).getOptions().get(1), false, true);
        survey.onAnswerSelected(question(2), question(2).getOptions().get(0));
        survey.onAnswerSelected(question(2), question(2).getOptions().get(1));
        assertEquals(2, survey.getAnswers(question(2)).size());
        // "quality" is now among WHAT's answers, so QUALITY's condition holds.
        assertEquals(List.of("RATING", "WHAT", "QUALITY"), visible());

        survey.onAnswerRemoved(question(2), question(2).getOptions().get(1));
        assertEquals(1, survey.getAnswers(question(2)).size());
        // With only "price" left, QUALITY hides again.
        assertEquals(List.of("RATING", "WHAT"), visible());
    }

    @Test
    public void submitShowsTheFirstEndingWhoseConditionHolds() {
        survey.onAnswerChanged(question(0), question(0).getOptions().get(0), false, true);
        survey.onAnswerChanged(question(1), question(1).getOptions().get(0), false, true); // Submit waits for the required follow-up
        assertTrue(survey.getSubmitBtnEnabled().get());
        survey.onSubmitClicked();
        // Runs the work that submit posted to the main looper before the ending is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Rating "1" satisfies SORRY's condition, and SORRY comes before THANKS, so SORRY is
        // chosen.
        assertEquals("Sorry", survey.getEnding().getValue().getEndingTitle());
        assertTrue(survey.isEndingShown().get());
        assertFalse(survey.isCanEdit().get());
    }
}
