/*
 * Describes one answer choice of a survey, with its type, current value, texts and images, and can
 * be passed in a Parcel. writeToParcel and createFromParcel must walk the fields in the same
 * order. Each nullable field that is not a plain string is preceded by an int flag, 0 for null and
 * 1 for present. Strings rely on writeString to store null on its own.
 */
package com.talnorix.surveylib.model

import android.os.Parcel
import android.os.Parcelable
import com.talnorix.surveylib.model.enum_.DataType
import com.talnorix.surveylib.model.enum_.OptionType

data class Option(
    val id: String,
    val optionType: OptionType? = null,
    var value: String? = null,
    val title: LocalizedTextField? = null,
    val imageUrl: String? = null,
    val highlightedImageUrl: String? = null,
    val selectedImageUrl: String? = null,
    val hint: LocalizedTextField? = null,
    val dataType: DataType? = null,
    val charLimit: Int? = 1024
) : Parcelable {

    /**
     * Empty when no hint is set; otherwise the hint's localized text, falling back to English.
     */
    val optionHint: String get() {
        return hint?.getLocalizedString() ?: ""
    }

    val optionTitle: String get() {
        return title?.getLocalizedString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (optionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums are stored by constant name and read back with valueOf, which throws if the
            // name matches no constant.
            parcel.writeString(optionType.name)
        }
        parcel.writeString(value)
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The title is written inline rather than through writeParcelable, so the reader calls
            // LocalizedTextField.createFromParcel directly and no class name is stored.
            title.writeToParcel(parcel, 0)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(highlightedImageUrl)
        parcel.writeString(selectedImageUrl)
        if (hint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hint.writeToParcel(parcel, 0)
        }
        if (dataType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(dataType.name)
        }
        if (charLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(charLimit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // These arguments are positional and follow the constructor order. A charLimit written
            // as null stays null, since the 1024 default applies only when the argument is left
            // out.
            return Option(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else (OptionType.valueOf(parcel.readString()!!)),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocalizedTextField.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocalizedTextField.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else (DataType.valueOf(parcel.readString()!!)),
                if (parcel.readInt() == 0) null else (parcel.readInt()),
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
