/*
 * Horizontal card row inside a browse group that can stay collapsed until the user scrolls it into
 * the upper part of the screen. When the row is auto-expandable and no session flag is set,
 * setAdapter withholds the adapter. After the first layout it registers one lazily created scroll
 * listener on the RecyclerView two levels up. When the main vertical list scrolls the row above
 * 70% of screen height, a session-wide flag is set, the row is rebound and the listener removed.
 * Any later setAdapter then attaches the adapter, logs an analytics event, adjusts the padding and
 * schedules an impression. Rows that are not auto-expandable attach at once.
 */
package com.talnorix.app.browse.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.browse.ui.adapters.CardRecyclerViewAdapter;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.SessionManager;
import com.talnorix.app.utils.DisplayUtils;
import com.talnorix.app.utils.WeakHandler;
import com.talnorix.app.views.ImpressionRecyclerView;

public class GroupHorizontalRecyclerView extends ImpressionRecyclerView {
    private static final String EXPANDED_KEY = "expandedKey";
    private static final String TAG = "GroupHorizontalRecyclerView";

    /**
     * Created once and reused, so the same instance can be both added to and removed from the
     * parent list.
     */
    private RecyclerView.OnScrollListener parentOnScrolledListener;

    /**
     * Set from the styled attribute only in the two- and three-argument constructors. The
     * one-argument constructor leaves it false unless setAutoExpandable is called.
     */
    boolean isAutoExpandable = false;
    /**
     * Assigned even when the adapter is withheld from super, so it can be set while getAdapter()
     * is still null.
     */
    private CardRecyclerViewAdapter adapter;
    /**
     * Reused buffer for getLocationOnScreen, filled with x then y on each parent scroll.
     */
    int posOnScreen[] = new int[2];

    public GroupHorizontalRecyclerView(Context context) {
        super(context);
    }

    public GroupHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GroupHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * These static forwarders reach private instance methods. They are called from the
     * global-layout listener, the delayed runnable and onParentScroll.
     */
    public static RecyclerView.OnScrollListener parentScrollListenerOf(GroupHorizontalRecyclerView instance) {
        return instance.getParentOnScrolledListener();
    }

    public static void removeParentScrollListenerOf(GroupHorizontalRecyclerView instance) {
        instance.removeOnScrollListenerToParent();
    }

    public static void triggerImpressionOf(GroupHorizontalRecyclerView instance) {
        instance.triggerImpression();
    }

