/*
 * Shows a fixed list of scratch cards as rows of an impression-tracking RecyclerView. Each row is
 * inflated from the scratched-card layout into a ScratchedCardViewHolder that shares one
 * RewardListener.
 */
package com.talnorix.app.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnorix.app.R
import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo
import com.talnorix.app.views.ImpressionRecyclerView

class EarnedRewardsAdapter(
    private val scratchCards: List<ScratchCardUiInfo>,
    private val listener: RewardListener
) : ImpressionRecyclerView.ImpressionAdapter<ScratchedCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScratchedCardViewHolder {
        return ScratchedCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.card_scratched_card_item,
                parent,
                false
            ), listener
        )
    }

    override fun onBindViewHolder(holder: ScratchedCardViewHolder, position: Int) {
        // Skips binding when the position is past the end of the list, so the holder keeps
        // whatever it showed before.
        if (position >= scratchCards.size) return

        holder.bind(
            scratchCards[position], position
        )
    }

    override fun getItemCount(): Int {
        return scratchCards.size
    }
}
