/*
 * Shows a card with a horizontal row of available cashback offers above a vertical list of claimed
 * ones. bind fills both lists from the browse node, and each adapter reads its list by reference,
 * so the holder must change a list before notifying its adapter. Tapping an offer starts an
 * animation toward the claimed list, reports an analytics event and registers the offer with the
 * cart's cashback handler. When the animation ends, the card moves from the available list to the
 * claimed one and the total is recomputed. The node's layout type chooses between the
 * available-offers section and a view-all section.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.CartProperties
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.browse.models.AppliedOfferItemView
import com.talnorix.app.browse.models.AvailableOfferCardView
import com.talnorix.app.browse.models.BrowseNodeModel
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.BaseCardViewHolder
import com.talnorix.app.browse.ui.adapters.viewholders.cards.core.CardListener
import com.talnorix.app.cart.infra.CartManager
import com.talnorix.app.cart.infra.CashbackOffersHandler
import com.talnorix.app.databinding.CashbackCardLayoutBinding
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class CashbackCardLayout private constructor(
    view: View,
    listener: CardListener
) : BaseCardViewHolder(view, listener) {

    companion object {
        /**
         * Inflates without attaching to the group, because RecyclerView attaches the item itself;
         * only the root is passed on, and the constructor binds that root again.
         */
        fun from(group: ViewGroup?, listener: CardListener): CashbackCardLayout {
            val binding = CashbackCardLayoutBinding.inflate(
                LayoutInflater.from(group?.context),
                group,
                false
            )
            return CashbackCardLayout(binding.root, listener)
        }
    }

    /**
     * Property initializers and the init block run in declaration order, so binding and both lists
     * exist before init builds the adapters around them.
     */
    private val binding: CashbackCardLayoutBinding = CashbackCardLayoutBinding.bind(view)
    /**
     * Owned by this holder and shared by reference with cashbackCardAdapter, so every change must
     * be followed by the matching notify call.
     */
    private val cashbackCards: MutableList<AvailableOfferCardView> = mutableListOf()
    /**
     * Shared the same way with claimedCashbackAdapter.
     */
    private val claimedCashback: MutableList<AppliedOfferItemView> = mutableListOf()
    /**
     * Assigned in init, so bind and the animation callback can rely on both adapters.
     */
    private lateinit var cashbackCardAdapter: CashbackCardAdapter
    private lateinit var claimedCashbackAdapter: ClaimedCashbackAdapter

    private val cashbackOffersHandler: CashbackOffersHandler = CartManager.getInstance().cashbackOffersHandler

    init {
        setupHorizontalRecyclerView()
        setupVerticalRecyclerView()
    }

    /**
     * Moves a card only if it is still in cashbackCards and has a bound view holder; otherwise the
     * method returns and both lists stay unchanged.
     */
    private fun animateCardToClaimedList(cashbackCard: AvailableOfferCardView) {
        val cashbackCardPosition = cashbackCards.indexOf(cashbackCard)
        if (cashbackCardPosition == -1) return

        val cardViewHolder: RecyclerView.ViewHolder? =
            binding.cardsList.findViewHolderForAdapterPosition(cashbackCardPosition)
        if (cardViewHolder != null) {
            val itemView = cardViewHolder.itemView

            val startX = itemView.x
            val startY = itemView.y

            // Translations are offsets from the layout position, so -startX ends at the list's
            // left edge and -12 - startY ends 12 pixels above its top; a card at x=300, y=8 gets
            // translationX -300 and translationY -20.
            val endX = 0f - startX
            val endY = -12f - startY

            val scaleX = ObjectAnimator.ofFloat(itemView, "scaleX", 0.5f)
            val scaleY = ObjectAnimator.ofFloat(itemView, "scaleY", 0.5f)
            val translationX = ObjectAnimator.ofFloat(itemView, "translationX", endX)
            val translationY = ObjectAnimator.ofFloat(itemView, "translationY", endY)
            val alphaOut = ObjectAnimator.ofFloat(itemView, "alpha", 0f)

            val animatorSet = AnimatorSet().apply {
                playTogether(scaleX, scaleY, translationX, translationY, alphaOut)
                duration = 1000
            }

            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Posting runs the list changes on the view's main-thread queue, after the
                    // animator's end callback returns.
                    itemView.post {
                        synchronized(this@CashbackCardLayout) {
                            // The index is looked up again because bind or an earlier claim may
                            // have changed cashbackCards during the one-second animation; if the
                            // card is gone, no claim is added.
                            val selectedCashbackIndex = cashbackCards.indexOf(cashbackCard)
                            if (selectedCashbackIndex != -1) {
                                // A card without an applied-offer view gives a null numeric value
                                // and an empty icon URL, and the empty URL hides the icon in the
                                // claimed row.
                                val claim = AppliedOfferItemView(
                                    cashbackCard.getClaimedOfferText(),
                                    cashbackCard.getClaimedOfferValue(),
                                    cashbackCard.getAppliedOfferItemView()?.getOfferNumericValue(),
                                    cashbackCard.getAppliedOfferItemView()?.appliedOfferItemIconUrl ?: ""
                                )

                                claimedCashback.add(claim)
                                // Notifying right after each change keeps the adapter's count in
                                // step with the list; the new claim is always at the last index.
                                claimedCashbackAdapter.notifyItemInserted(claimedCashback.size - 1)

                                // Remove the card from the list
                                cashbackCards.removeAt(selectedCashbackIndex)
                                cashbackCardAdapter.notifyItemRemoved(selectedCashbackIndex)

                                // Replaces the server-provided total text set in bind with a sum
                                // over the claimed list.
                                updateTotalClaimedAmount()
                            }
                        }
                    }
                }
            })

            animatorSet.start()
        }
    }

    /**
     * Sends the claim event with an empty cart-properties bundle, plus the claimed value as amount
     * and the offer id as entid.
     */
    private fun sendOnClaimedEvent(cashbackCard: AvailableOfferCardView) {
        AnalyticsEvent.create(Event.ON_CASHBACK_CLAIMED)
            .addBundle(
                CartProperties.Builder().build()
            )
            .put("amount", cashbackCard.getClaimedOfferValue())
            .put("entid", cashbackCard.getOfferId())
            .build()
            .dispatch()
    }

    private fun setupHorizontalRecyclerView() {
        // The animation starts first, then the event and the handler update run at once, so the
        // handler records the offer before the card leaves the available list.
        cashbackCardAdapter = CashbackCardAdapter(cashbackCards) { cashbackCard: AvailableOfferCardView ->
            animateCardToClaimedList(cashbackCard)
            sendOnClaimedEvent(cashbackCard)
            CartManager.getInstance().cashbackOffersHandler.addAppliedOffer(cashbackCard)
        }
        binding.cardsList.apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = cashbackCardAdapter
        }
    }

    private fun setupVerticalRecyclerView() {
        claimedCashbackAdapter = ClaimedCashbackAdapter(claimedCashback)
        binding.claimedCashbacksList.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = claimedCashbackAdapter
        }

        // This listener only logs scroll state and offsets and changes no data.
        binding.claimedCashbacksList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.d("VerticalRecyclerView", "Scroll state changed: $newState")
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("VerticalRecyclerView", "Scrolled dx: $dx, dy: $dy")
            }
        })
    }

    internal fun updateTotalClaimedAmount() {
        // Sums each claim's numeric value starting from zero, so an empty list shows Total ₹0 and
        // claims of 50 and 25.5 show Total ₹75.5.
        val totalAmount = claimedCashback.map { it.getOfferNumericValue() }.fold(BigDecimal.ZERO) { acc, value -> acc + value }
        binding.totalClaimed.text = "Total ₹$totalAmount"
    }

    override fun bind(node: BrowseNodeModel?, position: Int) {
        this.browseNode = node

        // Both lists are cleared and refilled in place rather than replaced, because the adapters
        // hold these same instances; a null node or missing section leaves them empty.
        cashbackCards.clear()
        cashbackCards.addAll(node?.entityData?.availableOfferSection?.getAvailableOfferCardViews() ?: emptyList())
        cashbackCardAdapter.notifyDataSetChanged()

        claimedCashback.clear()
        claimedCashback.addAll(node?.entityData?.appliedOfferSection?.getOfferItemViews() ?: emptyList())
        claimedCashbackAdapter.notifyDataSetChanged()

        // A null node or layout type is not equal to "COC", so it takes the view-all branch.
        if (node?.layoutType.equals("COC")) {
            binding.availableCashbackLayout.visibility = View.VISIBLE
            binding.viewAllLayout.visibility = View.GONE
            binding.topLayout.setBackgroundResource(R.drawable.green_rays_background)
        } else {
            binding.availableCashbackLayout.visibility = View.GONE
            binding.viewAllLayout.visibility = View.VISIBLE
            // Resource 0 removes the background, so a recycled holder does not keep the rays from
            // an earlier COC node.
            binding.topLayout.setBackgroundResource(0)
        }

        binding.totalClaimed.text = node?.entityData?.appliedOfferSection?.totalClaimedValues ?: ""
        binding.claimedTitle.text = node?.entityData?.appliedOfferSection?.getClaimedSectionTitle() ?: ""
        binding.cashbackTitle.text = node?.entityData?.headerText ?: ""

        // OR-ing keeps the existing paint flags, so binding again leaves the underline as it is.
        binding.nextButton.paintFlags = binding.nextButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
