package com.talnorix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home shell of a logged-in customer: tabs, toolbar buttons and the drawer. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the language chosen last stays for the life of the process
public class HomeShellTest extends AppHost {

    private void assertShows(String fragment) {
        assertTrue(shownFragments().toString(), shownFragments().contains(fragment));
    }

    private void back() throws Exception {
        activity.onBackPressed();
        settle();
    }

    private static final String HOME = "https://retailer.example/home";

    @Test
    public void tabsFollowTheAppLaunchFlagsAndToolbarButtonsOpenTheirScreens() throws Exception {
        logIn("9999900001");
        openLink(HOME); // the next start shows the tabs that the app-launch answer turned on
        assertTrue(texts().toString(), texts().containsAll(java.util.Arrays.asList("Home", "My Rewards", "AIRA", "Videos", "All Brands")));
        tapText("All Brands");
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) view(R.id.pager)).getCurrentItem());

        tap(R.id.notif_action_view);
        assertShows("NotificationStoreFragment");
        openLink(HOME);
        tap(R.id.help_videos_action_view);
        assertShows("HelpWrapFragment");
        openLink(HOME);
        tap(R.id.search_bar);
        assertShows("SearchFragmentV2");
        openLink(HOME);
        tap(R.id.barcode_scanner_btn);
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.talnorix.app.scanner.ScannerActivity", scanner.getComponent().getClassName());
        tap(R.id.voice_search_layout);
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void theDrawerShowsTheCustomerAndOpensItsItems() throws Exception {
        logIn("9999900001");
        pressBack(); // the first-visit tour's step over the drawer closes
        openDrawer();
        DrawerLayout drawer = view(R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(texts().toString(), texts().contains("My Orders"));
        assertTrue(texts().toString(), texts().contains("Welcome, Asha"));
        tapText("My Orders");
        assertShows("MyOrderFragment");
    }

    @Test
    public void theDrawerFooterCallsSupportAndOpensTheHelpVideos() throws Exception {
        logIn("9999900001");
        pressBack(); // the first-visit tour's step over the drawer closes
        openDrawer();
        scrollTo(view(R.id.call_support));
        tapText("Call us");
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        scrollTo(view(R.id.help_videos));
        assertEquals("Help videos", ((android.widget.TextView) view(R.id.help_videos)).getText().toString());
        tap(R.id.help_videos); // the footer's copy, below the menu's
        assertShows("HelpWrapFragment");
    }

    @Test
    public void theDrawerOpensThePuzzleAndTheHelpVideos() throws Exception {
        logIn("9999900001");
        pressBack(); // the first-visit tour's step over the drawer closes
        openDrawer();
        scrollDrawerMenuToItsEnd();
        tapText("Puzzle");
        assertShows("PuzzleFragment");
        drawFrames(); // the drawer slides shut over the puzzle
        back(); // the user goes back, then opens the drawer again
        openDrawer();
        scrollDrawerMenuToItsEnd();
        tapText("Help videos");
        assertShows("HelpWrapFragment");
    }

    @Test
    public void theDrawerShowsTheCreditStillAvailable() throws Exception {
        logIn("9999900001"); // a customer with a credit line of 50,000 and nothing owed
        openDrawer();
        assertTrue(texts().toString(), texts().contains("₹50,000.00 available"));
    }

    @Test
    public void theDrawerWelcomeOpensTheCustomersProfile() throws Exception {
        logIn("9999900001");
        pressBack(); // the first-visit tour's step over the drawer closes
        openDrawer();
        tapText("Asha General Stores"); // the store name, inside the welcome section
        assertShows("JtWebViewFragment"); // the customer's profile page
    }

    @Test
    public void theLanguageLinkSwitchesTheAppLanguage() throws Exception {
        logIn("9999900001");
        openLink("https://retailer.example/language-dialog");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_language_list);
        click(list.getChildAt(1));
        settle();

        openLink(HOME);
        android.widget.TextView language = view(R.id.selected_language);
        assertEquals("भाषा (हिन्दी)", language.getText().toString()); // the messages themselves are now Hindi
        assertTrue(texts().toString(), texts().contains("होम"));
    }
}
