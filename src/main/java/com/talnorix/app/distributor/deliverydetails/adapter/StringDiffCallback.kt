/*
 * Diffs plain strings by value. Both checks are equality, so a changed string counts as one
 * removal plus one insertion, never as an in-place change.
 */
package com.talnorix.app.distributor.deliverydetails.adapter

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
