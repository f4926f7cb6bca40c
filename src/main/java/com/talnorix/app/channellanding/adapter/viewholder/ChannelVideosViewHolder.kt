/*
 * Shows one video thumbnail, opens the video on tap, and reports the video's ID to the adapter
 * that created it on each bind. The adapter keeps those IDs for the impression report made when
 * the channel header detaches.
 */
package com.talnorix.app.channellanding.adapter.viewholder

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.talnorix.app.R
import com.talnorix.app.cdc.model.VideoItem
import com.talnorix.app.channellanding.ChannelLandingPageViewModel
import com.talnorix.app.channellanding.adapter.AddImpressionListIndex
import com.talnorix.app.utils.imageloader.JtImageLoader
import com.talnorix.app.views.ImpressionRecyclerView

class ChannelVideosViewHolder(
    itemView: View,
    private val viewModel: ChannelLandingPageViewModel,
    private val addImpressionListIndex: AddImpressionListIndex
) : ImpressionRecyclerView.ImpViewHolder(itemView) {

    private val image = itemView.findViewById<AppCompatImageView>(R.id.image)
    private val videoItemLayout = itemView.findViewById<RelativeLayout>(R.id.video_item_layout)

    fun bind(item: VideoItem?) {

        // Bind video thumbnail images
        JtImageLoader.clear(image)
        // Cleared before each load because the same image view is reused across rows.
        JtImageLoader.with(image.context)
            .load(item?.postPreview)
            .into(image)

        // Open video on click
        videoItemLayout.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects the row's current place; a
            // missing videoId is sent as an empty string.
            viewModel.onClickCdcChannelVideo(item?.videoId ?: "", adapterPosition)
            viewModel.openVideo(adapterPosition)
        }

        // logging video impressions
        addImpressionListIndex.addImpressionListIndex(item?.videoId ?: "")
    }
}
