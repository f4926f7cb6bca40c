/*
 * Reports a spinner's drop-down opening and closing to a single listener. performClick marks an
 * open as started and calls onSpinnerOpened before the normal click behaviour runs.
 * onWindowFocusChanged calls onSpinnerClosed on the first focus gain after that, then clears the
 * mark, so each click produces at most one close.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that tells a listener when its drop-down opens and closes.
 */
public class CustomSpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }

    private OnSpinnerEventsListener listener;
    /**
     * Set only by performClick, so a focus gain that no click preceded, such as the window first
     * getting focus, reports no close.
     */
    private boolean openInitiated = false;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Set before the listener and super call so that the next focus gain is read as the
        // drop-down closing.
        openInitiated = true;
        if (listener != null) {
            listener.onSpinnerOpened();
        }
        return super.performClick();
    }

    /**
     * The drop-down takes the window focus while open, so regaining it means it was closed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (openInitiated && hasWindowFocus) {
            openInitiated = false;
            if (listener != null) {
                listener.onSpinnerClosed();
            }
        }
    }
}
