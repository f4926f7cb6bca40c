/*
 * Shows distributors from the view model and, while more pages remain, a loading row at the end.
 * The view type chosen for each position decides which holder is created and bound.
 */
package com.talnorix.app.creditnew.distributors.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.talnorix.app.creditnew.LoadingItemViewHolder
import com.talnorix.app.creditnew.distributors.DistributorsViewModel

class DistributorsAdapter(private val viewModel: DistributorsViewModel) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = if (viewType == LOADING_ITEM)
        LoadingItemViewHolder.from(parent) else DistributorViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is DistributorViewHolder -> holder.bind(position, viewModel)
            is LoadingItemViewHolder -> holder.bind()
        }
    }

    /**
     * Example: with 11 items and isLastPage false, position 10 is LOADING_ITEM and positions 0 to
     * 9 are ITEM.
     */
    override fun getItemViewType(position: Int): Int = if (!viewModel.isLastPage && position == itemCount - 1)
        LOADING_ITEM else ITEM

    override fun getItemCount(): Int = viewModel.getItemCount()

    companion object {
        const val ITEM = 1
        const val LOADING_ITEM = 2
    }
}
