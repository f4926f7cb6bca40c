/*
 * Shows a list of image URL strings, one CardInvoiceImageBinding row per URL, and lets DiffUtil
 * decide updates through StringDiffCallback. Each row's binding receives the URL and the shared
 * DeliveryDetailsViewModel, so the layout can reach the view model directly. The adapter itself
 * holds no click logic.
 */
package com.talnorix.app.distributor.deliverydetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.databinding.CardInvoiceImageBinding
import com.talnorix.app.distributor.deliverydetails.DeliveryDetailsViewModel

class ImageAdapter(val viewModel: DeliveryDetailsViewModel) :
    ListAdapter<String, ImageAdapter.ImageViewHolder>(StringDiffCallback()) {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = getItem(position)
        holder.bind(image, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder.from(parent)
    }

    class ImageViewHolder private constructor(val binding: CardInvoiceImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, viewModel: DeliveryDetailsViewModel) {
            binding.imageUrl = item
            binding.viewModel = viewModel
            // Applies the new values now instead of on the next frame, so a recycled row never
            // briefly shows the previous image.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ImageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself; parent only
                // supplies layout params.
                val binding = CardInvoiceImageBinding.inflate(layoutInflater, parent, false)
                return ImageViewHolder(binding)
            }
        }
    }

}
