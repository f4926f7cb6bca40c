package com.talnorix.app.credit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

    /**
     * The user drags the screen up with a finger, a few times if need be, until the whole view is in sight: the credit
     * tab's card scrolls away above the status tabs (scrollTo does not move it).
     */
    protected void swipeUpTo(View view) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        int[] at = new int[2];
        for (int i = 0; i < 5; i++) {
            view.getLocationOnScreen(at);
            int below = at[1] + view.getHeight() - screen.getHeight();
            if (below <= 0) {
                return;
            }
            int x = screen.getWidth() / 2;
            int from = screen.getHeight() * 3 / 4;
            int to = Math.max(from - below - 8, screen.getHeight() / 8);
            long down = SystemClock.uptimeMillis();
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                activity.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x,
                        from + (to - from) * step / 10f, 0));
            }
            // the finger rests before it lifts, so the card does not fling on
            for (long rest = 400; rest <= 1000; rest += 150) {
                activity.dispatchTouchEvent(MotionEvent.obtain(down, down + rest, MotionEvent.ACTION_MOVE, x, to, 0));
            }
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, x, to, 0));
            settle();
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
