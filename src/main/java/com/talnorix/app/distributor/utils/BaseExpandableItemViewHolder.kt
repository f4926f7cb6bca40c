package com.talnorix.app.distributor.utils

import android.view.View

import com.talnorix.app.distributor.index.DistributorIndexViewModel

import s5.b_2

abstract class BaseExpandableItemViewHolder(
    val itemView: View
) : b_2(itemView) {
    /**
     * Subclasses fill their views for this position from the index view model.
     */
    abstract fun bind(position: Int, viewModel: DistributorIndexViewModel)
}
