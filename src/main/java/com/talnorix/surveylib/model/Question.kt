/*
 * Holds one survey question and carries it across Android Parcels. writeToParcel writes the fields
 * in a fixed order and puts a 1/0 presence flag before each nullable nested value. The private
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 * commonProperties packs the id, localized title, type, condition expression, key and option ids
 * into a Bundle.
 */
package com.talnorix.surveylib.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.talnorix.surveylib.model.enum_.QuestionType

data class Question(
    val id: String,
    val title: LocalizedTextField? = null,
    val questionType: QuestionType? = null,
    val descriptions: String? = null,
    val imageUrl: String? = null,
    val mvelConditionExpression: String? = null,
    val key: String? = null,
    val isOptional: Boolean? = null,
    val options: List<Option>? = null
) : Parcelable {

    /**
     * Reads must match writeToParcel step for step, since swapping or dropping one read shifts
     * every later field. isOptional takes two ints, a presence flag and then a 1/0 value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) LocalizedTextField.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) QuestionType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) {
            // The option count comes first, then that many Options are read: with size 3, three
            // Options are created while size counts down to 0.
            var size = parcel.readInt()
            ArrayList<Option>(size).apply {
                while (size != 0) {
                    add(Option.CREATOR.createFromParcel(parcel)); size--
                }
            }
        } else null
    )

    /**
     * Gives an empty string when title is null or its localized lookup returns null.
     */
    val questionTitle: String
        get() = title?.getLocalizedString() ?: ""

    val commonProperties: Bundle get() {
        val properties = Bundle()
        properties.putString("srv_que_id", id)
        properties.putString("srv_que_title", questionTitle)
        // A null type is still stored under the key as a null string.
        properties.putString("srv_que_type", questionType?.name)
        properties.putString("srv_que_mvel", mvelConditionExpression)
        properties.putString("srv_que_key", key)
        // The key is absent when options is null or empty, so readers of this Bundle must allow
        // for it missing.
        if (!options.isNullOrEmpty()) properties.putStringArrayList(
            "srv_vis_opt_ids",
            ArrayList(options.map { it.id }))
        return properties
    }

    /**
     * Plain strings may be null and go through writeString directly; the flags argument is unused
     * and nested values are written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (title != null) {
            parcel.writeInt(1); title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (questionType != null) {
            parcel.writeInt(1); parcel.writeString(questionType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(descriptions); parcel.writeString(imageUrl)
        parcel.writeString(mvelConditionExpression); parcel.writeString(key)
        if (isOptional != null) {
            parcel.writeInt(1); parcel.writeInt(if (isOptional) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (options != null) {
            parcel.writeInt(1); parcel.writeInt(options.size)
            for (element in options) {
                element.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel) = Question(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Question>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }
}
