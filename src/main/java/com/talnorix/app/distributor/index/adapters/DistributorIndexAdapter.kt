/*
 * Lays out the distributor home list as one header row followed by distributor rows. It asks
 * DistributorIndexViewModel for the count and data on each call instead of holding its own copy.
 * getItemViewType picks HEADER for position 0 and onCreateViewHolder builds the matching holder.
 * onBindViewHolder then hands each holder the view model with an index shifted past the header.
 */
package com.talnorix.app.distributor.index.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.distributor.duedetails.adapter.DistributorViewHolder
import com.talnorix.app.distributor.index.DistributorIndexViewModel
import com.talnorix.app.distributor.utils.BaseExpandableItemViewHolder

class DistributorIndexAdapter(private val viewModel: DistributorIndexViewModel) :
    RecyclerView.Adapter<BaseExpandableItemViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.getItemCount()
    }

    // Position 0 is the header, so items are shifted back by one.
    override fun onBindViewHolder(holder: BaseExpandableItemViewHolder, position: Int) {
        // Example: position 3 binds distributor index 2, and the header receives -1, which
        // HeaderViewHolder ignores.
        holder.bind(position - 1, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseExpandableItemViewHolder {
        return if (viewType == HEADER) {
            HeaderViewHolder.from(
                parent
            )
        } else {
            DistributorViewHolder.from(
                parent
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            HEADER
        } else {
            ITEM
        }
    }

    companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
