/*
 * Shows invoices in a RecyclerView. ListAdapter diffs each submitted list with
 * InvoiceDiffCallback, builds rows through InvoiceViewHolder.from, and hands every bound row the
 * shared view model.
 */
package com.talnorix.app.distributor.distributordetail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.talnorix.app.distributor.distributordetail.DistributorDetailViewModel
import com.talnorix.app.distributor.models.Invoice

class InvoiceListAdapter(private val viewModel: DistributorDetailViewModel) :
    ListAdapter<Invoice, InvoiceViewHolder>(InvoiceDiffCallback()) {
    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to ListAdapter.
        val item = getItem(position)
        holder.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        return InvoiceViewHolder.from(parent)
    }
}
