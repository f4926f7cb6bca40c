/*
 * Gson-mapped seller record exposing the seller's name, license number and a formatted address
 * read from its nested address details; getAddress throws a NullPointerException when
 * addressDetails is absent.
 */
package com.talnorix.app.products.model;

import com.google.gson.annotations.SerializedName;

public class SellerDetail {

    @SerializedName("sellerId")
    private String sellerId;

    public String getAddress() {
        return addressDetails.getFormattedAddress();
    }

    public String getFssaiLicenseNumber() {
        return fssaiLicenseNumber;
    }

    @SerializedName("sellerName")
    private String sellerName;

    @SerializedName("addressDetails")
    private AddressDetails addressDetails;

    public String getSellerName() {
        return sellerName;
    }

    @SerializedName("fssaiLicenseNumber")
    private String fssaiLicenseNumber;


}
