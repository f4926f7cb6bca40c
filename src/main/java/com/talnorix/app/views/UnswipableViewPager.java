/*
 * Keeps a ViewPager from reacting to touches, so its page changes only through setCurrentItem
 * calls; its constructors only pass through.
 */
package com.talnorix.app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only from code (tabs), never by swiping.
 */
public class UnswipableViewPager extends ViewPager {

    public UnswipableViewPager(Context context) {
        super(context);
    }

    public UnswipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch with the pages, so their own clicks and scrolls
        // still work.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming nothing means ViewPager's drag and fling handling never runs.
        return false;
    }
}
