/*
 * Holds the parts of an address read by Gson and joins the non-empty parts into a multi-line
 * display string.
 */
package com.talnorix.app.products.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AddressDetails {

    @SerializedName("addressCity")
    private String addressCity;

    @SerializedName("addressEntityId")
    private String addressEntityId;

    @SerializedName("addressId")
    private String addressId;

    @SerializedName("addressLandmark")
    private String addressLandmark;

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("addressLocality")
    private String addressLocality;

    @SerializedName("addressName")
    private String addressName;

    @SerializedName("addressPincode")
    private String addressPincode;

    @SerializedName("addressSubarea")
    private String addressSubarea;

    public String getFormattedAddress() {
        // Each non-empty part is appended with its own separator, and null or empty parts are
        // skipped. With line1 L1, subarea S, locality Lo, city C and pincode P, the result is
        // L1\nS, Lo\nC - P. A separator follows its part whatever comes next, so with only the
        // city set the result is "C - ". Landmark, name and the ids are not used.
        StringBuilder finalAddressString = new StringBuilder();

        if (!TextUtils.isEmpty(addressLine1)) {
            finalAddressString.append(addressLine1);
            finalAddressString.append("\n");
        }
        if (!TextUtils.isEmpty(addressLine2)) {
            finalAddressString.append(addressLine2);
            finalAddressString.append("\n");
        }
        if (!TextUtils.isEmpty(addressSubarea)) {
            finalAddressString.append(addressSubarea);
            finalAddressString.append(", ");
        }
        if (!TextUtils.isEmpty(addressLocality)) {
            finalAddressString.append(addressLocality);
            finalAddressString.append("\n");
        }
        if (!TextUtils.isEmpty(addressCity)) {
            finalAddressString.append(addressCity);
            finalAddressString.append(" - ");
        }
        if (!TextUtils.isEmpty(addressPincode)) {
            finalAddressString.append(addressPincode);
        }

        return finalAddressString.toString();
    }
}
