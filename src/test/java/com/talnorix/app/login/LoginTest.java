package com.talnorix.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.textfield.TextInputLayout;
import com.talnorix.app.AppHost;
import com.talnorix.app.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** Login from the launcher: phone number, OTP from the backend stand-in's "SMS", then the new-customer form. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the app keeps who is logged in for the life of the process
public class LoginTest extends AppHost {

    @Test
    public void theRightOtpLogsInAndAsksANewCustomerForNameAndPin() throws Exception {
        launch();
        type(R.id.et_phone_number, "9876500011");
        tap(R.id.bt_continue);

        String otp = backend.lastOtp("9876500011");
        assertNotNull("the app asked the backend for an OTP", otp);
        type(R.id.et_otp, otp);
        tap(R.id.bt_continue);
        settleUntil(() -> activity.findViewById(R.id.et_name) != null); // "verified" shows for a second first

        assertNotNull(view(R.id.et_name));
        assertNotNull(view(R.id.et_pin_code));
    }

    @Test
    public void aSessionThatHasExpiredLeadsBackToALoginThatSendsAnOtp() throws Exception {
        logIn("9999900001");
        backend.passTime(31L * 24 * 60 * 60 * 1000); // a month on, the login's token has expired
        launch(); // the app asks the backend with it, is refused (401) and goes back to login
        assertEquals(LoginActivity.class, activity.getClass());

        type(R.id.et_phone_number, "9999900001");
        tap(R.id.bt_continue);

        assertTrue("the OTP screen is up", view(R.id.et_otp).isShown());
    }

    @Test
    public void aShortNumberIsRefusedByTheScreenWithoutAskingForAnOtp() throws Exception {
        launch();
        type(R.id.et_phone_number, "98765");
        tap(R.id.bt_continue);

        assertNull(backend.lastOtp("98765"));
        TextInputLayout layout = view(R.id.input_layout_phone_number);
        assertNotNull(layout.getError());
    }

    @Test
    public void aWrongOtpKeepsTheUserOnTheOtpScreen() throws Exception {
        launch();
        type(R.id.et_phone_number, "9876500012");
        tap(R.id.bt_continue);
        String otp = backend.lastOtp("9876500012");
        String wrong = otp.equals("111111") ? "222222" : "111111";

        type(R.id.et_otp, wrong);
        tap(R.id.bt_continue);

        assertNotNull(view(R.id.et_otp));
        assertEquals(LoginActivity.class, activity.getClass());
    }
}
