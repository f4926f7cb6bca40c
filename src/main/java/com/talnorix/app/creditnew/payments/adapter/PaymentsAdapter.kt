/*
 * Feeds a RecyclerView from PaymentsViewModel, which supplies the row count and, at bind time, the
 * data for each position. While more pages remain, the bottom row is a loading row and every other
 * row is a payment card. The view type chosen here decides which holder onCreateViewHolder builds,
 * and onBindViewHolder then dispatches on that holder's class.
 */
package com.talnorix.app.creditnew.payments.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.creditnew.HeaderItemViewHolder
import com.talnorix.app.creditnew.LoadingItemViewHolder
import com.talnorix.app.creditnew.payments.PaymentsViewModel

class PaymentsAdapter(private val viewModel: PaymentsViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        const val ITEM = 1
        const val LOADING_ITEM = 2
    }

    override fun getItemCount(): Int {
        return viewModel.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The last row shows a loading indicator while more pages remain
        return if (viewModel.isLastPage() || position != itemCount - 1) {
            ITEM
        } else {
            LOADING_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentsViewHolder) {
            holder.bind(position, viewModel)
        } else if (holder is HeaderItemViewHolder) {
            holder.bind()
        } else if (holder is LoadingItemViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than LOADING_ITEM gets a payment card.
        return if (viewType == LOADING_ITEM) {
            LoadingItemViewHolder.from(parent)
        } else {
            PaymentsViewHolder.from(parent)
        }
    }

}
