/*
 * Renders one distributor card in either of two lists. The first bind() serves the due-totals
 * expandable list and looks the item up by group and child position in TotalPaymentDueViewModel.
 * The overridden bind() serves the index list and uses a single position in
 * DistributorIndexViewModel. Both set the card's data-binding variable and attach a click listener
 * on the frame that asks the same view model to open the detail screen.
 */
package com.talnorix.app.distributor.duedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.talnorix.app.databinding.CardDistributerBinding
import com.talnorix.app.distributor.duedetails.TotalPaymentDueViewModel
import com.talnorix.app.distributor.index.DistributorIndexViewModel
import com.talnorix.app.distributor.models.DistributorWithDue
import com.talnorix.app.distributor.utils.BaseExpandableItemViewHolder

@StabilityInferred(parameters = 0)
class DistributorViewHolder(private val binding: CardDistributerBinding) :
    BaseExpandableItemViewHolder(binding.root) {
    fun bind(groupPosition: Int, childPosition: Int, viewModel: TotalPaymentDueViewModel) {
        val distributorWithDue = viewModel.getDistributorWithDue(groupPosition, childPosition)
        binding.distributorWithDue = distributorWithDue
        // The listener captures the item fetched for this bind, and each rebind of a recycled
        // holder replaces it with the new item.
        binding.frame.setOnClickListener {
            viewModel.openDistributorDetailFragment(distributorWithDue)
        }
        binding.executePendingBindings()
    }

    /**
     * The index view model may hand back null here; the binding then gets null, and a tap on the
     * frame does nothing.
     */
    override fun bind(position: Int, viewModel: DistributorIndexViewModel) {
        val distributorWithDue = viewModel.getDistributorWithDue(position)
        binding.distributorWithDue = distributorWithDue
        binding.frame.setOnClickListener {
            distributorWithDue?.let { distributor ->
                viewModel.openDistributorDetailFragment(distributor)
            }
        }
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup?): DistributorViewHolder {
            val inflater = LayoutInflater.from(parent?.context)
            val distributorBinding = CardDistributerBinding.inflate(inflater, parent, false)
            return DistributorViewHolder(distributorBinding)
        }
    }
}
