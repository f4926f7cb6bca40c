/*
 * Carries a product's screen name, id, title and optional search source between Android components
 * as a Parcelable. Each getter returns an empty string in place of a null field. writeToParcel and
 * the Parcel constructor must handle the fields in the same order (screenName, title, id,
 * searchSource), or values land in the wrong fields after unparcelling.
 */
package com.talnorix.app.productsv2.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ProductInfoInput  implements Parcelable {
    public ProductInfoInput(String screenName, String id, String title, String searchSource) {
        this.screenName = screenName;
        this.id = id;
        this.title = title;
        this.searchSource = searchSource;
    }
    /**
     * Leaves searchSource null, so getSearchSource() returns "" for objects built this way.
     */
    public ProductInfoInput(String screenName, String id, String title)
    {
        this.screenName = screenName;
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getScreenName() {
        return screenName == null ? "" : screenName;
    }

    public String getSearchSource() {
        return searchSource == null ? "" : searchSource;
    }

    private String screenName;

    public String getTitle() {
        return title == null ? "" : title;
    }

    private String title;
    private String id;

    @NonNull
    @Override
    public String toString() {
        // searchSource is not included, so two inputs differing only in search source print the
        // same.
        StringBuilder builder = new StringBuilder();
        builder.append("Id: ").append(getId()).append(", ");
        builder.append("screenName: ").append(getScreenName()).append(", ");
        builder.append("title: ").append(getTitle());

        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back, so null fields survive the
        // round trip and the getters still map them to "".
        dest.writeString(screenName);
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(searchSource);
    }

    public ProductInfoInput(Parcel in) {
        screenName = in.readString();
        title = in.readString();
        id = in.readString();
        searchSource = in.readString();
    }

    /**
     * Parcel uses this to rebuild instances and arrays when the object is read back from an Intent
     * or Bundle.
     */
    public static final Creator<ProductInfoInput> CREATOR = new Creator<ProductInfoInput>() {
        @Override
        public ProductInfoInput createFromParcel(Parcel source) {
            return new ProductInfoInput(source);
        }

        @Override
        public ProductInfoInput[] newArray(int size) {
            return new ProductInfoInput[size];
        }
    };

    private String searchSource;
}
