/*
 * Holds one data-bound invoice card. from inflates the card layout for a parent RecyclerView, and
 * bind sets the view model and the invoice as the layout's binding variables.
 */
package com.talnorix.app.distributor.distributordetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.databinding.CardInvoiceBinding
import com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel
import com.talnorix.app.distributor.models.Invoice

class InvoiceViewHolder private constructor(val binding: CardInvoiceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: DistributorDetailViewModel, item: Invoice) {
        binding.viewModel = viewModel
        binding.invoice = item
        // Applies the new variables now, so the row shows this invoice before RecyclerView
        // measures and draws it rather than on a later frame.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): InvoiceViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to itself.
            val binding = CardInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InvoiceViewHolder(binding)
        }
    }
}
