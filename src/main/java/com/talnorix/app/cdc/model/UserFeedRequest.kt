package com.talnorix.app.cdc.model

/**
 * Query of one page of the short-video feed; JumboRepo sends each value as a query parameter
 * (firstVideoId as postId).
 */
data class UserFeedRequest(
    val offset: Int,
    val limit: Int,
    val firstVideoId: String,
    val channelId: String?,
    val landingPageType: String
)
