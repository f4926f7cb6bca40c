/*
 * Renders one date header of the due-totals expandable list. The adapter calls from() to inflate
 * the card, then calls bind() with a group position. bind() reads that DateWithVisits from
 * TotalPaymentDueViewModel and pushes its display date and total amount due into the binding.
 */
package com.talnorix.app.distributor.duedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.talnorix.app.databinding.CardDateBinding
import com.talnorix.app.distributor.duedetails.TotalPaymentDueViewModel
import com.talnorix.app.distributor.models.DateWithVisits
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

@StabilityInferred(parameters = 0)
class DateViewHolder(private val binding: CardDateBinding) :
    AbstractExpandableItemViewHolder(binding.root) {
    fun bind(viewModel: TotalPaymentDueViewModel, position: Int) {
        val dateWithVisits = viewModel.getDateWithVisits(position)
        binding.displayDate = dateWithVisits.displayDate
        binding.amountDue = dateWithVisits.totalAmountDue
        // Applies the binding variables now rather than on the next frame, so a recycled header
        // never briefly shows the previous date's values.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup?): DateViewHolder {
            val inflater = LayoutInflater.from(parent?.context)
            val dateBinding = CardDateBinding.inflate(inflater, parent, false)
            return DateViewHolder(dateBinding)
        }
    }
}
