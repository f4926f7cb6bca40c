/*
 * Bundles a channel's open videos, a list position and paging state into one Parcelable.
 * writeToParcel and CREATOR must use the same order: position, channelId, the video count, each
 * VideoItem, then PagingDetails through its own parcel code.
 */
package com.talnorix.app.channellanding

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.talnorix.app.cdc.model.VideoItem

@StabilityInferred(parameters = 0)
data class OpenVideosByChannel(
    val position: Int,
    val channelId: String,
    val videos: List<VideoItem>,
    val pagingDetails: PagingDetails,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(position)
        out.writeString(channelId)
        // The size goes first so the reader knows how many VideoItem records follow; two videos
        // give 2, then two records.
        out.writeInt(videos.size)
        videos.forEach { it.writeToParcel(out, flags) }
        pagingDetails.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenVideosByChannel> = object : Parcelable.Creator<OpenVideosByChannel> {
            override fun createFromParcel(parcel: Parcel): OpenVideosByChannel {
                return OpenVideosByChannel(
                    position = parcel.readInt(),
                    channelId = parcel.readString()!!,
                    videos = mutableListOf<VideoItem>().apply {
                        // Rebuilds exactly that many items before PagingDetails reads the bytes
                        // that remain.
                        repeat(parcel.readInt()) {
                            add(VideoItem.CREATOR.createFromParcel(parcel))
                        }
                    },
                    pagingDetails = PagingDetails.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OpenVideosByChannel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
