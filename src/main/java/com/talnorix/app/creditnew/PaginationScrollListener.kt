/*
 * Calls loadMoreItems whenever a scroll leaves the end of the list in view, unless the subclass
 * reports that a load is running or the last page is reached.
 */
package com.talnorix.app.creditnew

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // The subclass must report isLoading as true while a page loads, or every scroll event
        // near the end triggers another load.
        if (!isLoading && !isLastPage) {
            // With 5 visible children starting at position 15 of 20 items, 5 + 15 = 20 >= 20 and a
            // load starts; the second check skips the -1 position returned when nothing is
            // visible.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()
    abstract val isLastPage: Boolean
    abstract val isLoading: Boolean
}
