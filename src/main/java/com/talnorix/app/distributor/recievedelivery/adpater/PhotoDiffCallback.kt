/*
 * Defines how DiffUtil matches and compares Photo entries when a new list is submitted.
 */
package com.talnorix.app.distributor.recievedelivery.adpater

import androidx.recyclerview.widget.DiffUtil
import com.talnorix.app.distributor.models.Photo

class PhotoDiffCallback : DiffUtil.ItemCallback<Photo>() {
    /**
     * Both checks use equals, so a photo with any changed field counts as removed and reinserted
     * rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: Photo, newItem: Photo): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Photo, newItem: Photo): Boolean {
        return oldItem.equals(newItem)
    }
}
