/*
 * Holds rating data mapped by Gson field names and carries it between Android components as a
 * Parcelable. The getters turn each nullable field into a non-null default. writeToParcel and
 * createFromParcel must write and read the fields in the same order, with the same 0/1 presence
 * flags, or the values read back are wrong.
 */
package com.talnorix.app.orders.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talnorix.app.model.LocalizedField

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "removal")
data class RatingResponse(
    @SerializedName("title") val title: LocalizedField?,
    @SerializedName("rating") var rating: Float?,
    @SerializedName("ratingRequestId") val ratingRequestId: String?,
    @SerializedName("ratingInputRequired") val isRatingInputRequired: Boolean?
) : Parcelable {
    fun getRatingTitle(): String {
        return title?.localizedText.orEmpty()
    }

    fun getRatingValue(): Int {
        // The float is truncated toward zero, so 4.7 gives 4, and a null rating gives 0.
        return rating?.toInt() ?: 0
    }
    fun setRatingValue(value : Float){
        rating = value
    }
    fun getRatingRequestIdValue(): String {
        return ratingRequestId.orEmpty()
    }

    fun getIfRatingInputIsRequired(): Boolean {
        return isRatingInputRequired ?: false
    }

    companion object CREATOR : Parcelable.Creator<RatingResponse> {
        override fun createFromParcel(parcel: Parcel): RatingResponse {
            // Reads in the order writeToParcel writes: the serializable title, a presence flag and
            // a float, the string, then a presence flag and a 0/1 int; a flag of 0 restores null
            // rather than a default.
            return RatingResponse(
                parcel.readSerializable() as LocalizedField?,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RatingResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(title)
        // The leading int tells the reader whether a float follows; without it a null rating could
        // not be told apart from a stored value.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating!!)
        }
        parcel.writeString(ratingRequestId)
        if (isRatingInputRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRatingInputRequired) 1 else 0)
        }
    }
}
