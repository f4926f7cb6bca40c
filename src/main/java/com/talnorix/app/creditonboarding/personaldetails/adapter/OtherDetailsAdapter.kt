/*
 * Shows each entry of the optional OtherDetailsView's otherDetailsList as one editable row. Every
 * created row gets the same PersonalDetailsViewModel, so edits made in any row flow back to one
 * shared model.
 */
package com.talnorix.app.creditonboarding.personaldetails.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnorix.app.creditonboarding.personaldetails.PersonalDetailsViewModel
import com.talnorix.app.creditonboarding.startkyc.model.OtherDetailsView

class OtherDetailsAdapter(
    private val otherDetailsView : OtherDetailsView?,
    private val viewModel: PersonalDetailsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null view or a null list gives zero rows, so nothing is bound.
     */
    override fun getItemCount(): Int = otherDetailsView?.otherDetailsList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OtherDetailsViewHolder) {
            val itemList = otherDetailsView?.otherDetailsList?.get(position)
            holder.bind(itemList, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OtherDetailsViewHolder.from(parent, viewModel)
    }


}
