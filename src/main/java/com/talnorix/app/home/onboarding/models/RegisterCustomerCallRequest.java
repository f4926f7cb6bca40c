/*
 * Request body carrying only the customer id, serialized by Gson under the key customerId;
 * getInstance reads the id from the customer profile on every call.
 */
package com.talnorix.app.home.onboarding.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.login.CustomerProfileManager;

public class RegisterCustomerCallRequest {
    @SerializedName("customerId")
    private String customerId;

    public RegisterCustomerCallRequest(String customerId) {
        this.customerId = customerId;
    }

    public static RegisterCustomerCallRequest getInstance() {
        return new RegisterCustomerCallRequest(CustomerProfileManager.getCustomerId());
    }
}
