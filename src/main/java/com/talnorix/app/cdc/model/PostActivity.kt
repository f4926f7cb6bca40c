/*
 * Holds a post's like, share and comment counts, mapped by Gson from their JSON names, and carries
 * them between Android components as a Parcel. writeToParcel and Creator.createFromParcel must
 * keep the same field order (likes, shares, comments), because the Parcel stores no names.
 */
package com.talnorix.app.cdc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostActivity(
    @SerializedName("numberOfLikes")
    var numberOfLikes: Int? = null,
    @SerializedName("numberOfShares")
    val numberOfShares: Int? = null,
    @SerializedName("numberOfComments")
    val numberOfComments: Int? = null
) : Parcelable {

    /**
     * Non-null view of the like count that gives 0 when numberOfLikes is null; as a getter, it
     * also reflects later assignments to the mutable numberOfLikes.
     */
    val numberOfLikesOnVideo: Int
        get() = numberOfLikes ?: 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is written as a presence flag followed by the value itself
        out.also {
            numberOfLikes?.let { likes ->
                it.writeInt(1)
                it.writeInt(likes)
            } ?: it.writeInt(0)
            numberOfShares?.let { shares ->
                it.writeInt(1)
                it.writeInt(shares)
            } ?: it.writeInt(0)
            numberOfComments?.let { comments ->
                it.writeInt(1)
                it.writeInt(comments)
            } ?: it.writeInt(0)
        }
    }
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PostActivity> {
        /**
         * Each argument reads a flag int, then reads a value int only when the flag is nonzero;
         * e.g. the ints 1,5,0,1,2 rebuild likes 5, shares null, comments 2.
         */
        override fun createFromParcel(parcel: Parcel): PostActivity = PostActivity(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        )
        override fun newArray(size: Int): Array<PostActivity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostActivity> = Creator()
    }
}
