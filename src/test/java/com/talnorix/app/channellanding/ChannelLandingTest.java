/*
 * Opens channel CH01's landing page from its `clp` link as a logged-in customer, reads the header
 * and a video title from the page's recycler view, then follows the channel. Opening the same link
 * again checks that the following button is still visible, so the follow outlives a reload of the
 * page.
 */
package com.talnorix.app.channellanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A channel's landing page from its link: header, follow, videos. */
@RunWith(RobolectricTestRunner.class)
public class ChannelLandingTest extends AppHost {

    private static final String HOST = "https://retailer.example/";

    @Test
    public void channelLinkShowsTheChannelAndFollowingItSticks() throws Exception {
        logIn("9999900001");
        openLink(HOST + "clp?channelId=CH01");
        List<String> texts = texts(view(R.id.main_recycler_view));
        assertTrue(texts.toString(), texts.contains("Sunrise Kitchen"));
        assertTrue(texts.toString(), texts.contains("1200 followers"));
        assertTrue(texts.toString(), texts.contains("Perfect basmati in 15 minutes"));

        tap(R.id.btn_follow);
        assertEquals(View.VISIBLE, view(R.id.btn_following).getVisibility());
        // A fresh load of the page shows the following state it gets after the earlier tap.
        openLink(HOST + "clp?channelId=CH01");
        assertEquals(View.VISIBLE, view(R.id.btn_following).getVisibility());
    }
}
