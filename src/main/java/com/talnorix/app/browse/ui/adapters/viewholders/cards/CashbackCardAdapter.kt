/*
 * Adapts a fixed list of cashback offer cards to a RecyclerView. Each item shows an offer image,
 * header, description, claimed value, optional badges and a claim button. onBindViewHolder hands
 * the card at each position to the holder's bind, which fills every view and wires the click. A
 * claim click reveals the claimed views on that item, then reports the card through onCardClick.
 * The list itself is never modified here.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.browse.models.AvailableOfferCardView
import com.talnorix.app.databinding.CashbackCardItemBinding
import com.talnorix.app.utils.imageloader.JtImageLoader

class CashbackCardAdapter(
    private val cashbackCards: List<AvailableOfferCardView>,
    private val onCardClick: (AvailableOfferCardView) -> Unit
) : RecyclerView.Adapter<CashbackCardAdapter.CashbackCardViewHolder>() {

    /**
     * The holder is an inner class so bind can call the adapter's onCardClick.
     */
    inner class CashbackCardViewHolder(private val binding: CashbackCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(card: AvailableOfferCardView) {
            JtImageLoader.with(binding.productImage.context).load(card.getOfferImageUrl()).transform(1)
                .into(binding.productImage)
            binding.cardHeader.text = card.getClaimedOfferText()
            binding.cardSubheader.text = card.getOfferDescription()
            binding.claimButton.text = card.getCtaText()
            // This is hidden again on every bind because a recycled holder may still show the
            // claimed layout revealed by an earlier click.
            binding.nowClaimedLayout.visibility = View.GONE
            binding.amountClaimedText.text = card.getClaimedOfferValue()
            // Both badges load the same label URL. With an empty URL, badge turns INVISIBLE and
            // keeps its space, while claimedBadge turns GONE and collapses.
            if (card.getLabelUrl().isNotEmpty()) {
                binding.badge.visibility = View.VISIBLE
                binding.claimedBadge.visibility = View.VISIBLE
                JtImageLoader.with(binding.badge.context).load(card.getLabelUrl()).transform(1)
                    .into(binding.badge)
                JtImageLoader.with(binding.claimedBadge.context).load(card.getLabelUrl()).transform(1)
                    .into(binding.claimedBadge)


            } else {
                binding.badge.visibility = View.INVISIBLE
                binding.claimedBadge.visibility = View.GONE
            }

            // The listener is replaced on each bind and captures the current card, so a recycled
            // holder reports the card it now shows.
            binding.claimButton.setOnClickListener {
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.nowClaimedLayout.visibility = View.VISIBLE
                onCardClick(card)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashbackCardViewHolder {
        val binding =
            CashbackCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashbackCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CashbackCardViewHolder, position: Int) {
        // RecyclerView passes positions below getItemCount, which is the list size.
        holder.bind(cashbackCards[position])
    }

    override fun getItemCount(): Int = cashbackCards.size
}
