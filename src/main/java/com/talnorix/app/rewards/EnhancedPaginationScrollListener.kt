/*
 * Asks for the next page when a downward scroll brings the end of the list within threshold items
 * of the last visible row. Subclasses supply loadMoreItems, isLastPage and isLoading. onScrolled
 * reads positions from the layout manager, then rejects states at the top or with too few items.
 * It then checks the loading and last-page flags and a time throttle, and records the load time
 * before calling loadMoreItems.
 */
package com.talnorix.app.rewards

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EnhancedPaginationScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val threshold: Int = 5,
    private val throttleMs: Long = 1000L,
    private val minItemsBeforeLoad: Int = 10
) : RecyclerView.OnScrollListener() {

    /**
     * Time in milliseconds of the last triggered load. Starting at 0 lets the first load pass the
     * throttle.
     */
    private var lastLoadTime = 0L
    abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

    data class LayoutInfo(
        val visibleItemCount: Int,
        val totalItemCount: Int,
        val firstVisibleItemPosition: Int
    )

    /**
     * Both branches read the same three values. Any other layout manager yields first position -1,
     * which fails validation, so nothing ever loads.
     */
    private fun getLayoutInfo(): LayoutInfo = when (layoutManager) {
        is GridLayoutManager -> LayoutInfo(
            layoutManager.childCount,
            layoutManager.itemCount,
            layoutManager.findFirstVisibleItemPosition()
        )
        is LinearLayoutManager -> LayoutInfo(
            layoutManager.childCount,
            layoutManager.itemCount,
            layoutManager.findFirstVisibleItemPosition()
        )
        else -> LayoutInfo(0, 0, -1)
    }

    /**
     * Blocks loading while the first item is the first one visible, or while the list holds fewer
     * than minItemsBeforeLoad items.
     */
    private fun isValidScrollState(layoutInfo: LayoutInfo): Boolean {
        return layoutInfo.firstVisibleItemPosition >= 0 &&
                layoutInfo.totalItemCount >= minItemsBeforeLoad &&
                layoutInfo.firstVisibleItemPosition != 0
    }

    private fun shouldLoadMore(layoutInfo: LayoutInfo): Boolean {
        if (isLoading() || isLastPage()) {
            return false
        }

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastLoadTime < throttleMs) {
            return false
        }

        // Example: total 40, first visible 30, visible 6 gives 40 - 36 = 4, which is at most 5, so
        // a load is asked for.
        return (layoutInfo.totalItemCount - (layoutInfo.firstVisibleItemPosition + layoutInfo.visibleItemCount)) <= threshold
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Ignores upward scrolls and purely horizontal ones.
        if (dy <= 0) return

        val layoutInfo = getLayoutInfo()
        if (!isValidScrollState(layoutInfo)) return

        if (shouldLoadMore(layoutInfo)) {
            // Stamped before loadMoreItems, so a scroll within throttleMs is blocked even before
            // isLoading turns true.
            lastLoadTime = System.currentTimeMillis()
            loadMoreItems()
        }
    }
}
