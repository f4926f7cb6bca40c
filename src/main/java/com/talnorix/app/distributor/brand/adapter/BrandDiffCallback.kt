/*
 * Treats two rows as the same brand only when they are the same object, and as unchanged while
 * their names match.
 */
package com.talnorix.app.distributor.brand.adapter

import androidx.recyclerview.widget.DiffUtil

import com.talnorix.app.distributor.models.Brands

class BrandDiffCallback : DiffUtil.ItemCallback<Brands>() {
    override fun areItemsTheSame(oldItem: Brands, newItem: Brands): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: Brands, newItem: Brands): Boolean =
            oldItem.brandName == newItem.brandName
}
