/*
 * Reads the login result: auth tokens, the customer profile, a flag for showing terms and
 * conditions, and the terms to show. The acknowledgement fields come from AckResponse. Each getter
 * returns its field as read, so a missing key gives null, or false for the flag. toString nests
 * the toString output of the auth and customer objects.
 */
package com.talnorix.app.login.model;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.core.model.AckResponse;
import com.talnorix.app.tnc.models.TermsAndConditionsDetails;

public class LoginResponse extends AckResponse {
    @SerializedName("authDetails")
    private AuthDetails authDetails;
    @SerializedName("customerDetails")
    private CustomerDetails customerDetails;
    /**
     * A missing key leaves this false. termsAndConditionsDetails is read on its own and is not
     * checked against this flag.
     */
    @SerializedName("shouldShowTAndC")
    private boolean shouldShowTAndC;
    @SerializedName("termsAndConditionsDetails")
    private TermsAndConditionsDetails termsAndConditionsDetails;

    public AuthDetails getAuthDetails() {
        return authDetails;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }


    public TermsAndConditionsDetails getTermsAndConditionsDetails() {
        return termsAndConditionsDetails;
    }

    public boolean isShouldShowTAndC() {
        return shouldShowTAndC;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "authDetails=" + authDetails +
                ", customerDetails=" + customerDetails +
                ", shouldShowTAndC=" + shouldShowTAndC +
                ", termsAndConditionsDetails=" + termsAndConditionsDetails +
                '}';
    }
}
