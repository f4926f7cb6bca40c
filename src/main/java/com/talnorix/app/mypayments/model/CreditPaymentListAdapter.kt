/*
 * Shows due-payment entries as RecyclerView rows. onCreateViewHolder inflates a row through
 * DataViewHolder.from, and onBindViewHolder passes the entry at that position, plus the click
 * callback, to bind. Each row shows text, holds a nested vertical list of break-up entries and
 * reports its cta url on a view-more tap.
 */
package com.talnorix.app.mypayments.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.databinding.ItemCreditDetailsBinding

class CreditPaymentListAdapter (
    private var memberData: List<DuePaymentDetailsList>,
    var onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<CreditPaymentListAdapter.DataViewHolder>() {

    /**
     * Set from memberData in init and read by onBindViewHolder, while getItemCount reads
     * memberData; both name the same list, as neither is reassigned here.
     */
    private var membersList: List<DuePaymentDetailsList>

    init {
        membersList = memberData
    }

    override fun getItemCount(): Int {
        return memberData.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(membersList.get(position), onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder.from(parent)
    }

    class DataViewHolder(var binding: ItemCreditDetailsBinding)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): DataViewHolder {

                val binding = ItemCreditDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return DataViewHolder(binding)
            }
        }

        fun bind(result: DuePaymentDetailsList, onItemClicked: (String) -> Unit) {

            binding.buttonViewMore.setOnClickListener {
                // A tap does nothing when cta or its url is null.
                result.cta?.url?.let { url -> onItemClicked(url) }
            }
            // A null field shows as the text "null", since toString on a null String? returns
            // that.
            binding.tvCreditDuesTitle.text = result.title.toString()
            binding.tvPaymentAmount.text = result.totalAmountPaid.toString()
            binding.tvBorrowedDate.text = result.borrowedDate.toString()


            //Recyclerview
            val adapter = CreditInformationListAdapter(result.paymentBreakUpDetailsList)
            // A new nested adapter is made on each bind, so a recycled row shows only the current
            // entry's break-up list.
            binding.rvCreditPaymentList.adapter = adapter
            binding.rvCreditPaymentList.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        }
    }
}
