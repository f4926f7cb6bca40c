/*
 * Wraps a map from a filter key to the metadata of its chosen values. The map is set by the
 * constructor or read by Gson from the filters key. The class implements Parcelable, with a
 * CREATOR that builds instances through the Parcel constructor.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AppliedFilter implements Parcelable {

    @SerializedName("filters")
    private Map<String, List<FilterValueMetaData>> filters;

    public AppliedFilter(final Map<String, List<FilterValueMetaData>> filters) {
        this.filters = filters;
    }

    public AppliedFilter(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AppliedFilter> CREATOR = new Creator<AppliedFilter>() {
        @Override
        public AppliedFilter createFromParcel(Parcel in) {
            return new AppliedFilter(in);
        }

        @Override
        public AppliedFilter[] newArray(int size) {
            return new AppliedFilter[size];
        }
    };
}
