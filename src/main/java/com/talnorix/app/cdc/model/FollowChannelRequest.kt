/*
 * Request body that Gson serializes under the channelId, isFollowing and userId keys; all three
 * fields are non-null.
 */
package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

data class FollowChannelRequest(
    @SerializedName("channelId")
    val channelId: String,
    @SerializedName("isFollowing")
    val isFollowing: Boolean,
    @SerializedName("userId")
    val userId: String
)
