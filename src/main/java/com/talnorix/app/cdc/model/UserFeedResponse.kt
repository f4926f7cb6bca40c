package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the short-video feed.
 */
data class UserFeedResponse(
    @SerializedName("data")
    var data: List<VideoItem>? = null,
    @SerializedName("hasMore")
    val hasMore: Boolean = false
)
