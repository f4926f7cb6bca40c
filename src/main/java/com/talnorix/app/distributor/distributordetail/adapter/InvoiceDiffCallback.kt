/*
 * Tells DiffUtil that two invoices are the same row when their invoiceId matches, and unchanged
 * only when the whole objects compare equal.
 */
package com.talnorix.app.distributor.distributordetail.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talnorix.app.distributor.models.Invoice

class InvoiceDiffCallback : DiffUtil.ItemCallback<Invoice>() {
    override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
        return newItem.invoiceId == oldItem.invoiceId
    }

    override fun areContentsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
        return oldItem == newItem
    }
}
