/*
 * Shows a list of DisplayBO entries as payment-mode cards in a RecyclerView. The ListAdapter diffs
 * each submitted list with DisplayBODiffCallback and creates its holders through
 * PaymentModeViewHolder.from. On bind it hands each item, together with the shared
 * RecordPaymentViewModel, to the holder. The holder gives the card box a green filled background
 * when the item is checked and a grey outline otherwise, then sets both binding variables so the
 * layout can read the item and call into the view model.
 */
package com.talnorix.app.distributor.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.R
import com.talnorix.app.databinding.CardPaymentModeBinding
import com.talnorix.app.distributor.models.DisplayBO
import com.talnorix.app.distributor.payment.RecordPaymentViewModel

class DisplayBOAdapter(private val viewModel: RecordPaymentViewModel):
    ListAdapter<DisplayBO, DisplayBOAdapter.PaymentModeViewHolder>(DisplayBODiffCallback()) {

    override fun onBindViewHolder(holder: PaymentModeViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item, viewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentModeViewHolder {

        return PaymentModeViewHolder.from(parent)
    }


    class PaymentModeViewHolder private constructor(val binding: CardPaymentModeBinding):
        RecyclerView.ViewHolder(binding.root)
    {

        fun bind(item: DisplayBO, viewModel: RecordPaymentViewModel) {

            if(item.checked){
                binding.outBox.background =
                    ContextCompat.getDrawable(binding.outBox.context,
                        R.drawable.rectangle_green_filled_with_corner)
            }else{
                binding.outBox.background =
                    ContextCompat.getDrawable(binding.outBox.context,
                        R.drawable.rectangle_grey_outline_with_corner)
            }

            binding.displayBo = item
            binding.viewModel = viewModel
            // Applies the new variables at once rather than on the next frame, so a recycled card
            // does not briefly show the previous item's data.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): PaymentModeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    CardPaymentModeBinding.inflate(layoutInflater, parent, false)
                return PaymentModeViewHolder(binding)
            }
        }
    }


}
