/*
 * Tells DiffUtil how to compare two distributor lists: rows with the same distributorId are the
 * same item, and such a row is redrawn only when equals reports a change.
 */
package com.talnorix.app.distributor.search.adapter

import androidx.recyclerview.widget.DiffUtil

import com.talnorix.app.distributor.models.DistributorCompact

class DistributorDiffCallback : DiffUtil.ItemCallback<DistributorCompact>() {
    override fun areItemsTheSame(oldItem: DistributorCompact, newItem: DistributorCompact): Boolean {
        return oldItem.distributorId == newItem.distributorId
    }

    override fun areContentsTheSame(oldItem: DistributorCompact, newItem: DistributorCompact): Boolean {
        return oldItem == newItem
    }
}
