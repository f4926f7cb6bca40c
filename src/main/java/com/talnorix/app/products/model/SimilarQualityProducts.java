/*
 * Gson-mapped group of similar products under one plain-text heading, which can be sent between
 * Android components as a Parcel. The parcel holds the title string, then a presence byte, then
 * the product list, and the constructor reads them back in that same order.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class SimilarQualityProducts implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("productInfos")
    private List<SimilarProduct> productInfos;

    public SimilarQualityProducts(Parcel in) {
        title = in.readString();
        // A flag of 1 means writeToParcel wrote the list and 0 means the field was null; each
        // nested SimilarProduct is rebuilt with the SimilarProduct class loader.
        if (in.readByte() == 0x01) {
            productInfos = new ArrayList<SimilarProduct>();
            in.readList(productInfos, SimilarProduct.class.getClassLoader());
        } else {
            productInfos = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Writing the flag before the list keeps a null list distinct from an empty one after
        // unparceling.
        if (productInfos == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(productInfos);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SimilarQualityProducts> CREATOR = new Parcelable.Creator<SimilarQualityProducts>() {
        @Override
        public SimilarQualityProducts createFromParcel(Parcel in) {
            return new SimilarQualityProducts(in);
        }

        @Override
        public SimilarQualityProducts[] newArray(int size) {
            return new SimilarQualityProducts[size];
        }
    };
}
