/*
 * Outer vertical list of browse and product pages that relays its scroll states into the nested
 * lists of visible rows. On idle or dragging, for three adapter types, it finds the first
 * ImpressionRecyclerView among each row's direct children and forwards the state. It rebinds the
 * row when that child returns true. It intercepts touches only for gestures it judges vertical,
 * and can smooth-scroll a row to the top at a slowed speed.
 */
package com.talnorix.app.browse.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.browse.ui.adapters.GroupRecyclerViewAdapter;
import com.talnorix.app.products.details.adapters.ProductPageAdapter;
import com.talnorix.app.views.ImpressionRecyclerView;

public class MainVerticalRecyclerView extends ImpressionRecyclerView {


    private GestureDetector mGestureDetector;
    /**
     * Field initializers run after the super constructor, so getContext() is already set. One
     * scroller instance is reused by every smoothScrollTo call.
     */
    private RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {

        //This controls the direction in which smoothScroll looks
        //for your view
        @Override
        public int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }

        //This returns the milliseconds it takes to
        //scroll one pixel.
        @Override
        public float calculateSpeedPerPixel
        (DisplayMetrics displayMetrics) {
            // Scaling milliseconds per pixel by 5 makes scrolls five times slower. A base of 0.1
            // ms/px becomes 0.5, so 1000 px takes 500 ms instead of 100.
            return super.calculateSpeedPerPixel(displayMetrics) * 5;
        }
    };

    public MainVerticalRecyclerView(Context context) {
        super(context);
        initListener();
    }

    public MainVerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    public MainVerticalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListener();
    }

    /**
     * Every constructor calls this, so the detector exists before any touch reaches
     * onInterceptTouchEvent.
     */
    private void initListener() {
        mGestureDetector = new GestureDetector(getContext(), new YScrollDetector());
    }

    public void itemChanged(final View root) {
        // A root that is not bound to an adapter position is ignored.
        if (root != null && getChildAdapterPosition(root) != NO_POSITION) {
            // Posting moves the notify out of the current scroll or layout pass, where
            // RecyclerView rejects adapter change notifications.
            post(new Runnable() {
                @Override
                public void run() {
                    // The position is read again because the row may be recycled or detached
                    // before the runnable runs.
                    int position = getChildAdapterPosition(root);
                    if (position != NO_POSITION) {
                        getAdapter().notifyItemChanged(position);
                    }
                }
            });
        }
    }

    @Override
    public void onFakeScrollStateChanged(int newState) {
        // Fake state changes on this list follow the same path as real ones, so they also fan out
        // to the rows.
        onScrollStateChanged(newState);
    }

    /**
     * Intercepts only when RecyclerView itself would and the detector sees a mainly vertical
     * scroll. Because && short-circuits, the detector receives only events that super already
     * intercepts.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        //True if we are interested in the gesture.
        return super.onInterceptTouchEvent(e) && mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int newState) {
        // Other adapters, or none, skip the relay, but super still receives the state.
        if (getAdapter() instanceof GroupRecyclerViewAdapter || getAdapter() instanceof ProductPageAdapter || getAdapter() instanceof com.talnorix.app.productsv2.details.adapters.ProductPageAdapter) {
            // Settling is not relayed.
            if (newState == SCROLL_STATE_IDLE || newState == SCROLL_STATE_DRAGGING) {
                int childCount = getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View root = getChildAt(i);
                    if (root instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) root;
                        int innerChildCount = group.getChildCount();
                        for (int j = 0; j < innerChildCount; j++) {
                            View innerChild = group.getChildAt(j);
                            if (innerChild instanceof ImpressionRecyclerView) {
                                if (((ImpressionRecyclerView) innerChild).onParentScrollStateChanged(newState)) {
                                    itemChanged(root);
                                }
                                // Only the first nested ImpressionRecyclerView among a row's
                                // direct children is told; deeper descendants are not searched.
                                break;
                            }
                        }
                    }
                }
            }
        }
        super.onScrollStateChanged(newState);
    }

    public void smoothScrollTo(View view) {
        //This will direct smoothScroller to the position
        //of the View that was just added.
        int position = getChildAdapterPosition(view);
        // Views without an adapter position are ignored, and a layout manager must be set.
        if(position != NO_POSITION) {
            smoothScroller.setTargetPosition(position);
            getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    public class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A scroll is vertical only when |distanceY| exceeds |distanceX|. Distances of 12 and
            // 5 count as vertical, and equal distances count as horizontal.
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                return true; //Y Axis scroll
            }
            return false; //X axis scroll
        }
    }
}
