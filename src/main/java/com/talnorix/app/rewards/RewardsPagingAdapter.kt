/*
 * Keeps its own list of scratch cards and lays them out as an optional header row, one row per
 * card, and a footer row that is always present. Every position is shifted by the header count.
 * getItemViewType classifies positions by range, and onBindViewHolder dispatches on the holder
 * class, removing the header offset before it indexes the list. submitList replaces the list and
 * redraws everything, while addItems appends and reports only the inserted range.
 */
package com.talnorix.app.rewards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talnorix.app.R
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo
import com.talnorix.app.views.ImpressionRecyclerView.ImpViewHolder
import com.talnorix.app.views.ImpressionRecyclerView.ImpressionAdapter

/**
 * Adapter for [ScratchCardUiInfo] items using [ImpressionAdapter].
 *
 * It renders different view types (header, items and footer) for the RecyclerView.
 * The footer is shown through [RewardsFooterViewHolder].
 *
 * @param listener The [RewardListener] to handle card clicks and interactions.
 * @param showHeaderLayout Flag to determine whether to show the header section.
 */
class RewardsPagingAdapter(
    private val listener: RewardListener,
    private val showHeaderLayout: Boolean = false,

    ) : ImpressionAdapter<ImpViewHolder>() {

    private val items = mutableListOf<ScratchCardUiInfo>()
    private var isLoading = false

    /**
     *ಹೆಡ್ಡರ್ ವ್ಯೂ ಟೈಪ್‌ನ ಕೌಂಟ್.
     * showHeaderLayout true ಆಗಿದ್ದರೆ 1 ಹೆಡ್ಡರ್ ಇರುತ್ತದೆ.
     */
    fun getHeaderViewTypeCount(): Int = if (showHeaderLayout) 1 else 0

    /**
     * ಫೂಟರ್ ವ್ಯೂ ಟೈಪ್‌ನ ಕೌಂಟ್. ಯಾವಾಗಲೂ ಒಂದೇ ಇರುತ್ತದೆ.
     */
    fun getFooterViewTypeCount(): Int = 1

    override fun getItemCount(): Int {
        // For example, with a header and 5 cards there are 7 rows; an empty list still yields 1 or
        // 2 rows.
        return getHeaderViewTypeCount() + items.size + getFooterViewTypeCount()
    }

    /**
     * With a header and 3 cards, itemCount is 5: position 0 is the header, 1 to 3 are cards, and 4
     * is the footer. Without a header, 0 to 2 are cards and 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < getHeaderViewTypeCount() -> ITEM_VIEW_TYPE_HEADER
            position < itemCount - getFooterViewTypeCount() -> ITEM_VIEW_TYPE_ITEM
            else -> ITEM_VIEW_TYPE_FOOTER
        }
    }

    fun getItemViewTypeCount(): Int = items.size

    /**
     * ಹೊಸ ಡೇಟಾವನ್ನು ಸ್ಟಿಕ್ ಲಿಸ್ಟ್‌ಗೆ ಸೇರಿಸುತ್ತದೆ.
     */
    fun addItems(newItems: List<ScratchCardUiInfo>) {
        // New cards go after the header and the existing cards, just before the footer. For
        // example, with a header and 4 cards, adding 3 inserts positions 5 to 7 and pushes the
        // footer to position 8.
        val startIndex = getHeaderViewTypeCount() + items.size
        items.addAll(newItems)
        notifyItemRangeInserted(startIndex, newItems.size)
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }


    fun submitList(newItems: List<ScratchCardUiInfo>) {
        items.clear()
        items.addAll(newItems)
        // The whole list is replaced, so every row is redrawn rather than only the changed ones.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImpViewHolder, position: Int) {
        when (holder) {
            is RewardsHeaderViewHolder -> {
                holder.bind()
            }

            is ScratchedCardViewHolder -> {
                // Converts the adapter position to a list index; the bounds check leaves the
                // holder unbound when the position falls outside the cards.
                val adjustedPosition = position - getHeaderViewTypeCount()
                if (adjustedPosition >= 0 && adjustedPosition < items.size) {
                    holder.bind(items[adjustedPosition], adjustedPosition)
                }
            }

            is RewardsFooterViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImpViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.card_rewards_header, parent, false)
                RewardsHeaderViewHolder(view)
            }

            ITEM_VIEW_TYPE_ITEM -> {
                val view = inflater.inflate(R.layout.card_scratched_card_item, parent, false)
                ScratchedCardViewHolder(view, listener)
            }

            ITEM_VIEW_TYPE_FOOTER -> {
                val view = inflater.inflate(R.layout.card_rewards_footer, parent, false)
                RewardsFooterViewHolder(view, listener)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }


    companion object {
        /**
         * The fragment's span lookup relies on these same values to size header and footer rows.
         */
        const val ITEM_VIEW_TYPE_HEADER = 1
        const val ITEM_VIEW_TYPE_ITEM = 2
        const val ITEM_VIEW_TYPE_FOOTER = 3
    }
}
