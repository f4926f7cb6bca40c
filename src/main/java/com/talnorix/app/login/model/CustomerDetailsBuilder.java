/*
 * Collects customer fields through chained setters and passes them all, in constructor order, to
 * CustomerDetails in createCustomerDetails. Any field not set stays at its default: null for
 * objects and false for booleans. businessId, businessName and city have no setters here, so built
 * instances always leave them null.
 */
package com.talnorix.app.login.model;

import java.util.List;

public class CustomerDetailsBuilder {
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;
    private String customerID;
    private boolean isTestCustomer;
    private String pincode;
    private String status;
    private boolean isBasicInfoComplete;
    private String languagePref;
    private List<String> acceptedTermsVersionList;
    private boolean isServiceable;
    /**
     * Null until its setter is called. Because the setter takes a primitive, it can never be set
     * back to null. An unset value reaches CustomerDetails as null, which
     * isBusinessActivationRequested reads as true.
     */
    private Boolean businessActivationRequested;

    /**
     * Can be called more than once; each call gives a new CustomerDetails sharing the same list
     * reference.
     */
    public CustomerDetails createCustomerDetails() {
        return new CustomerDetails(firstName,
                lastName,
                phoneNumber,
                email,
                customerID,
                isTestCustomer,
                pincode,
                status,
                isBasicInfoComplete,
                languagePref,
                acceptedTermsVersionList,
                isServiceable,
                businessActivationRequested);
    }

    /**
     * Stored under acceptedTermsVersionList even though the method name says Tnc.
     */
    public CustomerDetailsBuilder setAcceptedTncVersionList(List<String> acceptedTncVersionList) {
        this.acceptedTermsVersionList = acceptedTncVersionList;
        return this;
    }

    public CustomerDetailsBuilder setBusinessActivationRequested(
            boolean businessActivationRequested) {
        this.businessActivationRequested = businessActivationRequested;
        return this;
    }

    public CustomerDetailsBuilder setCustomerID(String customerID) {
        this.customerID = customerID;
        return this;
    }

    public CustomerDetailsBuilder setEmail(String email) {
        this.email = email;
        return this;
    }

    public CustomerDetailsBuilder setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public CustomerDetailsBuilder setIsBasicInfoComplete(boolean isBasicInfoComplete) {
        this.isBasicInfoComplete = isBasicInfoComplete;
        return this;
    }

    public CustomerDetailsBuilder setIstestCustomer(boolean istestCustomer) {
        isTestCustomer = istestCustomer;
        return this;
    }

    public CustomerDetailsBuilder setLanguagePref(String languagePref) {
        this.languagePref = languagePref;
        return this;
    }

    public CustomerDetailsBuilder setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CustomerDetailsBuilder setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public CustomerDetailsBuilder setPincode(String pincode) {
        this.pincode = pincode;
        return this;
    }

    public CustomerDetailsBuilder setServiceable(boolean serviceable) {
        isServiceable = serviceable;
        return this;
    }

    public CustomerDetailsBuilder setStatus(String status) {
        this.status = status;
        return this;
    }
}
