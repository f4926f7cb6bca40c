/*
 * Request body that Gson serializes under the postId, isLiked and userId keys; no field is
 * nullable.
 */
package com.talnorix.app.cdc.model

import com.google.gson.annotations.SerializedName

data class LikeFeedVideoRequest(
    @SerializedName("postId")
    val postId: String,
    @SerializedName("isLiked")
    val isLiked: Boolean,
    @SerializedName("userId")
    val userId: String
)
