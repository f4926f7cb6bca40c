/*
 * Pairs a Survey with its request and request-entity ids and optional SurveyMetadata, and moves
 * them through an Android Parcel. The Survey goes first through its own writeToParcel, then the
 * two ids, then a flagged metadata block.
 */
package com.talnorix.surveylib.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class SurveyWrapper(
        val surveyBO: Survey,
        val surveyRequestId: String,
        val surveyRequestEntityId: String,
        val metadata: SurveyMetadata? = null
): Parcelable {
    /**
     * The two ids are non-null in the type, so the reader asserts them with !! and throws if the
     * parcel holds null in either slot.
     */
    constructor(parcel: Parcel) : this(
            Survey.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) SurveyMetadata.CREATOR.createFromParcel(parcel) else null
    )

    @Suppress("UNUSED")
    val commonProperties: Bundle
        get() {
            // A new Bundle is built on each access, so changes made to one returned Bundle do not
            // carry over to the next.
            val bundle = Bundle()
            bundle.putString("srv_req_id", surveyRequestId)
            bundle.putString("srv_req_ent_id", surveyRequestEntityId)
            bundle.putString("srv_id", surveyBO.surveyId)
            return bundle
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        surveyBO.writeToParcel(parcel, 0)
        parcel.writeString(surveyRequestId)
        parcel.writeString(surveyRequestEntityId)
        if(metadata != null) {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SurveyWrapper> {
        override fun createFromParcel(parcel: Parcel): SurveyWrapper {
            return SurveyWrapper(parcel)
        }

        override fun newArray(size: Int): Array<SurveyWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
