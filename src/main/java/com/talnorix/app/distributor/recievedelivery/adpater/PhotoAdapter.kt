/*
 * Feeds Photo items into a RecyclerView. ListAdapter diffs each submitted list with
 * PhotoDiffCallback, PhotoViewHolder.from builds the rows, and bind fills each row with its item
 * and the shared ReceiveDeliveryViewModel.
 */
package com.talnorix.app.distributor.recievedelivery.adpater

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.talnorix.app.distributor.models.Photo
import com.talnorix.app.distributor.recievedelivery.ReceiveDeliveryViewModel

class PhotoAdapter(private val viewModel: ReceiveDeliveryViewModel): ListAdapter<Photo, PhotoViewHolder>(PhotoDiffCallback()) {
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder.from(parent)
    }
}
