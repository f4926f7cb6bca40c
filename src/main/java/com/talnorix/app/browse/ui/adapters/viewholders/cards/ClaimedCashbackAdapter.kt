/*
 * Turns a list of claimed cashback offers into rows showing text, value and an optional icon. The
 * list is read by reference and never changed here, so its owner must call the adapter's notify
 * methods after each change.
 */
package com.talnorix.app.browse.ui.adapters.viewholders.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.browse.models.AppliedOfferItemView
import com.talnorix.app.databinding.ClaimedCashbackItemBinding
import com.talnorix.app.utils.imageloader.JtImageLoader

@StabilityInferred(parameters = 0)
class ClaimedCashbackAdapter(
    private val claimedCashbacks: List<AppliedOfferItemView>
) : RecyclerView.Adapter<ClaimedCashbackAdapter.ClaimedCashbackViewHolder>() {

    inner class ClaimedCashbackViewHolder(
        private val binding: ClaimedCashbackItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(claim: AppliedOfferItemView) {
            binding.apply {
                claimedText.text = claim.appliedOfferItemText
                claimedAmount.text = claim.appliedOfferItemValue

                // The icon is hidden when the URL is empty and made visible again when a recycled
                // row gets a URL, so no row keeps an earlier row's icon state.
                if (claim.appliedOfferItemIconUrl.isNotEmpty()) {
                    goldTag.visibility = View.VISIBLE
                    JtImageLoader.with(goldTag.context)
                        .load(claim.appliedOfferItemIconUrl)
                        .transform(1)
                        .into(goldTag)
                } else {
                    goldTag.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimedCashbackViewHolder {
        // Rows are inflated unattached, because RecyclerView adds them to the parent itself.
        val binding = ClaimedCashbackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClaimedCashbackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClaimedCashbackViewHolder, position: Int) {
        holder.bind(claimedCashbacks[position])
    }

    override fun getItemCount(): Int = claimedCashbacks.size
}
