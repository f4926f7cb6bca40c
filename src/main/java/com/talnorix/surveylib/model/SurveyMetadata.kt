/*
 * Describes a survey node by identifier and type strings plus optional entity display data, and
 * moves it through an Android Parcel. The five strings go first in declaration order, then a
 * presence flag, then the nested SurveyEntityData written by its own writeToParcel when the flag
 * is 1.
 */
package com.talnorix.surveylib.model

import android.os.Parcel
import android.os.Parcelable

data class SurveyMetadata(
        val nodeID: String? = null,
        val layoutType: String? = null,
        val nodeType: String? = null,
        val params: String? = null,
        val nextPageType: String? = null,
        val entityData: SurveyEntityData? = null
): Parcelable {

    /**
     * Must mirror writeToParcel field for field. The nested data is read by SurveyEntityData's
     * CREATOR only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) SurveyEntityData.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeID)
        parcel.writeString(layoutType)
        parcel.writeString(nodeType)
        parcel.writeString(params)
        parcel.writeString(nextPageType)
        if(entityData != null) {
            parcel.writeInt(1)
            entityData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SurveyMetadata> {
        override fun createFromParcel(parcel: Parcel): SurveyMetadata {
            return SurveyMetadata(parcel)
        }

        override fun newArray(size: Int): Array<SurveyMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
