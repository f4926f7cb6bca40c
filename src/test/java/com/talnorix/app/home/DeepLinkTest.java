/*
 * Logs a customer in, then opens retailer links one after another. Each link must keep
 * HomeActivity in front and show the fragment for its area. assertOpens bundles those two checks.
 * The drawer link must open the start drawer over the home page without leaving it. The feed link
 * must show the notification inbox with its empty placeholder visible.
 */
package com.talnorix.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A logged-in user's links open each area's screen through HomeActivity's DeepLinkHandler. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppHost {

    private static final String HOST = "https://retailer.example/";

    /**
     * The activity class is checked first, so a link that starts another activity fails on that
     * mismatch; the second message lists the fragments that were shown.
     */
    private void assertOpens(String path, String fragment) throws Exception {
        openLink(HOST + path);
        assertEquals(HomeActivity.class, activity.getClass());
        assertTrue(path + " shows " + shownFragments(), shownFragments().contains(fragment));
    }

    @Test
    public void linksOpenTheirScreens() throws Exception {
        // Login on its own must land on HomeActivity before any link is tried.
        logIn("9999900001");
        assertEquals(HomeActivity.class, activity.getClass());

        assertOpens("cart", "CartDetailsFragment");
        assertOpens("my-orders", "MyOrderFragment");
        assertOpens("deliveries", "MyDeliveriesFragment");
        assertOpens("jumbocash", "JumboCashLedgerFragment");
        assertOpens("my-payments", "MyPassbookFragment");
        assertOpens("target", "TargetSchemeFragmentNew");
        assertOpens("search", "SearchFragmentV2");
        assertOpens("credit-onboarding", "StartKycFragment");
    }

    @Test
    public void browseProductAndCreditLinksOpenTheirScreens() throws Exception {
        logIn("9999900001");

        assertOpens("browse?node=home", "CompleteBrowsePageFragment");
        assertOpens("credit", "CreditNewFragment");
        assertOpens("credit-limit-change", "CreditLimitIncreaseFragment");
        assertOpens("superclub", "SuperClubFragment");
        assertOpens("help-videos", "HelpWrapFragment");
        assertOpens("cdc", "CdcVideoFragment");
    }

    @Test
    public void theDrawerLinkOpensTheDrawerOverTheHomePage() throws Exception {
        logIn("9999900001");
        openLink(HOST + "drawer");
        // Frames are drawn before the drawer's state is read, so its opening slide has run.
        drawFrames();
        assertTrue(((DrawerLayout) view(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        // The home page must still be there and the ledger absent, so the link opened only the
        // drawer and no screen behind it.
        assertTrue(shownFragments().toString(), shownFragments().contains("HomePageFragment")
                && !shownFragments().contains("JumboCashLedgerFragment"));
    }

    @Test
    public void theFeedLinkOpensTheNotificationInbox() throws Exception {
        logIn("9999900001");
        assertOpens("feed", "NotificationStoreFragment");
        assertTrue(texts().toString(), texts().contains("Notifications"));
        // the marketing service's stand-in delivers no pushes, so the inbox says it is empty
        assertEquals(android.view.View.VISIBLE, activity.findViewById(com.talnorix.app.R.id.empty_placeholder).getVisibility());
    }
}
