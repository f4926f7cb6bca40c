/*
 * Models one filter group and its selectable values, read from JSON and passed between Android
 * components as a Parcelable. Identity is the localized name: equals and hashCode both go through
 * getName, so filters with the same name text count as the same filter.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.util.ArrayList;
import java.util.List;

public class Filter implements Parcelable {

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    @SerializedName("name")
    private LocalizedField name;

    @SerializedName("selectionType")
    private String selectionType;

    @SerializedName("filterNodeType")
    private String filterNodeType;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("filterValues")
    private List<FilterValue> filterValues;

    public Filter(Parcel in) {
        // Reads fields in the exact order writeToParcel writes them. The name travels as a
        // Serializable, and the values as a typed list rebuilt with FilterValue.CREATOR.
        name = (LocalizedField) in.readSerializable();
        selectionType = in.readString();
        filterNodeType = in.readString();
        selected = in.readByte() != 0;
        filterValues = in.createTypedArrayList(FilterValue.CREATOR);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Filter)) {
            return false;
        }

        Filter other = (Filter) obj;
        // Compares localized names, so two filters whose name fields are both null are equal,
        // since each reads as an empty string.
        return this.getName().equals(other.getName());
    }

    @Override
    public int hashCode() {
        String n = getName();
        return n == null ? 0 : n.hashCode();
    }

    public String getFilterNodeType() {
        return filterNodeType;
    }

    @NonNull
    public List<FilterValue> getFilterValues() {
        // With no values stored, each call returns a new empty list that is not kept, so anything
        // added to it is lost.
        return filterValues == null ? new ArrayList<>() : filterValues;
    }

    public String getName() {
        return name == null ? "" : name.getLocalizedText();
    }

    public String getSelectionType() {
        return selectionType;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(name);
        dest.writeString(selectionType);
        dest.writeString(filterNodeType);
        dest.writeByte((byte) (selected ? 1 : 0));
        // writeTypedList accepts a null list, and createTypedArrayList reads it back as null.
        dest.writeTypedList(filterValues);
    }
}
