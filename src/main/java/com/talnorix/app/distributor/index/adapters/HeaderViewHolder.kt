/*
 * Fills the header card of the distributor list from the view model's current visits, showing the
 * number of sales visits and the amount due for the date, and stores the view model in the
 * binding.
 */
package com.talnorix.app.distributor.index.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.talnorix.app.databinding.CardDistributorIndexHeaderBinding
import com.talnorix.app.distributor.index.DistributorIndexViewModel
import com.talnorix.app.distributor.utils.BaseExpandableItemViewHolder
import com.talnorix.app.utils.Utils

class HeaderViewHolder constructor(binding: CardDistributorIndexHeaderBinding) : BaseExpandableItemViewHolder(binding.root) {
    private val binding = binding

    override fun bind(position: Int, viewModel: DistributorIndexViewModel) {
        val dateWithVisits = viewModel.getDateWithVisits()
        // Counts the loaded distributor list, so with nothing loaded yet it reads "Sales Visits
        // (0)".
        binding.salesVisit =
            "Sales Visits (${dateWithVisits?.distributors?.size ?: 0})"

        binding.dueForDate = "Due ${Utils.indianPrice(dateWithVisits?.totalAmountDue)}"

        binding.viewModel = viewModel
        // Applies the new values right away so a reused header row does not briefly show the
        // previous date's figures.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup?): HeaderViewHolder {
            val binding = CardDistributorIndexHeaderBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
            return HeaderViewHolder(
                binding
            )
        }
    }

}
