/*
 * Robolectric tests that open web pages from the drawer and from app links after one login, and
 * read back the address each web view last loaded. The prompts shown after login and after each
 * link are closed first, so that the taps and the lookup of the web view reach the screen
 * underneath.
 */
package com.talnorix.app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;


import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pages shown in the app's web views: an unknown link, the profile page, the privacy policy, Super Club. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest extends AppHost {

    /**
     * Waits until a view with id web_view is on screen, then returns the address Robolectric
     * recorded as its last load.
     */
    private String loadedPage() throws InterruptedException {
        settleUntil(() -> activity.findViewById(R.id.web_view) != null);
        WebView web = view(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void linksAndTheDrawerOpenTheirWebPages() throws Exception {
        logInAndWait("9999900001");
        closePrompts();
        openDrawer();
        scrollDrawerMenuToItsEnd();
        tapText("Privacy Policy");
        assertTrue(shownFragments().toString(), shownFragments().contains("JtWebViewFragment"));
        assertTrue(loadedPage(), loadedPage().contains("privacy_policy"));

        openLink("https://retailer.example/some-campaign?id=7");
        closePrompts();
        // A link the app has no screen for is loaded unchanged in the web view.
        assertEquals("https://retailer.example/some-campaign?id=7", loadedPage());

        openLink("https://retailer.example/my-profile");
        closePrompts();
        assertTrue(loadedPage(), loadedPage().contains("phoneNo=9999900001"));

        openLink("https://retailer.example/superclub");
        closePrompts();
        assertTrue(loadedPage(), loadedPage().contains("bzid=BZ9999900001"));

        openLink("https://retailer.example/help-videos");
        closePrompts();
        settleUntil(() -> texts().contains("Perfect basmati in 15 minutes"));
        assertTrue(texts().toString(), texts().contains("Perfect basmati in 15 minutes"));

        openLink("https://retailer.example/credit-onboarding");
        closePrompts();
        tap(R.id.termsAndConditionTextSubTitle);
        settleUntil(() -> activity.findViewById(R.id.web_view_new) != null);
        WebView terms = view(R.id.web_view_new);
        // The credit terms come from the backend's own static page, so the address is built from
        // the backend's base URL.
        assertEquals(backend.baseUrl() + "static/terms", shadowOf(terms).getLastLoadedUrl());
    }
}
