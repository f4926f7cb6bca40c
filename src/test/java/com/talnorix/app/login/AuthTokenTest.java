/*
 * Logs in a seed number whose answer lacks a token, cuts the network so the token screen shows its
 * error, then restores the network and retries into home.
 */
package com.talnorix.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A customer whose login answer carries no token gets one on the token screen, retrying when it failed. */
@RunWith(RobolectricTestRunner.class)
public class AuthTokenTest extends AppHost {

    @Test
    public void theTokenScreenRetriesAfterAFailureAndOpensHome() throws Exception {
        launch();
        type(R.id.et_phone_number, "9999900003");
        tap(R.id.bt_continue);
        type(R.id.et_otp, backend.lastOtp("9999900003"));
        tap(R.id.bt_continue);

        // The network goes down before the started screen is followed, so its first token request
        // fails and the error view is visible.
        network(false);
        followStarted();
        assertEquals(AuthTokenGenerationActivity.class, activity.getClass());
        assertEquals(View.VISIBLE, view(R.id.error).getVisibility());

        network(true);
        tap(R.id.bt_retry);
        followStarted();

        assertEquals(HomeActivity.class, activity.getClass());
        assertTrue(texts().toString(), texts().contains("Welcome, Meena"));
    }
}
