/*
 * Carries pivot details of unspecified type and a list of product detail responses, with field
 * names mapped for Gson. It is passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same order: the pivot value, then a presence byte, then
 * the list.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrowseEntityDetails implements Parcelable {

    @SerializedName("pivotDetails")
    private Object pivotDetails;

    @SerializedName("browseEntityDetailsList")
    private List<ProductDetailsResponse> browseEntityDetailsList;

    public BrowseEntityDetails(Parcel in) {
        pivotDetails = in.readValue(Object.class.getClassLoader());
        // The presence byte tells null apart from empty. A null list writes 0x00 and reads back as
        // null; an empty list writes 0x01 and reads back as an empty ArrayList.
        if (in.readByte() == 0x01) {
            browseEntityDetailsList = new ArrayList<>();
            in.readList(browseEntityDetailsList, ProductDetailsResponse.class.getClassLoader());
        } else {
            browseEntityDetailsList = null;
        }
    }

    public List<ProductDetailsResponse> getBrowseEntityDetailsList() {
        return browseEntityDetailsList;
    }

    public Object getPivotDetails() {
        return pivotDetails;
    }

    @Override
    public String toString() {
        return "BrowseEntityDetails{" +
                "pivotDetails=" + pivotDetails +
                ", browseEntityDetailsList=" + browseEntityDetailsList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written with writeValue so that the reader's readValue can restore it without a declared
        // type; this write must stay first to match the constructor.
        dest.writeValue(pivotDetails);
        if (browseEntityDetailsList == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(browseEntityDetailsList);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BrowseEntityDetails> CREATOR = new Parcelable.Creator<BrowseEntityDetails>() {
        @Override
        public BrowseEntityDetails createFromParcel(Parcel in) {
            return new BrowseEntityDetails(in);
        }

        @Override
        public BrowseEntityDetails[] newArray(int size) {
            return new BrowseEntityDetails[size];
        }
    };
}
