/*
 * Shows a read-only list of title and value pairs, one row per PaymentBreakUpDetailsList item. The
 * adapter inflates ItemCreditDetailListBinding rows and binds each item by copying its two strings
 * into the row, with no click handling or per-row state.
 */
package com.talnorix.app.mypayments.model

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.databinding.ItemCreditDetailListBinding

/**
 * memberData is private and read once into membersList, so nothing here can swap in a new list
 * after construction.
 */
class CreditInformationListAdapter(
    private var memberData: List<PaymentBreakUpDetailsList>
) :
    RecyclerView.Adapter<CreditInformationListAdapter.CreditPaymentBreakUpViewHolder>() {

    private var membersList = memberData
    private var list = ArrayList<PaymentBreakUpDetailsList>()

    class CreditPaymentBreakUpViewHolder(var binding: ItemCreditDetailListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): CreditPaymentBreakUpViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemCreditDetailListBinding.inflate(layoutInflater, parent, false)
                return CreditPaymentBreakUpViewHolder(binding)
            }
        }

        // Both texts are set on every bind, so a recycled row never shows the previous item's
        // values.
        fun bind(result: PaymentBreakUpDetailsList) {
            binding.titleCredit.text = result.title
            binding.valueCredit.text = result.value
        }
    }

    /**
     * An empty list gives zero rows, and bind is never called.
     */
    override fun getItemCount(): Int = memberData.size

    override fun onBindViewHolder(holder: CreditPaymentBreakUpViewHolder, position: Int) {
        holder.bind(membersList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditPaymentBreakUpViewHolder {
        return CreditPaymentBreakUpViewHolder.from(parent)
    }

}
