/*
 * Feeds an expandable RecyclerView whose groups are dates and whose children are distributors due
 * on that date. Every count and row lookup is delegated to the shared TotalPaymentDueViewModel.
 * Holders are created through their from() factories and filled by their bind() methods. Group
 * toggling by tap is turned off.
 */
package com.talnorix.app.distributor.duedetails.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.talnorix.app.distributor.duedetails.TotalPaymentDueViewModel
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter

@StabilityInferred(parameters = 0)
class TotalDueAdapter(private val viewModel: TotalPaymentDueViewModel) :
    AbstractExpandableItemAdapter<DateViewHolder, DistributorViewHolder>() {

    override fun getGroupCount(): Int {
        return viewModel.getGroupCount()
    }

    override fun getChildCount(groupPosition: Int): Int {
        return viewModel.getChildCount(groupPosition)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder.from(parent)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): DistributorViewHolder {
        return DistributorViewHolder.from(parent)
    }

    override fun onBindGroupViewHolder(
        holder: DateViewHolder,
        groupPosition: Int,
        viewType: Int
    ) {
        holder.bind(viewModel, groupPosition)
    }

    override fun onBindChildViewHolder(
        holder: DistributorViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        holder.bind(groupPosition, childPosition, viewModel)
    }

    /**
     * Stable ids are plain positions: group 2 gets id 2, so an id follows the slot rather than the
     * date in it.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Only the position inside its group is used, so the first child of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Returning false stops the library's own tap handling from expanding or collapsing a header,
     * whatever the touch coordinates.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: DateViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        return false
    }

    /**
     * getGroupId and getChildId only take effect as stable ids because of this call.
     */
    init {
        setHasStableIds(true)
    }
}
