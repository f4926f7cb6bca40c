/*
 * Computes the next quantity for a plus or minus press and switches to steps that land on
 * multiples of five once presses come quickly. Separate increment and decrement counts rise with
 * each press. A single reset task, rescheduled on every press through an Android Handler, clears
 * both counts 750 ms after the last press in either direction. The Handler is bound to the Looper
 * of the thread that constructs the counter.
 */
package com.talnorix.app.products;

import android.os.Handler;

import com.talnorix.app.cart.infra.ListingStore;

public class QuickPressCounter {

    private static final String TAG = "QuickPressCounter";
    /**
     * Milliseconds without a press after which both counts return to zero.
     */
    private static final long QUICK_PRESS_COUNT_RESET_INTERVAL = 750;
    private static final int QUICK_PRESS_INCREMENT_MULTIPLIER = 5;

    private Handler handler;
    private volatile int decQuickPressCount = 0;
    private volatile int incQuickPressCount = 0;

    public QuickPressCounter() {

        handler = new Handler();
    }

    /**
     * Clears both counts; each press posts it again after removing any earlier pending post.
     */
    private final Runnable resetQuickPressCounters = new Runnable() {
        @Override
        public void run() {
            synchronized (this) {
                setIncQuickPressCount(QuickPressCounter.this, 0);
                setDecQuickPressCount(QuickPressCounter.this, 0);
            }
        }
    };


    private synchronized int getDecQuickPressCount() {
        return decQuickPressCount;
    }

    private synchronized int getIncQuickPressCount() {
        return incQuickPressCount;
    }

    private synchronized void incrementDecQuickPressCount() {

        setDecQuickPressCount(this, decQuickPressCount + 1);
        //Remove any existing runnables and add a new one to remove
        handler.removeCallbacks(resetQuickPressCounters);
        handler.postDelayed(resetQuickPressCounters, QUICK_PRESS_COUNT_RESET_INTERVAL);
    }

    private synchronized void incrementIncQuickPressCount() {

        setIncQuickPressCount(this, incQuickPressCount + 1);
        //Remove any existing runnables and add a new one to remove
        handler.removeCallbacks(resetQuickPressCounters);
        handler.postDelayed(resetQuickPressCounters, QUICK_PRESS_COUNT_RESET_INTERVAL);
    }

    public int updateQuickPressAndGetNewQuantity(boolean increase, ListingStore listingStore) {
        int inc = increase ? 1 : -1;
        int preQuantity = listingStore.getSelectedQuantity();
        int quickPress = increase ? getIncQuickPressCount() : getDecQuickPressCount();
        // Quick mode starts when at least three presses in this direction came before this one, so
        // from the fourth press on.
        if (quickPress >= 3) {
            /* We are in quickpress mode now */
            int m = preQuantity % QUICK_PRESS_INCREMENT_MULTIPLIER;
            if (m == 0) {
                preQuantity += inc * QUICK_PRESS_INCREMENT_MULTIPLIER;
            } else if (!increase) {
                preQuantity -= m;
            } else {
                preQuantity += (QUICK_PRESS_INCREMENT_MULTIPLIER - m);
            }
        } else {
            preQuantity += inc;
        }
        // Below the minimum order quantity, an increase jumps up to it, for example minimum 4 from
        // 0 gives 4, and a decrease drops to 0, for example minimum 4 from 4 gives 0.
        int minOrderQuantity = listingStore.getListingDetails().getMinOrderQuantity();
        if (increase && preQuantity < minOrderQuantity) {
            preQuantity = minOrderQuantity;
        }
        //Disallow subzero quantities for quick press decrement. For other cases, it will be handled by validator
        if (!increase && preQuantity < minOrderQuantity) {
            preQuantity = 0;
        }

        // The count is raised after the quantity is computed, so this press does not count toward
        // its own step.
        if (increase) {
            incrementIncQuickPressCount();
        } else {
            incrementDecQuickPressCount();
        }
        return preQuantity;
    }

    public static void setDecQuickPressCount(QuickPressCounter quickPressCounter, int decQuickPressCount) {
       quickPressCounter.decQuickPressCount = decQuickPressCount;
    }

    public static void setIncQuickPressCount(QuickPressCounter quickPressCounter, int incQuickPressCount) {
        quickPressCounter.incQuickPressCount = incQuickPressCount;
    }
}
