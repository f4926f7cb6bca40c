/*
 * Shows the passbook as a list of date groups, with one row per entry in the view model's current
 * list. Each row shows its date and total, and hosts a nested vertical list of that date's
 * payments. Taps on those payments are passed up through onItemClicked with the item's url.
 */
package com.talnorix.app.mypayments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.databinding.ItemPaymentListBinding
import com.talnorix.app.mypayments.model.AllPaymentListAdapter
import com.talnorix.app.mypayments.model.DateWisePaymentDetailsList

@StabilityInferred(parameters = 0)
class MyPassBookAdapter(
    var viewModel: MyPassbookViewModel,
    private val onItemClicked: (url: String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts come straight from the view model, so the fragment must call notifyDataSetChanged
     * whenever the view model's list grows.
     */
    override fun getItemCount(): Int {
        return viewModel.getItemCount()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = viewModel.getPaymentItem(position)
        (holder as GeneralViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPaymentListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GeneralViewHolder(binding)
    }

    inner class GeneralViewHolder(val binding: ItemPaymentListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DateWisePaymentDetailsList?) {
            binding.tvDate.text = item?.date
            binding.tvTotalPaymentValue.text = item?.totalAmountPaid
            // Clears the nested adapter first, so a recycled row whose new item has no payment
            // list shows nothing rather than the previous date's payments.
            binding.rvPayment.adapter = null
            item?.paymentDetailsList?.let {
                val customPassbookAdapter = AllPaymentListAdapter(it, onItemClicked)
                binding.rvPayment.adapter = customPassbookAdapter
                binding.rvPayment.layoutManager = LinearLayoutManager(
                    binding.root.context, RecyclerView.VERTICAL, false
                )
            }
        }

    }
}
