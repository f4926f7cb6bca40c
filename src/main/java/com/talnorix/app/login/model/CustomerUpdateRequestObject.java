/*
 * Wraps one CustomerDetails under the JSON key customerDetails to form the body of an update
 * request. The getter returns the same instance that was passed to the constructor.
 */
package com.talnorix.app.login.model;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.repository.rest.BaseRequestObject;

public class CustomerUpdateRequestObject extends BaseRequestObject {

    private static final String TAG = "CustomerUpdateRequest";
    @SerializedName("customerDetails")
    private CustomerDetails customerDetails;

    public CustomerUpdateRequestObject(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }
}
