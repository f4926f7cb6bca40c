/*
 * Robolectric tests of the short-video feed opened by `jix` links with a postId. One test likes,
 * follows and shares a video; the other two cover the quiz sheets for a quiz that is answered and
 * one that is locked. Every test logs in first, works through the shared `activity` from AppHost
 * and waits with settleUntil, because screens and sheets come up asynchronously. The private
 * helpers find the sheets among the fragment manager's fragments and read the completed panel's
 * coin lines and the option frames, checking their layout on screen as they go.
 */
package com.talnorix.app.cdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The short-video feed of the `jix` link: like, follow, share, and the quiz sheets. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest extends AppHost {

    /**
     * Checks the activity's top-level fragments and then, one level down, each one's child
     * fragments, and returns the first instance of the type.
     */
    private DialogFragment sheet(Class<? extends DialogFragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (DialogFragment) fragment;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return (DialogFragment) child;
                }
            }
        }
        // The locked-quiz test catches this error inside settleUntil and treats it as "not shown
        // yet".
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The newest quiz sheet on screen whose view is up, or null. */
    private QuizBottomSheetFragment quizSheet() {
        // The loop keeps overwriting found, so the last matching fragment in the manager's list
        // wins; a fragment without a view is skipped, and null comes back when none matches.
        QuizBottomSheetFragment found = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuizBottomSheetFragment && fragment.getView() != null) {
                found = (QuizBottomSheetFragment) fragment;
            }
        }
        return found;
    }

    @Test
    public void aLinkedVideoIsLikedFollowedAndShared() throws Exception {
        logInAndWait("9999900001");
        openLink("https://retailer.example/jix?postId=VD02");
        // The feed loads after the link opens, so the like counter may not exist yet when openLink
        // returns.
        settleUntil(() -> activity.findViewById(R.id.tv_like) != null);
        TextView likes = view(R.id.tv_like);
        String before = likes.getText().toString();

        click(view(R.id.like_layout));
        // The test waits for the text to change rather than for a set count, then parses both
        // values, so the counter must be a plain integer or parseInt throws.
        settleUntil(() -> !before.equals(likes.getText().toString()));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(likes.getText().toString()));

        click(view(R.id.btn_follow));
        settleUntil(() -> activity.findViewById(R.id.btn_following).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.btn_following).getVisibility());

        tapText("Share");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it; the chooser carries the real share intent as its EXTRA_INTENT extra.
        settleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a share chooser", chooser);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("postId=VD02"));
    }

    @Test
    public void anAnsweredQuizReopensOnItsCompletedPanel() throws Exception {
        // Android's media player plays the quiz's sounds; Robolectric's needs to be told that it can.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        logInAndWait("9999900001");
        // A right answer (Sunrise) to the oil video's quiz earns its 10 coins, and the customer owns them.
        click(((RecyclerView) openQuiz("VD02").requireView().findViewById(R.id.optionRecyclerView)).getChildAt(0));
        settleUntil(() -> quizSheet() != null && quizSheet().requireView().findViewById(R.id.completedQuizLayout).isShown());
        assertEquals("10 coins earned, 10 coins owned", coins(quizSheet().requireView()));

        // The second quiz opens after the first has paid out, which lets the owned total carry
        // over into the check further down.
        QuizBottomSheetFragment quiz = openQuiz("VD01");
        TextView question = quiz.requireView().findViewById(R.id.questionText);
        assertEquals("Which brand makes Sunrise Basmati Rice?", question.getText().toString());

        // A wrong answer (Golden Field): for a while the sheet frames it in red and the right one (Sunrise) in green.
        RecyclerView options = quiz.requireView().findViewById(R.id.optionRecyclerView);
        click(options.getChildAt(1));
        // Advancing the main looper by 500 ms lands inside the span in which both frames are
        // drawn, before the answered sheet gives way to the completed one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.drawable.outline_green_cornered_border, verdict(options.getChildAt(0), "Sunrise"));
        assertEquals(R.drawable.outline_red_cornered_border, verdict(options.getChildAt(1), "Golden Field"));
        // The completed panel is expected in a new sheet instance, so the test waits for a sheet
        // that is not the one answered.
        settleUntil(() -> quizSheet() != null && quizSheet() != quiz
                && quizSheet().requireView().findViewById(R.id.completedQuizLayout).getVisibility() == View.VISIBLE);
        QuizBottomSheetFragment completed = quizSheet();
        // A sheet counts as closed when its view is gone or its dialog is no longer showing.
        assertTrue("the answered sheet closed", quiz.getView() == null || !quiz.requireDialog().isShowing());
        assertEquals(View.VISIBLE, completed.requireView().findViewById(R.id.completedQuizLayout).getVisibility());
        // The completed layout is visible and the other layout is GONE, so only one of the two
        // panels shows.
        assertEquals(View.GONE, completed.requireView().findViewById(R.id.completeQuizLayout).getVisibility());
        assertEquals("Perfect basmati in 15 minutes",
                ((TextView) completed.requireView().findViewById(R.id.completedquizTitle)).getText().toString());
        assertNotNull(texts(completed.requireView()).toString(), withText(completed.requireView(), "Quiz completed"));
        // The wrong answer earns 0 coins, while the 10 from VD02 still show as owned.
        assertEquals("0 coins earned, 10 coins owned", coins(completed.requireView())); // the 10 won above stay owned

        click(withText(completed.requireView(), "Close"));
        settle();
        assertTrue("the sheet closed", completed.getView() == null || !completed.requireDialog().isShowing());
    }

    /** Opens the linked video's quiz by its button and waits for the sheet's options; returns the sheet. */
    private QuizBottomSheetFragment openQuiz(String postId) throws Exception {
        openLink("https://retailer.example/jix?postId=" + postId);
        settleUntil(() -> activity.findViewById(R.id.quiz_layout) != null);
        tap(R.id.quiz_layout);
        // The test waits for the options list to have children because the callers click
        // getChildAt(0) or getChildAt(1) right after this returns.
        settleUntil(() -> quizSheet() != null && ((RecyclerView) quizSheet().requireView().findViewById(R.id.optionRecyclerView))
                .getChildCount() > 0);
        return quizSheet();
    }

    /** The completed panel's coins as a user sees them: earned by this quiz (after its coin picture), then owned from all. */
    private static String coins(View panel) {
        // The string is built as "number words" twice, joined by ", ", for example "10 coins
        // earned, 10 coins owned".
        assertTrue("the coin picture", seen(panel.findViewById(R.id.rewardEarnedIcon)));
        return beside(panel, R.id.rewardEarnedNumber, R.id.rewardEarnedText) + ", "
                + beside(panel, R.id.completedJumboCoinsOwnedNumber, R.id.jumboCoinsOwnedMessage);
    }

    /** A number and the words shown right of it on the same line. */
    private static String beside(View panel, int numberId, int wordsId) {
        TextView number = panel.findViewById(numberId);
        TextView words = panel.findViewById(wordsId);
        // Each array holds the view's x at index 0 and y at index 1 on screen.
        int[] n = new int[2];
        int[] w = new int[2];
        number.getLocationOnScreen(n);
        words.getLocationOnScreen(w);
        // The words must start at or right of the number's right edge, and the two vertical spans
        // must overlap; for example, a number at y 100 with height 40 and words at y 110 with
        // height 30 pass, because 110 < 140 and 100 < 140.
        assertTrue(number.getText() + " " + words.getText(), seen(number) && seen(words) && w[0] >= n[0] + number.getWidth()
                && w[1] < n[1] + number.getHeight() && n[1] < w[1] + words.getHeight());
        return number.getText() + " " + words.getText();
    }

    /** The panel an option is drawn in, shown with a size around the option's text; returns its frame (the verdict). */
    private static int verdict(View option, String text) {
        View panel = option.findViewById(R.id.optionLayout);
        assertTrue(panel.isShown() && panel.getHeight() > 0 && withText(panel, text) != null);
        // The shadow of the background drawable reports the resource id it was inflated from,
        // which the test compares with the drawable ids.
        return shadowOf(panel.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aQuizNotYetOpenShowsTheLockedSheet() throws Exception {
        logInAndWait("9999900001");
        // Prompts are closed both before and after the link opens so that none covers the quiz
        // button when it is tapped.
        closePrompts();
        openLink("https://retailer.example/jix?postId=VD03");
        closePrompts();
        // The test also waits for the icon's drawable, because the button can be in the layout
        // before its image is set.
        settleUntil(() -> activity.findViewById(R.id.quiz_layout) != null && ((ImageView) view(R.id.ic_quiz)).getDrawable() != null);
        assertTrue("the quiz button shows its icon", seen(view(R.id.ic_quiz)) && ((ImageView) view(R.id.ic_quiz)).getDrawable() != null);
        tap(R.id.quiz_layout);
        settleUntil(() -> {
            try {
                // sheet throws until the locked sheet is added, and the catch below turns that
                // into false so that settleUntil keeps waiting.
                return sheet(QuizDisabledBottomSheetFragment.class).getView() != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        DialogFragment locked = sheet(QuizDisabledBottomSheetFragment.class);
        assertTrue(locked.requireDialog().isShowing());
        assertNotNull(withText(locked.requireView(), "Quick quiz"));
        assertNotNull(withText(locked.requireView(), "Answer a question about this video"));
        TextView reward = locked.requireView().findViewById(R.id.rewardValue);
        assertTrue(seen(reward));
        assertEquals("the coins the quiz promises", "20", reward.getText().toString());
        assertTrue("the coin picture", seen(locked.requireView().findViewById(R.id.coinImage)));
        // quizSheet returning null shows that no answerable quiz sheet with a view came up
        // alongside the locked one.
        assertTrue("no quiz is fetched for a locked one", quizSheet() == null);
        // y holds the bottom edge of the previous view, and each top must be at or below it; for
        // example, a title at 200 with height 50 sets y to 250, so the words must start at 250 or
        // lower.
        int y = 0; // reads down: the title, the words, then Close
        for (View view : new View[] {withText(locked.requireView(), "Quick quiz"),
                withText(locked.requireView(), "Answer a question about this video"), withText(locked.requireView(), "Close")}) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            assertTrue(view + " at " + at[1] + ", above it ends at " + y, at[1] >= y);
            y = at[1] + view.getHeight();
        }

        click(withText(locked.requireView(), "Close"));
        settle();
        // Either a dropped view or a hidden dialog counts as the sheet having closed.
        assertTrue("the sheet closed", locked.getView() == null || !locked.requireDialog().isShowing());
    }
}
