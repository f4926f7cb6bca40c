/*
 * Gson-mapped product card with a localized title and a list of image items, which can also be
 * sent between Android components as a Parcel. writeToParcel and the Parcel constructor must use
 * the same order: the title first, then a presence byte, then the list when present.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.util.ArrayList;
import java.util.List;

class SimilarProduct implements Parcelable {

    @SerializedName("title")
    private LocalizedField title;

    @SerializedName("imageUrls")
    private List<ProductImageItem> imageUrls;

    public SimilarProduct(Parcel in) {
        // readValue restores whatever writeValue stored, including null, and uses the
        // LocalizedField class loader to rebuild the title.
        title = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        // A byte of 1 means the list was written and 0 means the field was null, so null comes
        // back as null instead of as an empty list.
        if (in.readByte() == 0x01) {
            imageUrls = new ArrayList<ProductImageItem>();
            in.readList(imageUrls, ProductImageItem.class.getClassLoader());
        } else {
            imageUrls = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        if (imageUrls == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(imageUrls);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SimilarProduct> CREATOR = new Parcelable.Creator<SimilarProduct>() {
        @Override
        public SimilarProduct createFromParcel(Parcel in) {
            return new SimilarProduct(in);
        }

        @Override
        public SimilarProduct[] newArray(int size) {
            return new SimilarProduct[size];
        }
    };
}
