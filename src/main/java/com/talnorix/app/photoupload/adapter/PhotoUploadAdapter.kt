/*
 * Shows one RecyclerView cell per photo state, followed by one extra camera cell at the end. Both
 * kinds of cell use the same layout, and each bind method switches views on or off to suit its
 * kind. Taps on a photo cell or its remove view call back with the position it was bound at. A tap
 * on the camera cell calls the camera callback. updateStates swaps the whole list and rebinds
 * every cell.
 */
package com.talnorix.app.photoupload.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.R
import com.talnorix.app.databinding.ItemPhotoUploadBinding
import com.talnorix.app.photoupload.model.PhotoState
import com.talnorix.app.photoupload.model.UploadState

class PhotoUploadAdapter(
    private var photoStates: List<PhotoState>,
    private val onPhotoClick: (Int) -> Unit,
    private val onCameraClick: () -> Unit,
    private val onRemovePhoto: (Int) -> Unit
) : RecyclerView.Adapter<PhotoUploadAdapter.PhotoViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PHOTO = 0
        private const val VIEW_TYPE_CAMERA = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The camera cell always sits at index size: with 3 photos, positions 0 to 2 are photos
        // and 3 is the camera.
        return if (position == photoStates.size) VIEW_TYPE_CAMERA else VIEW_TYPE_PHOTO
    }

    override fun getItemCount(): Int {
        // Add one extra item to show the Camera icon
        return photoStates.size + 1
    }

    /**
     * Replaces the list wholesale; notifyDataSetChanged rebinds every item, so the positions
     * captured in click listeners match the new list.
     */
    fun updateStates(newStates: List<PhotoState>) {
        photoStates = newStates
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored because both kinds inflate the same layout, so each bind method has to
     * reset every view that a recycled holder may have changed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemPhotoUploadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        if (position == photoStates.size) {
            holder.bindCameraIcon()
        } else {
            holder.bindPhoto(photoStates[position], position)
        }
    }

    inner class PhotoViewHolder(private val binding: ItemPhotoUploadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCameraIcon() {
            // Clears any bitmap a recycled photo cell left behind, so the camera cell does not
            // show an old photo.
            binding.photoImageView.setImageDrawable(null)
            binding.cameraIcon.visibility = View.VISIBLE
            binding.loadingProgressBar.visibility = View.GONE
            binding.successIcon.visibility = View.GONE
            binding.errorIcon.visibility = View.GONE
            binding.retryButton.visibility = View.GONE

            // Replaces any photo click listener this holder had from an earlier bind.
            binding.root.setOnClickListener {
                onCameraClick()
            }
        }

        fun bindPhoto(state: PhotoState, position: Int) {
            // The position is captured when the cell is bound, so the callbacks receive the index
            // the cell had at that time.
            binding.root.setOnClickListener { onPhotoClick(position) }
            binding.removeImage.setOnClickListener { onRemovePhoto(position) }

            // Load the image, falling back to the placeholder when it is missing or fails to decode
            state.file?.let { file ->
                try {
                    // decodeFile returns null when the file cannot be decoded, and the is Bitmap
                    // check sends that case to the placeholder, as it does a thrown exception or a
                    // missing file.
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if(bitmap is Bitmap)
                    binding.photoImageView.setImageBitmap(bitmap)
                    else
                        binding.photoImageView.setImageResource(R.drawable.ic_empty_placeholder)

                } catch (e: Exception) {
                    binding.photoImageView.setImageResource(R.drawable.ic_empty_placeholder)
                }
            } ?: binding.photoImageView.setImageResource(R.drawable.ic_empty_placeholder)

            // Update UI based on the upload state
            when (state.state) {
                // Only PENDING and FAILED show the remove view; FAILED also shows the error icon
                // and the retry button, while UPLOADING shows only the progress bar and SUCCESS
                // only the success icon.
                UploadState.PENDING -> {
                    binding.cameraIcon.visibility = View.GONE
                    binding.loadingProgressBar.visibility = View.GONE
                    binding.successIcon.visibility = View.GONE
                    binding.errorIcon.visibility = View.GONE
                    binding.retryButton.visibility = View.GONE
                    binding.removeImage.visibility = View.VISIBLE
                }
                UploadState.UPLOADING -> {
                    binding.cameraIcon.visibility = View.GONE
                    binding.loadingProgressBar.visibility = View.VISIBLE
                    binding.successIcon.visibility = View.GONE
                    binding.errorIcon.visibility = View.GONE
                    binding.retryButton.visibility = View.GONE
                    binding.removeImage.visibility = View.GONE
                }
                UploadState.SUCCESS -> {
                    binding.cameraIcon.visibility = View.GONE
                    binding.loadingProgressBar.visibility = View.GONE
                    binding.successIcon.visibility = View.VISIBLE
                    binding.errorIcon.visibility = View.GONE
                    binding.retryButton.visibility = View.GONE
                    binding.removeImage.visibility = View.GONE
                }
                UploadState.FAILED -> {
                    binding.cameraIcon.visibility = View.GONE
                    binding.loadingProgressBar.visibility = View.GONE
                    binding.successIcon.visibility = View.GONE
                    binding.errorIcon.visibility = View.VISIBLE
                    binding.retryButton.visibility = View.VISIBLE
                    binding.removeImage.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }
}
