/*
 * Shows DisplayBO visit days as cards, diffed with DisplayBODiffCallback, each bound to its item
 * and to the shared EditDistributorViewModel. Each bind first picks the card's outer background
 * from the item's checked flag and then runs the data binding, so the selected look is set again
 * whenever a holder is reused.
 */
package com.talnorix.app.distributor.editdistributor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.databinding.CardVisitDayBinding
import com.talnorix.app.distributor.editdistributor.EditDistributorViewModel
import com.talnorix.app.distributor.models.DisplayBO
import com.talnorix.app.distributor.payment.adapter.DisplayBODiffCallback

@StabilityInferred(parameters = 0)
class VisitDaysAdapter(private val viewModel: EditDistributorViewModel) :
    ListAdapter<DisplayBO, VisitDaysAdapter.VisitDayViewHolder>(DisplayBODiffCallback()) {
    override fun onBindViewHolder(holder: VisitDayViewHolder, position: Int) {
        holder.bind(getItem(position), viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitDayViewHolder {
        return VisitDayViewHolder.from(parent)
    }

    @StabilityInferred(parameters = 0)
    class VisitDayViewHolder private constructor(val binding: CardVisitDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(displayBO: DisplayBO, viewModel: EditDistributorViewModel) {
            // Both branches assign a background because holders are recycled: a card last used for
            // a checked day would otherwise keep the green fill when shown for an unchecked one.
            if (displayBO.checked){
                binding.outBox.background = ContextCompat.getDrawable(binding.outBox.context, R.drawable.rectangle_green_filled_with_corner)
            }else{
                binding.outBox.background = ContextCompat.getDrawable(binding.outBox.context, R.drawable.rectangle_grey_outline_with_corner)
            }
            binding.displayBo = displayBO
            binding.viewModel = viewModel
            // Applies the new values at once, so the card's bound content matches the background
            // chosen above on this same pass.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): VisitDayViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false since RecyclerView attaches the item view itself.
                val binding = CardVisitDayBinding.inflate(layoutInflater, parent, false)
                return VisitDayViewHolder(binding)
            }
        }
    }
}
