/*
 * Cycles a text view through a list of hints, each shown in double quotes. After a two-second
 * pause the current hint slides up, the text switches to the next hint, and it slides back in from
 * below. startAnimation arms a main-thread Handler whose runnable starts one animation, and the
 * end of that animation schedules the next, so only one delay or animation is pending at a time.
 * isStarted gates the whole loop and isAnimating blocks overlapping animations; stopAnimation,
 * also run on window detach, clears both and drops the pending delay.
 */
package com.talnorix.app.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.util.List;

public class RollingAnimationTextView extends RobotoRegularTextView {
    private static final long HINT_ANIMATION_DURATION = 300; // ms
    private static final long HINT_DISPLAY_DURATION = 2000; // ms

    private List<String> hintTexts;
    private Handler hintHandler;
    private Runnable hintRunnable;
    /**
     * Index of the shown hint; setHintTexts resets it to 0, and it wraps modulo the list size.
     */
    private int currentHintIndex = 0;
    private boolean isAnimating = false;
    private boolean isStarted = false;

    public RollingAnimationTextView(Context context) {
        super(context);
        init();
    }

    public RollingAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RollingAnimationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        hintHandler = new Handler(Looper.getMainLooper());
        currentHintIndex = 0;
    }

    /**
     * A new non-empty list shows its first hint at once. A null or empty list keeps the current
     * text and makes later start and schedule calls return early.
     */
    public void setHintTexts(List<String> hints) {
        this.hintTexts = hints;

        if (hints != null && !hints.isEmpty()) {
            currentHintIndex = 0;
            updateHintText();
        }
    }

    public void startAnimation() {
        // Refuses a second start while running, so repeated calls don't stack delays.
        if (hintHandler == null || isAnimating || isStarted || hintTexts == null || hintTexts.isEmpty()) {
            return;
        }

        isStarted = true;
        scheduleNextAnimation();
    }

    /**
     * Cancels only the pending delay. An animation already running still finishes, but its end
     * callback sees isStarted false and schedules nothing.
     */
    public void stopAnimation() {
        if (hintHandler != null && hintRunnable != null) {
            hintHandler.removeCallbacks(hintRunnable);
        }
        isAnimating = false;
        isStarted = false;
    }

    public boolean isAnimationRunning() {
        return isStarted;
    }

    private void scheduleNextAnimation() {
        if (hintHandler == null || hintTexts == null || hintTexts.isEmpty()) {
            return;
        }

        if (hintRunnable != null) {
            hintHandler.removeCallbacks(hintRunnable);
        }

        // The isStarted check turns a delay that fires after a stop into a no-op.
        hintRunnable = new Runnable() {
            @Override
            public void run() {
                if (isStarted) {
                    animateToNextHint();
                }
            }
        };

        hintHandler.postDelayed(hintRunnable, HINT_DISPLAY_DURATION);
    }

    private void animateToNextHint() {
        if (isAnimating || hintTexts == null || hintTexts.isEmpty()) {
            return;
        }

        isAnimating = true;

        // Create animator to slide up the current hint
        ObjectAnimator slideUpCurrent = ObjectAnimator.ofFloat(this, "translationY", 0f, -50f);
        slideUpCurrent.setDuration(HINT_ANIMATION_DURATION);

        // When the slide-out ends, the index moves on modulo the list size (three hints go 0, 1,
        // 2, 0), the text is swapped, and the view jumps 50 px below rest and slides back to 0
        // over the same 300 ms.
        slideUpCurrent.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Update to next hint
                currentHintIndex = (currentHintIndex + 1) % hintTexts.size();
                updateHintText();

                // Position new text below the visible area
                setTranslationY(50f);

                // Animate new hint from bottom to center
                ObjectAnimator slideUpNew = ObjectAnimator.ofFloat(RollingAnimationTextView.this, "translationY", 50f, 0f);
                slideUpNew.setDuration(HINT_ANIMATION_DURATION);

                slideUpNew.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing isAnimating before rescheduling lets the next animateToNextHint
                        // get past its guard.
                        isAnimating = false;
                        if (isStarted) {
                            scheduleNextAnimation();
                        }
                    }
                });

                slideUpNew.start();
            }
        });

        slideUpCurrent.start();
    }

    private void updateHintText() {
        // Skips when the index is past the end of the list.
        if (hintTexts != null && currentHintIndex < hintTexts.size()) {
            String hintText = "\"" + hintTexts.get(currentHintIndex) + "\"";
            setText(hintText);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping on detach removes the delayed runnable, so the main-thread Handler stops
        // posting to a view that is no longer attached.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
