package com.talnorix.app.tnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A customer who accepted older terms is asked by the app-launch answer to accept the current ones. */
@RunWith(RobolectricTestRunner.class)
public class TncTest extends AppHost {

    @Test
    public void olderTermsAreReadAndAcceptedBeforeHome() throws Exception {
        logIn("9999900002");
        settle(); // the app-launch answer that asks for the terms comes after the home screen is up
        followStarted();
        assertEquals(TncActivity.class, activity.getClass());
        assertTrue(texts().toString(), texts().contains("Terms and Conditions"));

        tapText("Read the terms and conditions");
        WebView page = view(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/static/terms"));
        assertFalse("Agree waits for the terms to load", view(R.id.agree_btn).isEnabled());
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        tap(R.id.agree_btn);
        followStarted();

        assertEquals(HomeActivity.class, activity.getClass());
    }
}
