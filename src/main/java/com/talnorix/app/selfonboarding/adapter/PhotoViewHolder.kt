/*
 * Holds one photo card row: newInstance inflates the binding under the parent without attaching
 * it, and bind sets the photo, shows the remove icon only when editable, and reports removals to
 * the optional listener by row position.
 */
package com.talnorix.app.selfonboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.databinding.CardHorizontalPhotoBinding
import com.talnorix.app.distributor.models.Photo

class PhotoViewHolder private constructor(
    private val binding: CardHorizontalPhotoBinding,
    private val listener: PhotoClickListener?,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun newInstance(
            parent: ViewGroup,
            listener: PhotoClickListener?,
        ) = PhotoViewHolder(
            CardHorizontalPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    fun bind(photo: Photo, editable: Boolean) {
        binding.photo = photo
        binding.ivRemove.visibility = if (editable) View.VISIBLE else View.GONE
        binding.ivRemove.setOnClickListener {
            // adapterPosition is read at click time, so the row's current index is reported even
            // after items shift.
            listener?.onRemoveClicked(adapterPosition)
        }
    }
}
