/*
 * Carries the prompt screen's data across Android components: the browse group, an optional
 * action, and a source label. writeToParcel and CREATOR must read and write the same fields in the
 * same order.
 */
package com.talnorix.app.prompt

import android.os.Parcel
import android.os.Parcelable

import com.talnorix.app.browse.models.BrowseNodeModel

data class PromptDataModel(
        val browseNodeModel: BrowseNodeModel?,
        val promptAction: PromptAction?,
        val source: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(browseNodeModel, flags)
        // The flag comes first because the action is nullable. The action is written inline, so it
        // is read back through PromptAction.CREATOR instead of readParcelable.
        if (promptAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promptAction.writeToParcel(parcel, flags)
        }
        parcel.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<PromptDataModel> {
        override fun createFromParcel(parcel: Parcel): PromptDataModel {
            // The source is read with !! because the field is a non-null String.
            return PromptDataModel(
                    parcel.readParcelable(PromptDataModel::class.java.classLoader),
                    if (parcel.readInt() == 0) null else PromptAction.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PromptDataModel?> {
            return arrayOfNulls(size)
        }
    }


}
