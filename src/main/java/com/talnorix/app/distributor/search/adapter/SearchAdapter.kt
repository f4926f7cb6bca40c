/*
 * Shows search results as compact distributor cards. Lists given to submitList are diffed with
 * DistributorDiffCallback, and every row is created by DistributorCompactViewHolder.from. Each
 * bound row receives the same view model.
 */
package com.talnorix.app.distributor.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

import com.talnorix.app.distributor.models.DistributorCompact
import com.talnorix.app.distributor.search.SearchDistributorViewModel

class SearchAdapter(private val viewModel: SearchDistributorViewModel) :
    ListAdapter<DistributorCompact, DistributorCompactViewHolder>(DistributorDiffCallback()) {

    override fun onBindViewHolder(holder: DistributorCompactViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistributorCompactViewHolder {
        return DistributorCompactViewHolder.from(parent)
    }
}
