/*
 * Feeds policy rows to a RecyclerView by deferring the item count and each position's data to the
 * shared JumboCashPolicyViewModel, so the list shows whatever that view model holds at bind time.
 */
package com.talnorix.app.jumbocashledger.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.creditnew.LoadingItemViewHolder
import com.talnorix.app.jumbocashledger.JumboCashPolicyViewModel

class JumboCashLedgerPolicyAdapter(private val viewModel: JumboCashPolicyViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.itemCount
    }

    /**
     * Dispatches on the holder's runtime type; a holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JumboCashPolicyViewHolder) {
            holder.bind(position, viewModel)
        } else if (holder is LoadingItemViewHolder) {
            holder.bind()
        }
    }

    /**
     * Inflates a policy row for every request; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return JumboCashPolicyViewHolder.from(parent)
    }
}
