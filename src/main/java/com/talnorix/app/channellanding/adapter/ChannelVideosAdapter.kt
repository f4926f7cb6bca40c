/*
 * Supplies the channel's video rows from a landing response and collects the video IDs that bound
 * rows report. Each row is a ChannelVideosViewHolder given this adapter as its
 * AddImpressionListIndex, so every bind appends to the shared list that the channel header reads
 * when it detaches.
 */
package com.talnorix.app.channellanding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnorix.app.R
import com.talnorix.app.channellanding.ChannelLandingPageViewModel
import com.talnorix.app.channellanding.adapter.viewholder.ChannelVideosViewHolder
import com.talnorix.app.channellanding.model.ChannelLandingDetailsResponse
import com.talnorix.app.views.ImpressionRecyclerView

class ChannelVideosAdapter(
    private val channelLandingDetailsResponse: ChannelLandingDetailsResponse?,
    private val viewModel: ChannelLandingPageViewModel
) : ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder>(),
    AddImpressionListIndex {

    /**
     * Returns the backing list itself, not a copy, so later binds and clearImpressionList change
     * what a caller holds; rebinding a row repeats its ID.
     */
    val impressionList: ArrayList<String>
        get() = newImpressionList


    override fun addImpressionListIndex(index: String) {
        newImpressionList.add(index)
    }

    fun clearImpressionList() {
        newImpressionList.clear()
    }

    private var newImpressionList: ArrayList<String> = arrayListOf()

    override fun getItemCount(): Int {
        // A null at any step of the response chain gives zero rows.
        return (channelLandingDetailsResponse?.postResponse?.data?.size ?: 0)
    }

    override fun onBindViewHolder(holder: ImpressionRecyclerView.ImpViewHolder, position: Int) {
        val item = channelLandingDetailsResponse?.postResponse?.data?.get(position)
        // Rows of any other holder type are left unbound.
        if (holder is ChannelVideosViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImpressionRecyclerView.ImpViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_channel_video, parent, false)
        return ChannelVideosViewHolder(itemView, viewModel, this@ChannelVideosAdapter)
    }
}
