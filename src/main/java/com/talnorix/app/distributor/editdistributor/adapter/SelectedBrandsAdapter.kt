/*
 * Shows a list of Brands in a RecyclerView as inflated cards, each bound to its item and to the
 * shared EditDistributorViewModel. ListAdapter diffs submitted lists with BrandDiffCallback,
 * onCreateViewHolder builds holders through the companion factory, and onBindViewHolder hands each
 * item and the view model to the holder's bind.
 */
package com.talnorix.app.distributor.editdistributor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.databinding.CardSelectedBrandBinding
import com.talnorix.app.distributor.brand.adapter.BrandDiffCallback
import com.talnorix.app.distributor.editdistributor.EditDistributorViewModel
import com.talnorix.app.distributor.models.Brands

@StabilityInferred(parameters = 0)
class SelectedBrandsAdapter(private val viewModel: EditDistributorViewModel) :
    ListAdapter<Brands, SelectedBrandsAdapter.SelectedBrandViewHolder>(BrandDiffCallback()) {
    override fun onBindViewHolder(holder: SelectedBrandViewHolder, position: Int) {
        holder.bind(getItem(position), viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedBrandViewHolder {
        return SelectedBrandViewHolder.from(parent)
    }

    @StabilityInferred(parameters = 0)
    class SelectedBrandViewHolder private constructor(val binding: CardSelectedBrandBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused, so every call sets both binding variables again.
         */
        fun bind(item: Brands, viewModel: EditDistributorViewModel) {
            binding.brand = item
            binding.viewModel = viewModel
            // Applies the values now rather than on the next frame, so a reused card does not
            // briefly show the previous brand.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SelectedBrandViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = CardSelectedBrandBinding.inflate(layoutInflater, parent, false)
                return SelectedBrandViewHolder(binding)
            }
        }
    }
}
