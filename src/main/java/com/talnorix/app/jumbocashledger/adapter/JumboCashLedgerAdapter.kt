/*
 * Shows the ledger rows that JumboCashLedgerViewModel holds and, while more pages remain, one
 * loading row after them. Row count, view type and row data are all read from the view model on
 * every call, so rows bind by position to its current state.
 */
package com.talnorix.app.jumbocashledger.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.creditnew.LoadingItemViewHolder
import com.talnorix.app.jumbocashledger.JumboCashLedgerViewModel

/**
 * Ledger rows come from the view model; while more pages remain, a loading row follows them.
 */
class JumboCashLedgerAdapter(private val viewModel: JumboCashLedgerViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM = 1
        const val LOADING_ITEM = 2
    }

    override fun getItemCount(): Int {
        val count = viewModel.getItemCount()
        // Example: 10 rows and isLastPage false give 11, and position 10 becomes the loading row;
        // with 0 rows no loading row is added at all.
        return if (viewModel.isLastPage || count == 0) count else count + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < viewModel.getItemCount()) ITEM else LOADING_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JumboCashLedgerViewHolder) {
            holder.bind(position, viewModel)
        } else if (holder is LoadingItemViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LOADING_ITEM) {
            LoadingItemViewHolder.from(parent)
        } else {
            JumboCashLedgerViewHolder.from(parent)
        }
    }
}
