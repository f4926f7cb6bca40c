/*
 * Renders a list of payment rows. Each row is filled from a credit record or, when that record is
 * absent, from a delivery record. The adapter passes each item and the shared onItemClicked
 * callback to DataViewHolder.bind. That method restores the row's expanded or collapsed look from
 * the item's own expanded flag, sets the toggle and delivery-button clicks, and fills the texts
 * and icon. Credit rows also get a nested list of due payments with its own adapter, which
 * receives the same callback.
 */
package com.talnorix.app.mypayments.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.databinding.ItemPaymentDetailsBinding

/**
 * onItemClicked receives a URL string: here it is called with the delivery record's cta url, and
 * it is also passed on to each nested credit list.
 */
class AllPaymentListAdapter(
    var memberData: List<PaymentDetailsList>,
    var onItemClicked: (String) -> Unit
) :
    RecyclerView.Adapter<AllPaymentListAdapter.DataViewHolder>() {

    /**
     * onBindViewHolder reads through this reference, which is taken from memberData when the
     * adapter is built.
     */
    private var membersList = memberData
    private var list = ArrayList<PaymentDetailsList>()

    class DataViewHolder(var binding: ItemPaymentDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflates the row without attaching it to parent, because RecyclerView attaches the
             * view itself.
             */
            fun from(parent: ViewGroup): DataViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPaymentDetailsBinding.inflate(layoutInflater, parent, false)
                return DataViewHolder(binding)
            }
        }
         // Sets the arrow and the detail visibility from the item's stored flag, so a recycled
         // holder shows the state of the item now bound rather than the previous one.
         private fun toggleExpansion(binding: ItemPaymentDetailsBinding, list: PaymentDetailsList) {
            if(list.expanded) {
                binding.icExpandItem.setImageResource(R.drawable.ic_payment_arrow_up)
                binding.expandedItem.visibility = View.VISIBLE
            } else {
                binding.icExpandItem.setImageResource(R.drawable.ic_down_arrow)
                binding.expandedItem.visibility = View.GONE
            }
        }

        // Each listener set here replaces the one from the earlier bind, so clicks always act on
        // the item currently bound.
        fun bind(result: PaymentDetailsList, onItemClicked: (String) -> Unit) {
            toggleExpansion(binding, result)
            // Does nothing when deliveryDetailsResponse, cta or url is null; credit rows hide this
            // button.
            binding.deliveryButton.setOnClickListener {
                result.deliveryDetailsResponse?.cta?.url?.let { onItemClicked(it) }
            }
            // Flips the expanded flag on the item itself, so the choice survives scrolling and
            // rebinding.
            binding.paymentItem.setOnClickListener {
                if(result.expanded) {
                    binding.icExpandItem.setImageResource(R.drawable.ic_down_arrow)
                    binding.expandedItem.visibility = View.GONE
                    result.expanded = false
                } else {
                    binding.icExpandItem.setImageResource(R.drawable.ic_payment_arrow_up)
                    binding.expandedItem.visibility = View.VISIBLE
                    result.expanded = true
                }
            }

            // Same toggle as the row click, so tapping either the arrow or the row body expands or
            // collapses it.
            binding.icExpandItem.setOnClickListener {
                if(result.expanded) {
                    binding.icExpandItem.setImageResource(R.drawable.ic_down_arrow)
                    binding.expandedItem.visibility = View.GONE
                    result.expanded = false
                } else {
                    binding.icExpandItem.setImageResource(R.drawable.ic_payment_arrow_up)
                    binding.expandedItem.visibility = View.VISIBLE
                    result.expanded = true
                }
            }

            // A recycled holder may still hold another row's nested credit list.
            binding.rvCreditPaymentList.adapter = null
            // A non-null credit record makes this a credit row; otherwise every field comes from
            // deliveryDetailsResponse through safe calls.
            if(result.creditDetailsResponse != null) {
                binding.deliveryButton.visibility = View.GONE
                val creditTransactionDetails = result.creditDetailsResponse
                // A null value inside a string template is written as the text null.
                binding.tvTransactionIdValue.text = "${creditTransactionDetails?.transactionReferenceId}"
                binding.tvPaymentAmount.text = "${result.amount}"
                binding.tvValuePaymentStatus.text = "${result.creditDetailsResponse?.paymentStatus}"
                binding.tvPaymentTitle.text = result.creditDetailsResponse!!.title
                binding.tvPaymentTime.text = result.creditDetailsResponse!!.timeOfPayment
                if(result.creditDetailsResponse?.icon != null) {
                    Glide.with(binding.passbookItemIconIv.context)
                        .load(result.creditDetailsResponse?.icon).into(binding.passbookItemIconIv)
                } else {
                    // Clearing cancels any pending load and empties the view, so a recycled row
                    // does not keep another row's icon.
                    Glide.with(binding.passbookItemIconIv.context).clear(binding.passbookItemIconIv)
                }
                // Only this path gives the nested list an adapter; other rows keep the null set
                // above and show no due payments.
                if(creditTransactionDetails?.duePaymentDetailsList != null) {
                    binding.rvCreditPaymentList.let {
                        it.adapter = CreditPaymentListAdapter( creditTransactionDetails.duePaymentDetailsList, onItemClicked)
                        it.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                    }
                }
            } else {
                if(result.deliveryDetailsResponse?.icon != null) {
                    Glide.with(binding.passbookItemIconIv.context)
                        .load(result.deliveryDetailsResponse?.icon).into(binding.passbookItemIconIv)
                } else {
                    Glide.with(binding.passbookItemIconIv.context).clear(binding.passbookItemIconIv)
                }
                // Delivery rows show the shared button with fixed text; the credit branch hides it
                // again.
                binding.deliveryButton.text = "Go to My Deliveries Section"
                binding.deliveryButton.visibility = View.VISIBLE
                binding.tvPaymentTime.text = result.deliveryDetailsResponse?.timeOfPayment
                binding.tvPaymentTitle.text = result.deliveryDetailsResponse?.title
                binding.tvPaymentAmount.text = "${result.amount}"
                binding.tvValuePaymentStatus.text = "${result.deliveryDetailsResponse?.paymentStatus}"
                binding.tvTransactionIdValue.text = "${result.deliveryDetailsResponse?.transactionReferenceId}"
            }
        }
    }

    /**
     * Counts memberData while binding reads membersList; both are the same list unless memberData
     * is reassigned.
     */
    override fun getItemCount(): Int = memberData.size

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(membersList[position], onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder.from(parent)
    }

}