    private RecyclerView.OnScrollListener getParentOnScrolledListener() {
        if (parentOnScrolledListener == null) {
            parentOnScrolledListener =
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            onParentScroll(recyclerView);
                        }
                    };
        }
        return parentOnScrolledListener;
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Reads the first attribute of the styleable array by index and defaults to false.
        // Recycling in finally releases the array even if the read throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GroupHorizontalRecyclerView, 0, 0);
        try {
            isAutoExpandable = typedArray.getBoolean(0, false);
        } finally {
            typedArray.recycle();
        }
    }

    private void modifyLayoutParams() {
        if (!isAutoExpandable()) {
            //return of no need to auto expand
            return;
        }
        // Only the bottom padding changes. It becomes the 6sdp dimension, truncated to whole
        // pixels, and the other three sides keep their current values.
        int paddingBottom = (int) getResources().getDimension(R.dimen._6sdp);
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        int paddingTop = getPaddingTop();
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    private void onParentScroll(RecyclerView recyclerView) {
        // Only scrolls of the main vertical list count, and only while this row is auto-expandable
        // and still has no attached adapter.
        if (recyclerView instanceof MainVerticalRecyclerView) {
            if (isAutoExpandable && isNotCurrentlyExpanded()) {
                //need to check if I need to show or not
                //if below 70% of screen then I will show
                getLocationOnScreen(posOnScreen);
                int screenHeight = DisplayUtils.getScreenHeightUsingDisplayMetrics();
                // posOnScreen[1] is the top edge in screen pixels. On a 2000 px screen the
                // threshold is 1400, so a top at 1350 expands the row while one at 1500 waits for
                // more scrolling.
                if (posOnScreen[1] <= screenHeight * 0.7) {
                    //The view position is in the 70% of the screen
                    SessionManager.getInstance().putSessionObject(EXPANDED_KEY, true);
                    ((MainVerticalRecyclerView) recyclerView).itemChanged((ViewGroup) getParent());
                    // The session flag just set makes every auto-expandable row expand on its next
                    // setAdapter. Once the main list has been asked to rebind the row, the
                    // listener is dropped so this row stops checking.
                    removeParentScrollListenerOf(this);
                }
            }
        }
    }

    private void removeOnScrollListenerToParent() {
        // Expects this view inside a row ViewGroup whose parent is the list, and getParent() must
        // be non-null here.
        ViewParent parent = getParent().getParent();
        if (parent != null && parent instanceof RecyclerView) {
            RecyclerView.OnScrollListener listener = getParentOnScrolledListener();
            ((RecyclerView) parent).removeOnScrollListener(listener);
        }
    }

    private void setOnScrollListenerToParent() {
        // Called only from the collapsed auto-expandable branch of setAdapter, where this
        // condition holds.
        if (!isAutoExpandable() || isNotCurrentlyExpanded()) {
            //I only listen to parent for non-expanded items only for auto expandable
            //I listen for all non-auto expandable items
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener runs once. It waits for the first layout so the parent chain is
                    // attached before the grandparent is looked up.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewParent parent = getParent().getParent();
                    if (parent != null && parent instanceof RecyclerView) {
                        // Removing before adding keeps the shared listener registered at most once
                        // when setAdapter runs again on the same view.
                        RecyclerView.OnScrollListener listener = GroupHorizontalRecyclerView.parentScrollListenerOf(GroupHorizontalRecyclerView.this);
                        ((RecyclerView) parent).removeOnScrollListener(listener);
                        ((RecyclerView) parent).addOnScrollListener(listener);
                    }
                }
            });
        }
    }

    private boolean shouldExpand() {
        Object isExpanded = SessionManager.getInstance().getSessionObject(EXPANDED_KEY);
        // A missing flag counts as not expanded. Once put to true it stays true for the session,
        // since nothing in this class clears it.
        return isExpanded != null && (Boolean) isExpanded;
    }

    private void triggerImpression() {
        if (getAdapter() == null)
            return; //don't do if no adapter set
        // Replays an idle state through the inherited fake-scroll handler.
        onFakeScrollStateChanged(SCROLL_STATE_IDLE);
    }

    public boolean isAutoExpandable() {
        return isAutoExpandable;
    }

    public void setAutoExpandable(boolean autoExpandable) {
        isAutoExpandable = autoExpandable;
    }

    public boolean isNotCurrentlyExpanded() {
        // Collapsed means no adapter is attached to the RecyclerView; the stored adapter field is
        // not consulted.
        boolean notExpanded = getAdapter() == null;
        return notExpanded;
    }

    @Override
    public boolean onParentScrollStateChanged(int newState) {
        // Unlike the grid and vertical lists, this ignores the parent's state and always replays
        // idle, and only once an adapter is attached.
        triggerImpression();
        return super.onParentScrollStateChanged(newState);
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {

        // The type check comes first, so a wrong or null adapter throws before any state changes.
        if (adapter instanceof CardRecyclerViewAdapter) {
            this.adapter = (CardRecyclerViewAdapter) adapter;
        } else {
            throw new IllegalArgumentException("Adapter should be an instance of CardRecyclerViewAdapter");
        }

        if (!isAutoExpandable) {
            //simply set adapater
            super.setAdapter(adapter);
        } else {
            //autoExpandable
            if (shouldExpand()) {
                // The adapter is attached only when the session flag is already true.
                super.setAdapter(adapter);

                // Analytics Event
                AnalyticsEvent.create(Event.ON_BROWSE_GROUP_EXPANDED)
                        .build()
                        .dispatch();

                modifyLayoutParams();
                // triggerImpression returns early without an adapter, so the delayed call runs
                // after super.setAdapter has attached one.
                new WeakHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        triggerImpressionOf(GroupHorizontalRecyclerView.this);
                    }
                }, Constants.IMPRESSION_DELAY_TIME);
            } else {
                // The adapter is withheld from super. getAdapter() stays null, so
                // isNotCurrentlyExpanded stays true until the row expands.
                setOnScrollListenerToParent();
            }
        }
    }

}
