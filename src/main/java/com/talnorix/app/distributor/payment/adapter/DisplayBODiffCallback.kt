/*
 * Diffs DisplayBO lists: entries with equal value count as the same item, and only a change in
 * checked marks content as changed, so other field changes cause no rebind.
 */
package com.talnorix.app.distributor.payment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talnorix.app.distributor.models.DisplayBO

class DisplayBODiffCallback: DiffUtil.ItemCallback<DisplayBO>() {
    override fun areItemsTheSame(oldItem: DisplayBO, newItem: DisplayBO): Boolean {
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: DisplayBO, newItem: DisplayBO): Boolean {
        return oldItem.checked == newItem.checked
    }
}
