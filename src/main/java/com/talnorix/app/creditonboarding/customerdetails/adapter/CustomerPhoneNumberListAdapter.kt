/*
 * Lists owner phone entries and keeps a single selected position that the view holders update when
 * tapped. Each bind checks only the row whose position matches, and any change of selection
 * rebinds the whole list so that the previous row is unchecked.
 */
package com.talnorix.app.creditonboarding.customerdetails.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.creditonboarding.customerdetails.model.OwnerDetailsItem

class CustomerPhoneNumberListAdapter(
    private val ownerDetailList: List<OwnerDetailsItem>,
    private val listener : OnItemSelectedListener
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of -1 matches no position, so no radio is checked until the first tap.
     */
    private var selectedPosition = -1
    interface OnItemSelectedListener {
        fun onItemSelected(phoneNumber: String)
    }

    override fun getItemCount(): Int = ownerDetailList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is CustomerDetailsViewHolder) {
            val item = ownerDetailList[position]
            holder.bind(item, position == selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CustomerDetailsViewHolder.from(parent, listener)
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh rebinds every row, which unchecks the previously selected one.
        notifyDataSetChanged()
    }
}
