/*
 * Gson-mapped tag with a logo, title, colours and an id, parcelled as five nullable strings;
 * getters replace null text with an empty string, and the colour getters turn colour strings into
 * colour ints.
 */
package com.talnorix.app.products.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat

import com.google.gson.annotations.SerializedName
import com.talnorix.app.R
import com.talnorix.app.core.MainApplication

data class ProductTagModel(@SerializedName("displayLogo") private val logoUrl: String?,
                           @SerializedName("displayTitle") private val text: String?,
                           @SerializedName("textColor") private val textColor: String?,
                           @SerializedName("backgroundColor") private val backgroundColor: String?,
                           @SerializedName("labelPropertiesId") private val labelId: String?) : Parcelable {

    fun getLogoUrl(): String = logoUrl ?: ""

    val label: String
        get() = text ?: ""

    /**
     * Color.parseColor throws for a null or unparseable value, and any exception falls back to the
     * app's orange colour resource; "#FF0000" yields red, while "abc" yields orange.
     */
    fun getTextColor(): Int {
        return try {
            Color.parseColor(textColor)
        } catch (e: Exception) {
            ContextCompat.getColor(MainApplication.getContext(), R.color.orange)
        }
    }

    /**
     * Same fallback rule as getTextColor, with Color.WHITE.
     */
    fun getBackgroundColor(): Int {
        return try {
            Color.parseColor(backgroundColor)
        } catch (e: Exception) {
            Color.WHITE
        }
    }

    fun getLabelId(): String = labelId ?: ""

    override fun describeContents(): Int = 0
    /**
     * writeString accepts null, so missing fields are kept and are read back as null by the
     * private constructor in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logoUrl)
        dest.writeString(text)
        dest.writeString(textColor)
        dest.writeString(backgroundColor)
        dest.writeString(labelId)
    }

    companion object CREATOR : Parcelable.Creator<ProductTagModel> {
        override fun createFromParcel(parcel: Parcel): ProductTagModel = ProductTagModel(parcel)
        override fun newArray(size: Int): Array<ProductTagModel?> = arrayOfNulls(size)
    }

    /**
     * Reads without !!, unlike HeaderDetails, because each property here is nullable.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString())
}
