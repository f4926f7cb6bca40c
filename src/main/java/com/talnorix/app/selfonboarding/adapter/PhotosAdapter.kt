package com.talnorix.app.selfonboarding.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.talnorix.app.distributor.models.Photo
import com.talnorix.app.distributor.recievedelivery.adpater.PhotoDiffCallback

/**
 * isEditableVersion is fixed for the adapter's life, so every row shows or hides its remove icon alike.
 */
class PhotosAdapter(
    private val listener: PhotoClickListener?,
    private val isEditableVersion: Boolean,
) : ListAdapter<Photo, PhotoViewHolder>(PhotoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder.newInstance(parent, listener)

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position), isEditableVersion)
    }
}
