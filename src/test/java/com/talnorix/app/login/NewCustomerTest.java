/*
 * Takes new numbers through login to the name form and on to home, with the tests run in name
 * order. enterPhone and reachNameForm share the launch and phone steps. reachNameForm adds the OTP
 * only when the launch lands on login, so a test that follows an earlier login goes straight to
 * the form. answerPermission plays the user's answer to the permission request raised after Get
 * started.
 */
package com.talnorix.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.AppHost;
import com.talnorix.app.R;
import com.talnorix.app.home.HomeActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A new customer: OTP resent, name and PIN code, the terms link, then a language, up to the home screen. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the app keeps who is logged in for the life of the process
public class NewCustomerTest extends AppHost {

    /**
     * Stops on the OTP screen with the number entered; the caller reads the OTP from the backend.
     */
    private void enterPhone(String phone) throws Exception {
        launch();
        type(R.id.et_phone_number, phone);
        tap(R.id.bt_continue);
    }

    /** The name form, after logging in this phone number unless an earlier test of the class already did. */
    private void reachNameForm(String phone) throws Exception {
        launch();
        // When login is kept from an earlier test, the launch lands past the login screen, this
        // field is absent and the phone given goes unused.
        if (activity.findViewById(R.id.et_phone_number) != null) {
            type(R.id.et_phone_number, phone);
            tap(R.id.bt_continue);
            type(R.id.et_otp, backend.lastOtp(phone));
            tap(R.id.bt_continue);
        }
    }

    /** The user answers the system's permission dialog that the app asked for. */
    private void answerPermission(boolean allow) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the app asked for a permission", request);
        if (allow) {
            // Granting on the application as well keeps later permission checks in line with the
            // answer the callback receives.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // One result per requested permission, all alike, passed with the request's own code so
        // the activity matches it to its request.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    @Test
    public void aResendSendsAFreshOtpThatLogsIn() throws Exception {
        enterPhone("9876500021");
        String first = backend.lastOtp("9876500021");
        // Any OTP but the sent one is wrong: if it was "111111" the test types "222222", otherwise
        // "111111". After it, the resend button is expected to be visible.
        type(R.id.et_otp, first.equals("111111") ? "222222" : "111111");
        tap(R.id.bt_continue);
        assertEquals(View.VISIBLE, view(R.id.bt_resend).getVisibility());

        tap(R.id.bt_resend);
        String second = backend.lastOtp("9876500021");
        assertNotEquals(first, second);
        type(R.id.et_otp, second);
        tap(R.id.bt_continue);
        settle();

        assertNotNull(view(R.id.et_name));
    }

    @Test
    public void dNameAndPinThenALanguageLeadToTheHomeScreen() throws Exception {
        reachNameForm("9876500022");
        type(R.id.et_name, "Gopal Stores");
        type(R.id.et_pin_code, "560034");
        tap(R.id.bt_get_started);
        // Denying the permission must not stop the flow: the language screen still follows.
        answerPermission(false);
        followStarted();

        RecyclerView languages = view(R.id.rv_language_list);
        assertEquals(4, languages.getAdapter().getItemCount());
        // The second row of the four is expected to be Hindi, as home shows below.
        click(languages.getChildAt(1));
        tap(R.id.bt_continue_language);
        followStarted();

        assertEquals(HomeActivity.class, activity.getClass());
        TextView language = view(R.id.selected_language);
        assertEquals("भाषा (हिन्दी)", language.getText().toString()); // the messages are Hindi now

        openLink("https://retailer.example/superclub"); // Super Club knows the shop by the name it gave
        settleUntil(() -> activity.findViewById(R.id.web_view) != null);
        String club = shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl();
        // The name's space travels percent-encoded, so "Gopal Stores" becomes "Gopal%20Stores".
        assertTrue(club, club.contains("businessName=Gopal%20Stores"));
    }

    @Test
    public void bShortPinCodeIsRefusedByTheForm() throws Exception {
        reachNameForm("9876500023");
        type(R.id.et_name, "Gopal Stores");
        // A four-digit code is refused: the error sits on the PIN layout and the name field stays
        // on screen.
        type(R.id.et_pin_code, "5600");
        tap(R.id.bt_get_started);

        TextInputLayout pin = view(R.id.input_layout_pin_code);
        assertNotNull(pin.getError());
        assertNotNull(view(R.id.et_name));
    }

    @Test
    public void cTermsLinkOpensTheTermsPage() throws Exception {
        reachNameForm("9876500024");
        tap(R.id.tnc_link);

        WebView page = view(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/static/terms"));
    }
}
