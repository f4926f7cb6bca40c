package com.talnorix.app.j24;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A J24 store's "My J24" tab: the J24 home with its analytics dashboard page. */
@RunWith(RobolectricTestRunner.class)
public class J24Test extends AppHost {

    @Test
    public void theMyJ24TabShowsTheAnalyticsDashboard() throws Exception {
        logInAndWait("9999900040");
        // The tabs follow the last app launch's answer, so the J24 tab is there from the next start.
        launch();
        View tab = withText(activity.getWindow().getDecorView(), "My J24");
        while (tab != null && !tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        click(tab);
        settleUntil(() -> activity.findViewById(R.id.web_view) != null);
        assertTrue(shownFragments().toString(), shownFragments().contains("J24AnalyticsFragment"));
        WebView dashboard = view(R.id.web_view);
        String page = shadowOf(dashboard).getLastLoadedUrl();
        assertTrue(page, page.contains("posanalytics/dashboard") && page.contains("bzid="));
    }
}
