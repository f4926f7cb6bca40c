/*
 * ViewPager whose touch interception never throws: an IllegalArgumentException from the standard
 * logic is swallowed and reported as no interception.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

  private static final String TAG = "HackyViewPager";

  public HackyViewPager(Context context) {
    super(context);
  }

  public HackyViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    try {
      // During a fake drag the pager never intercepts, leaving touches to its children.
      return !isFakeDragging() && super.onInterceptTouchEvent(ev);
    } catch (IllegalArgumentException ex) {
      return false;
    }
  }
}
