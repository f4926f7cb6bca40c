package com.talnorix.app.credit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talnorix.app.AppHost;
import com.talnorix.app.utils.SharedPrefsManager;

import org.robolectric.shadows.ShadowActivity;

/** What the credit screens' tests share: a logged-in customer whose app launch has landed, and screens opened for a result. */
public abstract class CreditHost extends AppHost {

    protected static final String LINK = "https://retailer.example/";

    /** A seeded customer who bought on credit before: one purchase 20 days ago (overdue), one 3 days ago. */
    protected static final String BUYER = "9999900041";

    protected void logInForCredit() throws Exception {
        logInForCredit("9999900001");
    }

    /** Logs in and waits for the app launch answer, which turns the credit screens on. */
    protected void logInForCredit(String phone) throws Exception {
        logIn(phone);
        for (int round = 0; round < 3 && !SharedPrefsManager.getInstance().getBoolean("showCreditTab"); round++) {
            if (round > 0) {
                launch(); // the user opens the app again: the home screen asks for the app launch settings again
            }
            for (int i = 0; i < 8 && !SharedPrefsManager.getInstance().getBoolean("showCreditTab"); i++) {
                settle();
            }
        }
    }

    /** Hands the finished current activity's result back to the caller, which becomes the current one again. */
    protected void returnResult(Activity caller, ShadowActivity.IntentForResult request) throws Exception {
        Activity called = activity;
        if (!called.isFinishing()) {
            throw new AssertionError(called + " has not finished");
        }
        activity = caller;
        shadowOf(caller).receiveResult(request.intent, shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        settle();
    }
}
