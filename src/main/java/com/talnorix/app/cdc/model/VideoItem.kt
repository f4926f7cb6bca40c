/*
 * VideoItem models one video post as Gson fills it from JSON through the SerializedName keys, with
 * every field nullable and defaulting to null. Its accessors turn missing strings into "" and
 * missing flags into fixed defaults, so callers never handle null. The Parcelable code writes the
 * fields in declaration order, putting a 0/1 presence int before each nullable object or Boolean.
 * createFromParcel must read them back in exactly that order, so any field that is added, removed
 * or moved has to change in both methods together.
 */
package com.talnorix.app.cdc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names: isCallToActionEnabled feeds enableCTA,
 * isChannelClickable feeds isChannelNameClickable, quizDetails feeds quizBasicDetails, and
 * shareUrl feeds defaultShareUrl. Renaming a property keeps its JSON key, but changing the
 * annotation string breaks parsing.
 */
data class VideoItem(
    @SerializedName("postUrl")
    private val postUrl: String? = null,
    @SerializedName("postType")
    val postType: String? = null,
    @SerializedName("postActivity")
    val postActivity: PostActivity? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("postId")
    private val postId: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("isShareEnabled")
    val isShareEnabled: Boolean? = null,
    @SerializedName("isLikesEnabled")
    private val isLikesEnabled: Boolean? = null,
    @SerializedName("isCommentEnabled")
    val isCommentEnabled: Boolean? = null,
    @SerializedName("channelName")
    private val channelName: String? = null,
    @SerializedName("userActivity")
    val userActivity: UserActivity? = null,
    @SerializedName("channelLogo")
    private val channelLogo: String? = null,
    @SerializedName("channelId")
    private val channelId: String? = null,
    @SerializedName("ctaResponse")
    val ctaResponse: CallToActionResponse? = null,
    @SerializedName("isCallToActionEnabled")
    val enableCTA: Boolean? = null,
    @SerializedName("isFollowEnabled")
    val isFollowEnabled: Boolean? = null,
    @SerializedName("postPreviewUrl")
    val postPreviewUrl: String? = null,
    @SerializedName("isChannelClickable")
    val isChannelNameClickable: Boolean? = null,
    @SerializedName("quizDetails")
    val quizBasicDetails: QuizBasicDetails? = null,
    @SerializedName("shouldCallCreateShareUrlAPI")
    val shouldCallCreateShareUrlAPI: Boolean? = null,
    @SerializedName("shareUrl")
    val defaultShareUrl: String? = null
) : Parcelable {


    // The private string fields are reached only through getters like this one, which return ""
    // when the JSON left the key out or sent null.
    fun getChannelId(): String {
        return channelId ?: ""
    }

    fun getChannelLogo(): String {
        return channelLogo ?: ""
    }

    fun getChannelName(): String {
        return channelName ?: ""
    }

    val defaultUrl: String
        get() = defaultShareUrl ?: ""

    val postPreview: String
        get() = postPreviewUrl ?: ""

    val videoDesc: String
        get() = description ?: ""

    val videoId: String
        get() = postId ?: ""

    val videoTitle: String
        get() = title ?: ""

    val videoUrl: String
        get() = postUrl ?: ""

    // This is the only flag that defaults to true when absent. A post with no isChannelClickable
    // key still counts as clickable, while every other missing flag reads as false.
    val isChannelClickable: Boolean
        get() = isChannelNameClickable ?: true

    val isCtaEnabled: Boolean
        get() = enableCTA ?: false

    fun isFollowEnabledOrFalse(): Boolean {
        return isFollowEnabled ?: false
    }

    // The backing property is private, so this function is the only outside view of it, and null
    // reads as false.
    fun isLikesEnabled(): Boolean {
        return isLikesEnabled ?: false
    }

    fun isShareEnabledOrFalse(): Boolean {
        return isShareEnabled ?: false
    }

    fun shouldCallShareApi(): Boolean {
        return shouldCallCreateShareUrlAPI ?: false
    }

    // The companion is named CREATOR so Android finds it as the static creator field when it
    // unparcels the class.
    companion object CREATOR : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(parcel: Parcel): VideoItem {
            // The arguments follow constructor order, which matches the write order. A Boolean
            // takes one int when null and two when set: null gives [0], true gives [1,1] and false
            // gives [1,0]. A 0 presence int short-circuits, so the second int is never read.
            // Nested objects are rebuilt by their own CREATOR straight from the same parcel
            // position.
            return VideoItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PostActivity.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserActivity.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CallToActionResponse.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else QuizBasicDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * The framework fills the array later, so empty slots start as null.
         */
        override fun newArray(size: Int): Array<VideoItem?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means no file descriptors are held in the written contents.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here defines the wire layout that createFromParcel reads. Swapping two
    // lines corrupts every field after them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postUrl)
        parcel.writeString(postType)
        // A nested object gets a presence int, then its own writeToParcel output inline, with no
        // length prefix. Its reader must use exactly as many values as its writer produced.
        if (postActivity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            postActivity.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeString(postId)
        parcel.writeString(title)
        // The Boolean is stored as a presence flag followed by a 1/0 value.
        if (isShareEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShareEnabled) 1 else 0)
        }
        if (isLikesEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLikesEnabled) 1 else 0)
        }
        if (isCommentEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCommentEnabled) 1 else 0)
        }
        parcel.writeString(channelName)
        if (userActivity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userActivity.writeToParcel(parcel, flags)
        }
        parcel.writeString(channelLogo)
        parcel.writeString(channelId)
        if (ctaResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ctaResponse.writeToParcel(parcel, flags)
        }
        if (enableCTA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableCTA) 1 else 0)
        }
        if (isFollowEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowEnabled) 1 else 0)
        }
        parcel.writeString(postPreviewUrl)
        if (isChannelNameClickable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChannelNameClickable) 1 else 0)
        }
        if (quizBasicDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quizBasicDetails.writeToParcel(parcel, flags)
        }
        if (shouldCallCreateShareUrlAPI == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldCallCreateShareUrlAPI) 1 else 0)
        }
        // This string is the last value written, so it must also stay the last argument read in
        // createFromParcel.
        parcel.writeString(defaultShareUrl)
    }
}
