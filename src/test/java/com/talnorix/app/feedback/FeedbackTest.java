/*
 * Checks that a self-handled in-app campaign, published before the customer logs in and carrying a
 * feedback form URL, brings up FeedbackFragment with its web view loading that form.
 */
package com.talnorix.app.feedback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.moengage.inapp.MoEInAppHelper;
import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A feedback campaign published on the marketing console opens the in-app feedback page on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppHost {

    @Test
    public void aFeedbackCampaignOpensTheFeedbackPage() throws Exception {
        // The payload is a JSON string whose expireTime is one hour (3,600,000 ms) past now, so
        // the campaign is still live when the app reads it.
        MoEInAppHelper.publishSelfHandledCampaign(new JSONObject()
                .put("url", "https://forms.retailer.example/feedback/")
                .put("expireTime", System.currentTimeMillis() + 60 * 60 * 1000L).toString());
        logIn("9999900001");
        settle();

        assertTrue(shownFragments().toString(), shownFragments().contains("FeedbackFragment"));
        WebView page = view(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        // The base URL is 40 characters long, so a length over 40 means the form was loaded with
        // something added after the base.
        assertTrue(url, url.startsWith("https://forms.retailer.example/feedback/") && url.length() > 40);
    }
}
