/*
 * Runs the rating survey that home shows for a customer's delivered order. The test named first
 * closes the survey and expects it again on a later start. The second rates four stars, comments,
 * submits, and expects nothing on the next start. Name ordering makes the close run before the
 * rating, because the rating would end the survey for this phone.
 */
package com.talnorix.app.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.home.HomeActivity;
import com.talnorix.surveylib.view.dialog.SurveyDialog;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** The home shell asks a customer to rate a delivered order through the survey library, and sends the answer. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // closed first: the survey stays unanswered until it is rated
public class SurveyTest extends AppHost {

    /**
     * Null whenever no fragment tagged "SurveyDialog" is attached.
     */
    private SurveyDialog shownSurvey() {
        return (SurveyDialog) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("SurveyDialog");
    }

    @Test
    public void aClosedSurveyIsAskedAgainOnTheNextStart() throws Exception {
        logIn("9999900020");
        launch();
        // Counts the response posts before the close, so the check below needs exactly one more.
        int sent = backend.requests("POST", "/survey/response");
        click(shownSurvey().requireView().findViewById(R.id.iv_close));
        settle();
        assertNull(shownSurvey());
        assertEquals("the close is sent to the backend", sent + 1, backend.requests("POST", "/survey/response"));
        launch(); // fetches it again
        launch();
        assertNotNull("still unrated, asked again", shownSurvey());
    }

    @Test
    public void deliveredOrderIsRatedFromHome() throws Exception {
        // Vijay's order of three days ago is delivered: home fetches its rating survey and shows it on the next start.
        logIn("9999900020");
        // Logging in lands on home before the launch that brings up the survey.
        assertEquals(HomeActivity.class, activity.getClass());
        launch();
        SurveyDialog survey = shownSurvey();
        assertNotNull("survey shown on home", survey);
        View root = survey.requireView();
        assertNotNull(withText(root, "How was your delivery?"));
        assertNull("no Continue before a rating", withText(root, "Continue"));

        RecyclerView questions = root.findViewById(R.id.recycler_view);
        ViewGroup stars = questions.findViewById(R.id.layout_rating);
        assertEquals(5, stars.getChildCount());
        int[] question = new int[2];
        int[] first = new int[2];
        int[] last = new int[2];
        withText(root, "How was your delivery?").getLocationOnScreen(question);
        stars.getChildAt(0).getLocationOnScreen(first);
        stars.getChildAt(4).getLocationOnScreen(last);
        // Checks on-screen positions: the question sits above the stars, the first and fifth stars
        // share a y, the first is to the left of the fifth, and the fifth is in sight.
        assertTrue("five stars in a row below the question: " + question[1] + " " + first[0] + "," + first[1] + " " + last[0] + "," + last[1],
                question[1] < first[1] && first[1] == last[1] && first[0] < last[0] && seen(stars.getChildAt(4)));
        // Child index 3 is the fourth of the five stars.
        click(stars.getChildAt(3));
        settle();
        // Scrolling to the last row makes the RecyclerView bind the comment field, so findViewById
        // can reach et_text.
        questions.scrollToPosition(questions.getAdapter().getItemCount() - 1);
        settle();
        EditText comment = questions.findViewById(R.id.et_text);
        comment.requestFocus();
        comment.setText("Came early");
        click(withText(root, "Submit"));
        settle();
        assertTrue(withText(root, "Thank you for your feedback").isShown());
        click(withText(root, "Continue Shopping"));
        settle();
        assertNull(shownSurvey());

        // Rated: the next start of home asks nothing more.
        launch();
        // Nothing is tagged "SurveyDialog" after this launch.
        assertNull(shownSurvey());
    }
}
