/*
 * Binds one distributor row. It asks the view model for the distributor at a position, then fills
 * the card's text, status colour and status background. Taps on the card go back to the view
 * model's selection. Holders are built through the companion's from, which inflates the card
 * binding.
 */
package com.talnorix.app.creditnew.distributors.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.creditnew.distributors.DistributorsViewModel
import com.talnorix.app.databinding.CardCreditDistributorItemBinding
import com.talnorix.app.messages.MessagesManager

class DistributorViewHolder(private val binding: CardCreditDistributorItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, viewModel: DistributorsViewModel) {
        // When the view model returns null for this position, none of the views are updated.
        viewModel.getDistributor(position)?.let {
            binding.apply {
                val dot = String.format("\u00B7")
                // The info line is the mobile number alone, or the mobile number, a middle dot and
                // the formatted GST text when a GST number is present.
                var info = it.getDistributorMobileNumber()
                if (it.getGstNumber().isNotEmpty())
                    info = "$info $dot ${MessagesManager.getString(R.string._gst_number, it.getGstNumber())}"
                distributorInfo.text = info
                distributorName.text = it.getDistributorName()
                distributorApprovalStatus.apply {
                    text = it.getApprovalStatusLabel()
                    setTextColor(ContextCompat.getColor(context, it.getApprovalStatusTextColor()))
                    background =
                        ContextCompat.getDrawable(context, it.getApprovalStatusBg())
                }
                // The listener captures this distributor, so a tap selects the item bound at this
                // position.
                constraintLayout.setOnClickListener { _ -> viewModel.selectDistributor(it) }
            }
        }
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup?): DistributorViewHolder {
            val binding = CardCreditDistributorItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

            return DistributorViewHolder(binding)
        }
    }
}
