/*
 * Wraps the filter list from a JSON response so the whole set can be parcelled in one step. Each
 * Filter is written with its own writeToParcel and rebuilt through Filter.CREATOR.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterHolder implements Parcelable {

    public static final Creator<FilterHolder> CREATOR = new Creator<FilterHolder>() {
        @Override
        public FilterHolder createFromParcel(Parcel in) {
            return new FilterHolder(in);
        }

        @Override
        public FilterHolder[] newArray(int size) {
            return new FilterHolder[size];
        }
    };

    @SerializedName("filters")
    private List<Filter> filters;

    public FilterHolder(Parcel in) {
        filters = in.createTypedArrayList(Filter.CREATOR);
    }

    public List<Filter> getFilters() {
        // Returns the stored list as is, including null when no filters key was present.
        return filters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(filters);
    }
}
