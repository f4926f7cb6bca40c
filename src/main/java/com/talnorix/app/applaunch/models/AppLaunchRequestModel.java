/*
 * Request body for the launch sync, with JSON names set by @SerializedName for Gson; newInstance
 * supplies a fixed version name and code, and the customer id is read from the profile manager at
 * construction.
 */
package com.talnorix.app.applaunch.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.login.CustomerProfileManager;

public class AppLaunchRequestModel {
    @SerializedName("customerID")
    private String customerID;

    @SerializedName("versionCode")
    private int versionCode;

    @SerializedName("versionName")
    private String versionName;

    private AppLaunchRequestModel(String versionName, int versionCode){
        this.versionName = versionName;
        this.versionCode = versionCode;
        customerID = CustomerProfileManager.getCustomerId();
    }

    public static AppLaunchRequestModel newInstance(){
        return new AppLaunchRequestModel("2.49.10", 358);
    }

}
