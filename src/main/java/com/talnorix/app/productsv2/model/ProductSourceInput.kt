/*
 * Carries where a product screen was opened from through an Android Parcel: screen name, source
 * type, id, title and an optional search source. It exposes each nullable raw value as a non-null
 * string. Companion factories build instances and fix the source type for each case.
 */
package com.talnorix.app.productsv2.model

import android.os.Parcel
import android.os.Parcelable

class ProductSourceInput(
    private val rawScreenName: String?,
    private val productSourceType: ProductSourceInputType,
    private val rawId: String?,
    private val rawTitle: String?,
    private val rawSearchSource: String? = ""
) : Parcelable {

    /**
     * Each of these getters returns an empty string in place of null, so callers never see null,
     * even when a field was null before a parcel round trip.
     */
    val id: String
        get() = rawId ?: ""

    val productSource: String
        get() = productSourceType.sourceType

    val screenName: String
        get() = rawScreenName ?: ""

    val searchSource: String
        get() = rawSearchSource ?: ""

    val title: String
        get() = rawTitle ?: ""

    override fun describeContents() = 0

    /**
     * Field order here must match the read order in createFromParcel. The enum is written by its
     * constant name, not by its sourceType string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rawScreenName)
        out.writeString(productSourceType.name)
        out.writeString(rawId)
        out.writeString(rawTitle)
        out.writeString(rawSearchSource)
    }

    class Creator : Parcelable.Creator<ProductSourceInput> {
        override fun createFromParcel(parcel: Parcel): ProductSourceInput {
            // Reads fields back in write order. valueOf throws when the stored name is null or
            // matches no ProductSourceInputType constant.
            return ProductSourceInput(
                parcel.readString(),
                ProductSourceInputType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductSourceInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSourceInput> = Creator()

        /**
         * Every factory except getProductSourceWithSearch leaves the search source at its default
         * empty string.
         */
        fun getProductBrowseSource(screenName: String?, id: String?, title: String?)
        : ProductSourceInput {
            return ProductSourceInput(screenName, ProductSourceInputType.BROWSE, id, title)
        }

        fun getProductSource(
            screenName: String?,
            id: String?, title: String?,
            productSource: ProductSourceInputType
        )
        : ProductSourceInput {
            return ProductSourceInput(screenName, productSource, id, title)
        }

        fun getProductSourceWithSearch(
            screenName: String?,
            id: String?,
            title: String?,
            searchSource: ProductSearchSourceInputType
        )
        : ProductSourceInput {
            // Always tags the source as SEARCH and stores the search type's sourceType string, not
            // its enum name.
            return ProductSourceInput(
                screenName, ProductSourceInputType.SEARCH, id,
                title, searchSource.sourceType
            )
        }

        fun getProductVoiceSource(screenName: String?, id: String?, title: String?)
        : ProductSourceInput {
            return ProductSourceInput(screenName, ProductSourceInputType.VOICE, id, title)
        }
    }
}
