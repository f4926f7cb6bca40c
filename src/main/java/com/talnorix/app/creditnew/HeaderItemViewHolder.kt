/*
 * Inflates and holds the credit list's header row; from builds the holder from its parent, and
 * bind only flushes pending data-binding work.
 */
package com.talnorix.app.creditnew

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.databinding.CreditItemHeaderBinding

class HeaderItemViewHolder(private val binding: CreditItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup?): HeaderItemViewHolder {
            val inflater = LayoutInflater.from(parent?.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = CreditItemHeaderBinding.inflate(inflater, parent, false)
            return HeaderItemViewHolder(binding)
        }
    }
}
