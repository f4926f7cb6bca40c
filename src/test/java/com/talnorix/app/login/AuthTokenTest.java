package com.talnorix.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** A customer whose login answer carries no token gets one on the token screen, retrying when it failed. */
@RunWith(RobolectricTestRunner.class)
public class AuthTokenTest extends AppHost {

    private void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) activity.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void theTokenScreenRetriesAfterAFailureAndOpensHome() throws Exception {
        launch();
        type(R.id.et_phone_number, "9999900003");
        tap(R.id.bt_continue);
        type(R.id.et_otp, backend.lastOtp("9999900003"));
        tap(R.id.bt_continue);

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
