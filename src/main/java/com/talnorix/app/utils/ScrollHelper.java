package com.talnorix.app.utils;

import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling a NestedScrollView to one of its descendants.
 */
public class ScrollHelper {

    private ScrollHelper() {
    }

    /**
     * Smooth-scrolls so that the top of the view is at the top of the scroll view.
     */
    public static void scrollToView(NestedScrollView scrollView, View view) {
        int top = 0;
        View current = view;
        while (current != null && current != scrollView) {
            top += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        if (current == scrollView) {
            scrollView.smoothScrollTo(0, top);
        }
    }
}
