/*
 * Gives a ViewPager a height taken from its tallest attached page when the parent does not fix the
 * height, and advances it on a timer. scheduleAutoScroll posts autoScrollRunnable on the view's
 * handler; the runnable reposts itself after each step, so the loop keeps running until
 * removeAutoScrollRunnable or another scheduleAutoScroll call removes it.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager as high as its tallest page (when its height is not fixed) that moves to the next
 * page every few seconds while scheduled, going back to the first after the last.
 */
public class ViewPagerWithWrapHeightWithAutoScroll extends ViewPager {

    private static final long AUTO_SCROLL_INTERVAL_MS = 4000;

    /**
     * Moves one page forward, wrapping with modulo: with 3 pages, item 2 goes to (2 + 1) % 3 = 0.
     * With no adapter or a single page it skips the move but still reposts itself, so scrolling
     * starts once pages appear.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, AUTO_SCROLL_INTERVAL_MS);
        }
    };

    public ViewPagerWithWrapHeightWithAutoScroll(Context context) {
        super(context);
    }

    public ViewPagerWithWrapHeightWithAutoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each attached child is measured at the width less horizontal padding and at unlimited
        // height. The tallest result plus vertical padding becomes an exact height. For example,
        // pages of 120 and 180 px with 8 px padding top and bottom give 196 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                    MeasureSpec.getMode(widthMeasureSpec));
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Starts (or restarts) the timer for the next page.
     */
    public void scheduleAutoScroll() {
        // Removing first keeps at most one callback pending, so repeated calls restart the delay
        // instead of stacking extra page steps.
        removeCallbacks(autoScrollRunnable);
        postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL_MS);
    }

    public void removeAutoScrollRunnable() {
        removeCallbacks(autoScrollRunnable);
    }
}
