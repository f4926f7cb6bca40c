/*
 * Carries a user's liked and following flags, either of which may be unknown (null), and moves
 * them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order and encoding.
 */
package com.talnorix.app.cdc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * User activity model for like/follow features
 */
data class UserActivity(
    @SerializedName("isLiked")
    var isLiked: Boolean? = null,
    @SerializedName("isFollowing")
    var isFollowing: Boolean? = null
) : Parcelable {

    // Null-safe fallbacks
    fun isVideoLiked(): Boolean = isLiked ?: false
    fun isFollowingOrFalse(): Boolean = isFollowing ?: false

    /**
     * Each flag is written as a presence int and then, only when present, its value: null gives 0,
     * true gives 1 then 1, and false gives 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isLiked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked!!) 1 else 0)
        }

        if (isFollowing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowing!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserActivity> {
            override fun createFromParcel(parcel: Parcel): UserActivity {
                // Arguments are evaluated left to right, so the reads follow the write order, and
                // a presence of 0 skips the value read.
                return UserActivity(
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<UserActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
