/*
 * Shows one owner row with a name, a phone number and a radio button. A tap on the row or the
 * radio reports the row's phone number to the listener. It then finds the screen's list adapter
 * and moves the single selection to this position, and the adapter rebinds every row so that only
 * this row's radio stays checked.
 */
package com.talnorix.app.creditonboarding.customerdetails.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.R
import com.talnorix.app.creditonboarding.customerdetails.model.OwnerDetailsItem
import com.talnorix.app.databinding.ViewholderCustomerDetailsBinding

class CustomerDetailsViewHolder(
    private val binding: ViewholderCustomerDetailsBinding,
    private val listener: CustomerPhoneNumberListAdapter.OnItemSelectedListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * This holds the item from the last bind and is null until bind runs, in which case a click
     * reports nothing.
     */
    private var currentItem: OwnerDetailsItem? = null

    init {
        // Set click listener for the entire item view and the radio button
        binding.root.setOnClickListener(this)
        binding.radioButton.setOnClickListener(this)
    }

    fun bind(item: OwnerDetailsItem, isSelected: Boolean) {
        currentItem = item
        binding.customerName.text = item.getCustomerName()
        binding.customerNumber.text = item.getPhoneNumber()
        // The checked state comes from the adapter's selected position, not from the radio's own
        // toggle.
        binding.radioButton.isChecked = isSelected
    }

    override fun onClick(v: View) {
        val clickedPosition = adapterPosition
        // NO_POSITION is returned while the row is detached or pending layout, and such a click is
        // ignored.
        if (clickedPosition != RecyclerView.NO_POSITION) {
            currentItem?.let {
                listener.onItemSelected(it.getPhoneNumber())
            }
            // The adapter is found through the hosting Activity's R.id.recyclerView. If the
            // context is not an Activity, the view is absent or the adapter has another type, the
            // listener has still been called but the selection is not moved.
            val recyclerView = itemView.context as? Activity
            val adapter = recyclerView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? CustomerPhoneNumberListAdapter
            adapter?.setSelectedPosition(clickedPosition)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup?,
            listener: CustomerPhoneNumberListAdapter.OnItemSelectedListener
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = ViewholderCustomerDetailsBinding.inflate(
                LayoutInflater.from(parent?.context), parent, false
            )
            return CustomerDetailsViewHolder(binding, listener)
        }
    }
}
