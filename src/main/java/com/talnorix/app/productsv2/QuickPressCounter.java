/*
 * Computes the next selected quantity for plus and minus presses on a listing, switching to jumps
 * of five once one direction is pressed in quick succession. Each overload reads the current
 * quantity and minimum order quantity from its store, picks a single step or a jump from that
 * direction's press count, clamps against the minimum, then records the press. Each recorded press
 * reposts one shared reset task, so both counts return to zero 750 ms after the last press in
 * either direction.
 */
package com.talnorix.app.productsv2;

import android.os.Handler;

import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.cart.infra.ListingStoreV2;

public class QuickPressCounter {
    private static final String TAG = QuickPressCounter.class.getSimpleName();
    /**
     * Milliseconds without a press after which both counts are cleared; each press pushes this
     * deadline back.
     */
    private static final long QUICK_PRESS_COUNT_RESET_INTERVAL = 750;
    private static final int QUICK_PRESS_INCREMENT_MULTIPLIER = 5;

    private volatile int decQuickPressCount = 0;
    private volatile int incQuickPressCount = 0;
    /**
     * Created without a Looper argument, so the reset runs on the looper of the thread that
     * constructed this counter, and that thread must have one.
     */
    private Handler handler = new Handler();

    private synchronized int getDecQuickPressCount() {
        return decQuickPressCount;
    }

    private synchronized int getIncQuickPressCount() {
        return incQuickPressCount;
    }

    private synchronized void incrementIncQuickPressCount() {
        incQuickPressCount++;
        // Removing the pending reset before reposting makes the window slide, so presses 500 ms
        // apart never let the 750 ms reset fire.
        handler.removeCallbacks(resetQuickPressCounters);
        handler.postDelayed(resetQuickPressCounters, QUICK_PRESS_COUNT_RESET_INTERVAL);
    }

    private synchronized void incrementDecQuickPressCount() {
        decQuickPressCount++;
        handler.removeCallbacks(resetQuickPressCounters);
        handler.postDelayed(resetQuickPressCounters, QUICK_PRESS_COUNT_RESET_INTERVAL);
    }

    private final Runnable resetQuickPressCounters = new Runnable() {
        @Override
        public void run() {
            synchronized (this) {
                incQuickPressCount = 0;
                decQuickPressCount = 0;
            }
        }
    };

    public int updateQuickPressAndGetNewQuantity(boolean isIncrement, ListingStore listingStore) {
        int newQuantity;
        int increment = isIncrement ? 1 : -1;
        int oldQuantity = listingStore.getSelectedQuantity();
        // The count is read before this press is recorded, so a streak's first three presses step
        // by one and the fourth press, seeing a count of 3, is the first to jump.
        int quickPressCount = isIncrement ? getIncQuickPressCount() : getDecQuickPressCount();
        // After several quick presses, step to the next multiple of QUICK_PRESS_INCREMENT_MULTIPLIER
        if (quickPressCount >= 3) {
            // A quantity already on a multiple of five moves a full five, e.g. 10 becomes 15 on
            // plus or 5 on minus.
            if (oldQuantity % QUICK_PRESS_INCREMENT_MULTIPLIER == 0) {
                newQuantity = oldQuantity + increment * QUICK_PRESS_INCREMENT_MULTIPLIER;
            } else {
                // Otherwise it snaps to the neighbouring multiple: from 7 the remainder is 2, so
                // minus gives 5 and plus gives 7 + 3 = 10.
                int remainder = oldQuantity % QUICK_PRESS_INCREMENT_MULTIPLIER;
                if (!isIncrement) {
                    newQuantity = oldQuantity - remainder;
                } else {
                    newQuantity = oldQuantity + (QUICK_PRESS_INCREMENT_MULTIPLIER - remainder);
                }
            }
        } else {
            newQuantity = oldQuantity + increment;
        }

        int minQuantity = listingStore.getListingDetails().getMinOrderQuantity();
        // A plus press below the minimum lands on the minimum, e.g. with a minimum of 12, going
        // from 0 to 1 yields 12.
        if (isIncrement && newQuantity < minQuantity) {
            newQuantity = minQuantity;
        }

        // A minus press that drops below the minimum goes to 0 instead, e.g. minimum 12 and
        // quantity 12 steps to 11, then to 0.
        if (!isIncrement && newQuantity < minQuantity) {
            newQuantity = 0;
        }
        if (isIncrement) {
            incrementIncQuickPressCount();
        } else {
            incrementDecQuickPressCount();
        }

        return newQuantity;
    }

    /**
     * Same rules as the ListingStore overload, reading from a ListingStoreV2; a change to the
     * stepping logic must be made in both.
     */
    public int updateQuickPressAndGetNewQuantity(boolean isIncrement, ListingStoreV2 listingStore) {
        int newQuantity;
        int increment = isIncrement ? 1 : -1;
        int oldQuantity = listingStore.getSelectedQuantity();
        int quickPressCount = isIncrement ? getIncQuickPressCount() : getDecQuickPressCount();
        // After several quick presses, step to the next multiple of QUICK_PRESS_INCREMENT_MULTIPLIER
        if (quickPressCount >= 3) {
            if (oldQuantity % QUICK_PRESS_INCREMENT_MULTIPLIER == 0) {
                newQuantity = oldQuantity + increment * QUICK_PRESS_INCREMENT_MULTIPLIER;
            } else {
                int remainder = oldQuantity % QUICK_PRESS_INCREMENT_MULTIPLIER;
                if (!isIncrement) {
                    newQuantity = oldQuantity - remainder;
                } else {
                    newQuantity = oldQuantity + (QUICK_PRESS_INCREMENT_MULTIPLIER - remainder);
                }
            }
        } else {
            newQuantity = oldQuantity + increment;
        }

        int minQuantity = listingStore.getListingDetails().getMinOrderQuantity();
        if (isIncrement && newQuantity < minQuantity) {
            newQuantity = minQuantity;
        }

        if (!isIncrement && newQuantity < minQuantity) {
            newQuantity = 0;
        }
        if (isIncrement) {
            incrementIncQuickPressCount();
        } else {
            incrementDecQuickPressCount();
        }

        return newQuantity;
    }
}
