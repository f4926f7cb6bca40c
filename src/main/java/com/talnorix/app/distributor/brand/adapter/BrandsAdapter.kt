/*
 * Shows Brands in a RecyclerView through data binding, giving each row its brand and the shared
 * SearchBrandViewModel for the layout to use. List updates are diffed with BrandDiffCallback, so a
 * row whose only change is its selected flag is not rebound by the diff. Each bind picks the icon
 * from that flag.
 */
package com.talnorix.app.distributor.brand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnorix.app.R
import com.talnorix.app.databinding.CardBrandViewHolderBinding
import com.talnorix.app.distributor.brand.SearchBrandViewModel
import com.talnorix.app.distributor.models.Brands

class BrandsAdapter(
        private val viewModel: SearchBrandViewModel
) : ListAdapter<Brands, BrandsAdapter.BrandViewHolder>(BrandDiffCallback()) {

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder =
            BrandViewHolder.from(parent)


    class BrandViewHolder private constructor(val binding: CardBrandViewHolderBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(brand: Brands, viewModel: SearchBrandViewModel) {
            binding.brand = brand
            binding.viewModel = viewModel

            // Selected brands get the close icon and others the add icon; the border placeholder
            // shows until Glide finishes loading.
            if (brand.selected)
                Glide.with(binding.status.context).load(R.drawable.ic_close_green_24)
                        .placeholder(R.drawable.rectangular_border).centerCrop().into(binding.status)
            else
                Glide.with(binding.status.context).load(R.drawable.ic_add_grey_24)
                        .placeholder(R.drawable.rectangular_border).centerCrop().into(binding.status)
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show its previous brand.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): BrandViewHolder {
                // Passing false leaves attaching the row to the RecyclerView, which adds it
                // itself.
                val binding = CardBrandViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                return BrandViewHolder(binding)
            }
        }
    }
}
