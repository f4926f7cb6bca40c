/*
 * Holds channel landing data parsed from JSON, mapping each wire key to a nullable property
 * through SerializedName so that absent fields stay null. Paired accessor methods turn those nulls
 * into empty strings, zero or false, so callers can read values without null checks.
 */
package com.talnorix.app.channellanding.model

import com.google.gson.annotations.SerializedName
import com.talnorix.app.cdc.model.CallToActionResponse
import com.talnorix.app.cdc.model.UserFeedResponse

data class ChannelLandingDetailsResponse(
    @SerializedName("callToActionResponseList")
    val cta: List<CallToActionResponse>? = null,
    @SerializedName("following")
    var isFollowing: Boolean? = null,
    @SerializedName("channelLogoUrl")
    val channelLogoUrl: String? = null,
    @SerializedName("postsCount")
    val postsCount: Int? = null,
    @SerializedName("postResponse")
    val postResponse: UserFeedResponse? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("channelName")
    val channelName: String? = null,
    @SerializedName("followersCount")
    val followersCount: Int? = null,
    @SerializedName("channelId")
    val channelId: String? = null,
    @SerializedName("verification")
    val verification: Verification? = null
) {
    fun channelName(): String {
        return channelName ?: ""
    }

    fun getChannelDesc(): String {
        return description ?: ""
    }

    fun getChannelLogo(): String {
        return channelLogoUrl ?: ""
    }

    fun getId(): String {
        return channelId ?: ""
    }

    /**
     * Reports postsCount as the video count, and a missing count gives 0.
     */
    fun getVideosCount(): Int {
        return postsCount ?: 0
    }

    fun followersCountOrZero(): Int {
        return followersCount ?: 0
    }

    fun isFollowingOrFalse(): Boolean {
        return isFollowing ?: false
    }
}
