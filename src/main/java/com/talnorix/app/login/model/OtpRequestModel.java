/*
 * Carries the phone number, OTP id and entered code as the JSON keys phoneNumber, otpID and otp,
 * on top of BaseRequestObject. The values are fixed at construction, with no getters or setters,
 * and toString prints all three, including the code.
 */
package com.talnorix.app.login.model;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.repository.rest.BaseRequestObject;

public class OtpRequestModel extends BaseRequestObject{

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("otpID")
    private String otpID;

    @SerializedName("otp")
    private String otp;

    public OtpRequestModel(String phoneNumber, String otpID, String otp) {
        this.phoneNumber = phoneNumber;
        this.otpID = otpID;
        this.otp = otp;
    }

    @Override
    public String toString() {
        return "OtpRequestModel{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", otpID='" + otpID + '\'' +
                ", otp='" + otp + '\'' +
                '}';
    }
}
