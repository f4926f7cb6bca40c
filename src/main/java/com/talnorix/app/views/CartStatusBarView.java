/*
 * LinearLayout that forwards its own visibility changes to one registered listener. The listener
 * is held through a weak reference, so this view does not keep it alive. Changes reported for
 * ancestors are not forwarded.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

public class CartStatusBarView extends LinearLayout {
  private static final String TAG = "CartStatusBarView";

  /**
   * Null until setVisibilityChangeListener runs; each later call replaces the previous listener.
   */
  WeakReference<VisibilityChangeListener> mListener;

  public CartStatusBarView(Context context) {
    super(context);
  }

  public CartStatusBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CartStatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // onVisibilityChanged also fires when an ancestor's visibility changes, with changedView set
    // to that ancestor, so only calls about this view pass.
    if (mListener != null && changedView == this) {
      VisibilityChangeListener visibilityChangeListener = mListener.get();
      // The referent may already have been garbage-collected, in which case the event is dropped
      // silently.
      if (visibilityChangeListener != null) visibilityChangeListener.onVisibilityChanged(visibility);
    }
  }

  public void setVisibilityChangeListener(VisibilityChangeListener listener) {
    mListener = new WeakReference<>(listener);
  }

  public interface VisibilityChangeListener {
    void onVisibilityChanged(int visibility);
  }
}
