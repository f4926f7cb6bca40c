/*
 * Parcelable, Gson-mapped holder for the applied filter and a flag saying whether the filter is
 * shown.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductListFilters implements Parcelable {
    public static final Creator<ProductListFilters> CREATOR =
            new Creator<ProductListFilters>() {

                @Override
                public ProductListFilters createFromParcel(Parcel in) {
                    return new ProductListFilters(in);
                }

                @Override
                public ProductListFilters[] newArray(int size) {
                    return new ProductListFilters[size];
                }
            };
    @SerializedName("appliedFilter")
    private AppliedFilter appliedFilter;
    @SerializedName("showFilter")
    private boolean showFilter;

    public ProductListFilters(AppliedFilter appliedFilter, boolean showFilter) {
        this.appliedFilter = appliedFilter;
        this.showFilter = showFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, filter then flag byte, must match the Parcel constructor; appliedFilter
        // goes through writeParcelable and may be null.
        dest.writeParcelable(appliedFilter, flags);
        // The boolean is written as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (showFilter ? 1 : 0));
    }

    public ProductListFilters(Parcel in) {
        // Loads AppliedFilter with its own class loader; any non-zero byte reads back as true.
        appliedFilter = in.readParcelable(AppliedFilter.class.getClassLoader());
        showFilter = in.readByte() != 0;
    }
}
