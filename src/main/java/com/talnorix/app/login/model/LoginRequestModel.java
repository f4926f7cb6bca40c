/*
 * Adds a deviceId field to the OTP request body. Its value comes from Utils.getUniqueId() when
 * each instance is built, after the superclass constructor has run.
 */
package com.talnorix.app.login.model;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.utils.Utils;

public class LoginRequestModel extends OtpRequestModel {

    public LoginRequestModel(String phoneNumber, String otpId, String otp) {
        super(phoneNumber, otpId, otp);
    }

    @SerializedName("deviceId")
    private String deviceId = Utils.getUniqueId();
}
