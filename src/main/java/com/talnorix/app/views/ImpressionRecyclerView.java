/*
 * Records which adapter positions the user has seen. When the list settles idle, each position
 * from the first to the last visible item whose view passes Utils.shouldViewBeCountedAsVisible
 * goes into the impression set of every ImpressionAdapter bound, either directly or inside a
 * ConcatAdapter. setAdapter accepts only those adapter kinds and caches the LinearLayoutManager
 * that the scroll, impression and hint methods read, so a layout manager must be set before the
 * adapter. Fragment lifecycle calls pass a visibility hint to each visible ImpViewHolder, and
 * touch interception gives way to a nested list that is being dragged.
 */
package com.talnorix.app.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ImpressionRecyclerView extends RecyclerView {
    private static final String TAG = "ImpressionRecyclerView";

    /**
     * Cached by setAdapter from getLayoutManager() and null until then, which the idle and hint
     * paths check before use. It must be a LinearLayoutManager or the cast in setAdapter throws.
     */
    private LinearLayoutManager layoutManager;

    private OnScrollStateChange onScrollStateChange;

    /**
     * Switched by disableImpression and enableImpression; while false, idle scrolls record
     * nothing.
     */
    private boolean isImpressionEnabled = true;

    /**
     * Previous first and last visible positions used by triggerOnScrolled. The first starts at 0
     * and the last at -1, because only the second declarator has an initializer.
     */
    private int prevFirstVisibleItemPos, prevLastVisibleItemPos = -1;
    /**
     * Gates the nested-list check in onInterceptTouchEvent.
     */
    private boolean isHorizontalScrollEnabled = true;

    public ImpressionRecyclerView(Context context) {
        super(context);
    }

    public ImpressionRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImpressionRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollStateChanged(int newState) {
        super.onScrollStateChanged(newState);
        switch (newState) {
            case SCROLL_STATE_IDLE:
                // Only SCROLL_STATE_IDLE does work: once the list settles, the current first and
                // last visible positions go to triggerImpression.
                if (layoutManager != null && isImpressionEnabled && getAdapter() != null) {
                    triggerImpression(newState, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }
                break;
        }
    }

    /**
     * Runs the same idle impression pass without a real scroll; unlike onScrollStateChanged it
     * skips super and the adapter null check, and a null adapter fails both instanceof tests in
     * triggerImpression anyway.
     */
    public void onFakeScrollStateChanged(int newState) {
        switch (newState) {
            case SCROLL_STATE_IDLE:
                if (isImpressionEnabled && layoutManager != null) {
                    triggerImpression(newState, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }
                break;
        }
    }

    public boolean onParentScrollStateChanged(int newState) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // During a move, if the child under the finger holds a cards_list RecyclerView that is
        // being dragged, this returns false so this list does not take the gesture from the nested
        // one; otherwise default interception applies.
        if (e.getAction() == MotionEvent.ACTION_MOVE && isHorizontalScrollEnabled) {
            View child = findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                RecyclerView embeddedRVs = child.findViewById(R.id.cards_list);
                if (embeddedRVs != null && embeddedRVs.getScrollState() == SCROLL_STATE_DRAGGING)
                    return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Sends the visible range to each ImpressionAdapter: a ConcatAdapter has every child visited,
     * otherwise the bound adapter is used. Impression must be enabled and the state IDLE or
     * DRAGGING. Positions are this list's own, so with a ConcatAdapter every child receives the
     * same overall positions, not positions local to that child.
     */
    private void triggerImpression(int scrollState, int start, int end) {
        if (getAdapter() instanceof ConcatAdapter) {
            ConcatAdapter adapter = ((ConcatAdapter) getAdapter());
            List<? extends Adapter<? extends ViewHolder>> adapterList = adapter.getAdapters();
            for (Adapter<? extends ViewHolder> recycleAdapter : adapterList) {
                if (recycleAdapter instanceof ImpressionAdapter) {
                    if (isImpressionEnabled && (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_DRAGGING))
                        handleImpression((ImpressionAdapter<?>) recycleAdapter, start, end);
                }
            }
        } else if (getAdapter() instanceof ImpressionAdapter) {
            if (isImpressionEnabled && (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_DRAGGING))
                handleImpression((ImpressionAdapter<?>) getAdapter(), start, end);
        }
    }

    /**
     * Reports a direction once a settled scroll has changed the visible range. If neither end
     * grew, it reports RIGHT or DOWN by orientation, else LEFT or UP. Example: previous 3..7 and
     * now 1..5 gives 3 ≥ 1 and 7 ≥ 5, so DOWN on a vertical list. The stored positions update on
     * every idle call that has a listener.
     */
    private void triggerOnScrolled(int scrollState, int firstVisibleItemPos, int lastVisibleItemPos) {
        if (onScrollStateChange != null && scrollState == SCROLL_STATE_IDLE) {
            if (firstVisibleItemPos != prevFirstVisibleItemPos || lastVisibleItemPos != prevLastVisibleItemPos) {
                ImpressionAdapter adapter = (ImpressionAdapter) getAdapter();
                boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
                if (prevFirstVisibleItemPos >= firstVisibleItemPos && prevLastVisibleItemPos >= lastVisibleItemPos) {
                    onScrollStateChange.onScrolled(horizontal ? Direction.DIRECTION_RIGHT : Direction.DIRECTION_DOWN, adapter);
                } else {
                    onScrollStateChange.onScrolled(horizontal ? Direction.DIRECTION_LEFT : Direction.DIRECTION_UP, adapter);
                }
            }
            prevFirstVisibleItemPos = firstVisibleItemPos;
            prevLastVisibleItemPos = lastVisibleItemPos;
        }
    }

    /**
     * Walks start..end inclusive and skips positions with no laid-out view. Each visible one is
     * added to the adapter's set, where repeats from earlier passes collapse. A start greater than
     * end records nothing.
     */
    private void handleImpression(ImpressionAdapter<?> adapter, int start, int end) {
        if (start <= end) {
            int firstInComplete = start;
            int lastInComplete = end;
            while (firstInComplete <= lastInComplete) {
                View itemView = layoutManager.findViewByPosition(firstInComplete);
                if (itemView != null) {
                    if (Utils.shouldViewBeCountedAsVisible(itemView)) {
                        adapter.getImpressionSet().add(firstInComplete);
                    }
                }
                firstInComplete++;
            }
        }
    }

    /**
     * Listener used by triggerOnScrolled; null turns direction reports off.
     */
    public void setOnScrollStateChangeListener(OnScrollStateChange onScrollStateChange) {
        this.onScrollStateChange = onScrollStateChange;
    }

    /**
     * Accepts a ConcatAdapter only if every child is an ImpressionAdapter, or else a lone
     * ImpressionAdapter. Anything else, null included, throws IllegalStateException before the
     * adapter is set.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter instanceof ConcatAdapter) {
            ConcatAdapter concatAdapter = (ConcatAdapter) adapter;
            List<? extends Adapter<? extends ViewHolder>> adapters = concatAdapter.getAdapters();
            for (Adapter<? extends ViewHolder> recycleAdapter : adapters) {
                if (!(recycleAdapter instanceof ImpressionAdapter)) {
                    throw new IllegalStateException("All adapters in ConcatAdapter must be instances of ImpressionAdapter.");
                }
            }
            super.setAdapter(concatAdapter);
        } else if (adapter instanceof ImpressionAdapter) {
            super.setAdapter(adapter);
            // For a lone adapter, the layout-manager state held by the adapter is restored right
            // after binding, so the scroll position carries over when the adapter is set again.
            ImpressionAdapter<?> impressionAdapter = (ImpressionAdapter<?>) adapter;
            //noinspection ConstantConditions
            getLayoutManager().onRestoreInstanceState(impressionAdapter.getState());
            layoutManager = (LinearLayoutManager) getLayoutManager();
        } else {
            throw new IllegalStateException("Adapter must be an instance of ImpressionAdapter or ConcatAdapter containing ImpressionAdapters.");
        }
        // Cached for both accepted kinds, including ConcatAdapter, which skips the state restore
        // above.
        layoutManager = (LinearLayoutManager) getLayoutManager();
    }

    /**
     * Becoming visible or resuming sets the hint true on visible holders, while becoming invisible
     * or pausing sets it false; the start, stop, view-state-restored and destroy-view hooks do
     * nothing.
     */
    public void onFragmentVisibleToUser() {
        setUserVisibleHintToViewHolders(true);
    }

    public void onFragmentInvisibleToUser() {
        setUserVisibleHintToViewHolders(false);
    }

    public void onFragmentStart() {
    }

    public void onFragmentStop() {
    }

    public void onFragmentPause() {
        setUserVisibleHintToViewHolders(false);
    }

    public void onFragmentResume() {
        setUserVisibleHintToViewHolders(true);
    }

    public void onFragmentViewStateRestored() {
    }

    public void onFragmentDestroyView() {
    }

    /**
     * Passes the hint to each holder from the first to the last visible position. It returns early
     * when the layout manager is unset or both positions are -1, meaning nothing is laid out.
     * Positions without a holder are skipped, and every holder must be an ImpViewHolder or the
     * cast throws.
     */
    private void setUserVisibleHintToViewHolders(boolean visible) {
        if (layoutManager == null)
            return;
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        if (start == end && start == -1)
            return;
        while (start <= end) {
            ImpViewHolder holder = (ImpViewHolder) findViewHolderForAdapterPosition(start);
            if (holder != null)
                holder.setUserVisibleHint(visible);
            start++;
        }
    }

    public void disableImpression() {
        isImpressionEnabled = false;
    }

    public void enableImpression() {
        isImpressionEnabled = true;
    }

    /**
     * Receives one of the Direction strings and the adapter cast from getAdapter().
     */
    public interface OnScrollStateChange {
        void onScrolled(@Direction String direction, ImpressionAdapter adapter);
    }

    @StringDef({Direction.DIRECTION_UP, Direction.DIRECTION_RIGHT, Direction.DIRECTION_DOWN, Direction.DIRECTION_LEFT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
        String DIRECTION_UP = "UP";
        String DIRECTION_RIGHT = "RIGHT";
        String DIRECTION_DOWN = "DOWN";
        String DIRECTION_LEFT = "LEFT";
    }

    /**
     * Adapter base that owns the impression set and a saved layout-manager state, and passes
     * attach, detach, recycle and failed-recycle callbacks on to its ImpViewHolder.
     */
    public static abstract class ImpressionAdapter<VH extends ImpViewHolder> extends RecyclerView.Adapter<VH> {

        /**
         * Seen positions in insertion order. handleImpression fills the set, clearImpressions
         * empties it, and itemRemovedAt renumbers it.
         */
        private Set<Integer> impressionSet = new LinkedHashSet<>();

        /**
         * Layout-manager state stored through setState and read by setAdapter when a lone adapter
         * is bound.
         */
        private Parcelable state;

        public void clearImpressions() {
            impressionSet.clear();
        }

        @NonNull
        public Set<Integer> getImpressionSet() {
            return impressionSet;
        }

        public Parcelable getState() {
            return state;
        }

        public void setState(Parcelable value) {
            state = value;
        }

        /**
         * Keeps recorded positions in line after a removal: it drops the removed position and
         * shifts every higher one down by one, keeping order. Example: {2, 5, 7} with removal at 5
         * becomes {2, 6}.
         */
        public void itemRemovedAt(int position) {
            impressionSet.remove(position);
            List<Integer> copyWithoutRemoved = new ArrayList<>();
            for (Integer impressionIndex : impressionSet) {
                if (impressionIndex > position)
                    copyWithoutRemoved.add(impressionIndex - 1);
                else
                    copyWithoutRemoved.add(impressionIndex);
            }
            // Rebuilt from a copy because changing a set while iterating it throws
            // ConcurrentModificationException.
            impressionSet.clear();
            impressionSet.addAll(copyWithoutRemoved);
        }

        /**
         * RecyclerView asks this when transient state blocked recycling; the holder decides the
         * answer.
         */
        @Override
        public boolean onFailedToRecycleView(@NonNull VH holder) {
            return holder.onViewFailedToRecycled();
        }

        @Override
        public void onViewAttachedToWindow(@NonNull VH holder) {
            super.onViewAttachedToWindow(holder);
            holder.onViewAttachedToWindow();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull VH holder) {
            super.onViewDetachedFromWindow(holder);
            holder.onViewDetachedFromWindow();
        }

        @Override
        public void onViewRecycled(@NonNull VH holder) {
            super.onViewRecycled(holder);
            holder.onViewRecycled();
        }
    }

    /**
     * Holder base that binds ButterKnife fields to its item view at construction and offers empty
     * hooks, which ImpressionAdapter and the list's hint pass call.
     */
    public static class ImpViewHolder extends RecyclerView.ViewHolder {

        public ImpViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void setUserVisibleHint(boolean visible) {
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /**
         * Returns true if the holder should be recycled even though recycling failed; false by default.
         */
        public boolean onViewFailedToRecycled() {
            return false;
        }

        public void onViewAttachedToWindow() {
        }

        public void onViewRecycled() {
        }

        public void onViewDetachedFromWindow() {
        }
    }
}
