/*
 * Holds one inflated photo card. The private constructor leaves from as the only way to create it,
 * and bind pushes a Photo into the card's data binding.
 */
package com.talnorix.app.distributor.recievedelivery.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.databinding.CardInvoicePhotoBinding
import com.talnorix.app.distributor.models.Photo
import com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel

class PhotoViewHolder private constructor(val binding: CardInvoicePhotoBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ReceiveDeliveryViewModel, item: Photo) {
        binding.photo = item
        // Runs the binding now rather than on the next frame, so a recycled card never briefly
        // shows its previous photo.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): PhotoViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Not attached here, because RecyclerView adds the row itself; parent only supplies
            // the layout params.
            val binding = CardInvoicePhotoBinding.inflate(inflater, parent, false)
            return PhotoViewHolder(binding)
        }
    }
}
