/*
 * Holds one assistant reply parsed by Gson: the message text, optional suggestions, status, error
 * flag, a browse node and context. JSON "message" maps to text and "isFromAssistant" maps to
 * isFromAira. It is Parcelable, with a hand-written format where the parcel constructor must read
 * every field in the same order and encoding as writeToParcel.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talnorix.app.browse.models.GenericUiNodeResponse

data class AiraResponse(
    @SerializedName("message") val text: String? = null,
    @SerializedName("suggestions") val suggestions: List<Suggestion>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("error") val error: Boolean = false,
    @SerializedName("browseNode") val browseNode: GenericUiNodeResponse? = null,
    @SerializedName("context") val context: String? = null,
    @get:JvmName("getIsFromAira")
    @SerializedName("isFromAssistant") val isFromAira: Boolean = false
) : Parcelable {
    /**
     * Gives display code a non-null text when the message is absent.
     */
    val textForUi: String get() = text ?: ""

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A non-zero flag precedes the element count when the list is present
        parcel.readInt().takeIf { it != 0 }?.let {
            val count = parcel.readInt()
            mutableListOf<Suggestion>().apply {
                repeat(count) { add(Suggestion.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readValue(AiraResponse::class.java.classLoader) as GenericUiNodeResponse?,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        val list = suggestions
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(status)
        out.writeInt(if (error) 1 else 0)
        // writeValue tags the value with its type, and readValue needs the class loader above to
        // rebuild a GenericUiNodeResponse.
        out.writeValue(browseNode)
        out.writeString(context)
        out.writeInt(if (isFromAira) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AiraResponse> {
        override fun createFromParcel(parcel: Parcel): AiraResponse = AiraResponse(parcel)
        override fun newArray(size: Int): Array<AiraResponse?> = arrayOfNulls(size)
    }
}
