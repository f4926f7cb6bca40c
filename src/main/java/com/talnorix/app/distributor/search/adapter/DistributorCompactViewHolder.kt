/*
 * Holds one compact distributor row: from inflates the card layout without attaching it to the
 * parent, and bind hands the shared search view model and the row's DistributorCompact to the
 * generated binding.
 */
package com.talnorix.app.distributor.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.databinding.CardCompactDistributorBinding
import com.talnorix.app.distributor.models.DistributorCompact
import com.talnorix.app.distributor.search.SearchDistributorViewModel

class DistributorCompactViewHolder private constructor(val binding: CardCompactDistributorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: SearchDistributorViewModel, item: DistributorCompact) {
        binding.viewModel = viewModel
        binding.distributor = item
        // Applies the bindings now rather than on the next frame, so the row shows its new item
        // before it is measured.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): DistributorCompactViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = CardCompactDistributorBinding.inflate(layoutInflater, parent, false)
            return DistributorCompactViewHolder(binding)
        }
    }
}
