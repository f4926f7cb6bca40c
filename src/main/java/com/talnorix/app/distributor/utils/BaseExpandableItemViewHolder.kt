/*
 * Base for rows of an expandable list that bind themselves from a position and the distributor
 * index view model.
 */
package com.talnorix.app.distributor.utils

import android.view.View

import com.talnorix.app.distributor.index.DistributorIndexViewModel

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

abstract class BaseExpandableItemViewHolder(
    val itemView: View
) : AbstractExpandableItemViewHolder(itemView) {
    abstract fun bind(position: Int, viewModel: DistributorIndexViewModel)
}
