/*
 * Drives search from the toolbar link and from the home mic. The tests type or submit queries and
 * check which resumed fragment comes up and the texts it shows. shownFragment searches the
 * fragment tree depth first, and it throws with the names it passed when the wanted type is
 * missing, so a test step also acts as an assertion. The voice tests play the recognizer's part by
 * handing results or permission denials straight back to the activity. The last test turns off the
 * showSearchV2 preference to reach the older search screen.
 */
package com.talnorix.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.browse.ui.fragments.SimpleBrowsePageFragment;
import com.talnorix.app.products.lists.ProductListFragment;
import com.talnorix.app.searchv2.hardsearch.HardSearchFragment;
import com.talnorix.app.searchv2.suggestion.SearchFragmentV2;
import com.talnorix.app.utils.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Search from the toolbar link: suggestions as the user types, hard search, no-result suggestions, voice. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppHost {

    private static final String HOST = "https://retailer.example/";

    /**
     * names collects every resumed fragment that was visited, so a failure lists what was on
     * screen instead of only saying that nothing matched.
     */
    private <T extends Fragment> T shownFragment(Class<T> type) {
        List<String> names = new ArrayList<>();
        T found = find(((FragmentActivity) activity).getSupportFragmentManager(), type, names);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " among " + names);
        }
        return found;
    }

    /**
     * A depth-first, pre-order walk. A fragment that is not resumed is skipped together with its
     * whole child tree. The first match in getFragments order wins, ahead of anything nested
     * deeper in later siblings.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type, List<String> names) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isResumed()) {
                continue;
            }
            names.add(fragment.getClass().getSimpleName());
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type, names);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Climbs from the matched text view to its nearest clickable ancestor, because list rows take
     * the click rather than their inner labels. Some ancestor must be clickable.
     */
    private static void tapText(View root, String text) {
        View item = withText(root, text);
        assertNotNull(text + " in " + texts(root), item);
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        click(item);
    }

    /**
     * Setting the text and then firing IME_ACTION_SEARCH plays the keyboard's search key, so the
     * field's editor-action handler runs the search.
     */
    private void submit(String query) throws Exception {
        EditText field = view(R.id.edit_text);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void typingShowsSuggestionsAndSubmittingOpensTheProductList() throws Exception {
        logIn("9999900001");
        openLink(HOST + "search");
        type(R.id.edit_text, "rice");
        settle();
        List<String> suggestions = texts(view(R.id.suggestion_results_irv));
        assertTrue(suggestions.toString(), hasTitle(suggestions, "Sunrise Basmati Rice"));

        submit("rice");
        ProductListFragment list = shownFragment(ProductListFragment.class);
        List<String> texts = texts(list.requireView());
        assertTrue(texts.toString(), hasTitle(texts, "Sunrise Basmati Rice"));
    }

    @Test
    public void searchResultsShowTheirRowsWithoutTheEmptyListWords() throws Exception {
        logIn("9999900001");
        openLink(HOST + "search");
        submit("oil");
        List<String> texts = texts(shownFragment(ProductListFragment.class).requireView());
        // The empty-list message must not appear alongside the rows.
        assertTrue(texts.toString(), hasTitle(texts, "Sunrise Sunflower Oil") && !texts.contains("No products found"));
    }

    @Test
    public void aQueryWithNoResultsOffersSuggestionsThatSearchAgain() throws Exception {
        logIn("9999900001");
        openLink(HOST + "search");
        submit("xylophone");
        HardSearchFragment hard = shownFragment(HardSearchFragment.class);
        View root = hard.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.suggestions_layout).getVisibility());
        // Tapping a no-result suggestion must run a new search, which the ProductListFragment
        // lookup below checks.
        tapText(root, "Staples");
        settle();
        List<String> texts = texts(shownFragment(ProductListFragment.class).requireView());
        assertTrue(texts.toString(), hasTitle(texts, "Sunrise Basmati Rice"));
    }

    @Test
    public void aBlankQueryIsNotSearched() throws Exception {
        logIn("9999900001");
        openLink(HOST + "search");
        // The check before and after the submit proves that a query of only spaces leaves the
        // suggestion screen resumed. shownFragment throws if it is gone.
        shownFragment(SearchFragmentV2.class);
        submit("   ");
        shownFragment(SearchFragmentV2.class);
    }

    @Test
    public void recentSearchesAreOfferedWhenTheSearchOpensAgain() throws Exception {
        logIn("9999900001");
        openLink(HOST + "search");
        submit("soap");
        openLink(HOST + "search");
        submit("rice");
        openLink(HOST + "search");
        View recent = view(R.id.recent_search_irv);
        for (String query : new String[] {"rice", "soap"}) { // both rows in sight at once
            assertTrue(query + " in " + texts(recent), withText(recent, query) != null && seen(withText(recent, query)));
        }
        tapText("rice");
        List<String> texts = texts(shownFragment(ProductListFragment.class).requireView());
        assertTrue(texts.toString(), hasTitle(texts, "Sunrise Basmati Rice"));
    }

    @Test
    public void speakingAQueryIntoTheMicSearchesForIt() throws Exception {
        logIn("9999900001");
        closePrompts();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View home = shownFragment(SimpleBrowsePageFragment.class).requireView();
        click(home.findViewById(R.id.ic_voice_btn));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());

        ArrayList<String> heard = new ArrayList<>();
        heard.add("biscuits");
        // The recognizer's answer comes back as an EXTRA_RESULTS string list that holds one
        // phrase.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        settle();
        List<String> texts = texts(shownFragment(ProductListFragment.class).requireView());
        assertTrue(texts.toString(), hasTitle(texts, "Crispy Bite Glucose Biscuits"));
    }

    @Test
    public void refusingTheMicrophoneExplainsAndStartsNoRecognizer() throws Exception {
        logIn("9999900001");
        closePrompts();
        View home = shownFragment(SimpleBrowsePageFragment.class).requireView();
        click(home.findViewById(R.id.ic_voice_btn));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("Allow microphone access to use voice search", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult started;
        // Drains every activity started for a result and fails if any of them is the speech
        // recognizer.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            assertTrue(started.intent.toString(), !RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(started.intent.getAction()));
        }
    }

    @Test
    public void searchV1SuggestsBrowseNodesAndOpensTheChosenList() throws Exception {
        logIn("9999900001");
        // The preference is set before the link opens, so the search link shows SearchFragment
        // rather than SearchFragmentV2.
        SharedPrefsManager.getInstance().setBoolean("showSearchV2", false);
        openLink(HOST + "search");
        shownFragment(SearchFragment.class);
        type(R.id.edit_text, "oil");
        settle();
        tapText(view(R.id.recycler_view), "Edible Oils");
        settle();
        List<String> texts = texts(shownFragment(ProductListFragment.class).requireView());
        assertTrue(texts.toString(), hasTitle(texts, "Sunrise Sunflower Oil"));
    }
}
