/*
 * Inflates and holds the loading row at the end of a list; from builds the holder from its parent,
 * and bind only flushes pending data-binding work.
 */
package com.talnorix.app.creditnew

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.databinding.CardLoadingItemBinding

class LoadingItemViewHolder(private val binding: CardLoadingItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup?): LoadingItemViewHolder {
            val inflater = LayoutInflater.from(parent?.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = CardLoadingItemBinding.inflate(inflater, parent, false)
            return LoadingItemViewHolder(binding)
        }
    }
}
