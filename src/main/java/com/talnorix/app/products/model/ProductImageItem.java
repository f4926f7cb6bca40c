/*
 * Parcelable, Gson-mapped pair of image URLs, a full image and a thumbnail, with a copy
 * constructor and a readable toString.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductImageItem implements Parcelable {
    public static final Parcelable.Creator<ProductImageItem> CREATOR = new Parcelable.Creator<ProductImageItem>() {

        @Override
        public ProductImageItem createFromParcel(Parcel productImageItemParcel) {
            return new ProductImageItem(productImageItemParcel);
        }

        @Override
        public ProductImageItem[] newArray(int size) {
            return new ProductImageItem[size];
        }
    };
    @SerializedName("fullImage")
    private String fullImage;
    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * Copies both string references from the source, which must be non-null.
     */
    public ProductImageItem(ProductImageItem productImageItem) {
        this.fullImage = productImageItem.fullImage;
        this.thumbnail = productImageItem.thumbnail;
    }

    public ProductImageItem(String fullImage, String thumbnail) {
        this.fullImage = fullImage;
        this.thumbnail = thumbnail;
    }

    /**
     * Reads fullImage then thumbnail, the same order writeToParcel writes them; swapping either
     * side swaps the two URLs.
     */
    public ProductImageItem(Parcel in) {
        fullImage = in.readString();
        thumbnail = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFullImage() {
        return fullImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public String toString() {
        // Example: fullImage "a" and thumbnail "b" give ProductImageItem{fullImage='a',
        // thumbnail='b'}; null fields print as null.
        return "ProductImageItem{" +
                "fullImage='" + fullImage + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullImage);
        dest.writeString(thumbnail);
    }
}
