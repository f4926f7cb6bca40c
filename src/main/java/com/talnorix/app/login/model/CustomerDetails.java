/*
 * Holds a customer profile that Gson reads from and writes to JSON through the @SerializedName
 * keys, or that CustomerDetailsBuilder builds through the constructor. The constructor sets
 * thirteen fields. businessId, businessName and city can only be filled from JSON, so a built
 * instance has them null. Getters return fields as stored, except for two. getBusinessId turns
 * null into "". isBusinessActivationRequested treats a missing value as requested. A few setters
 * let the profile be edited before it is sent back, for example in a CustomerUpdateRequestObject.
 */
package com.talnorix.app.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDetails {

    /**
     * Stores the list reference as passed, so later changes to the caller's list show through
     * getAcceptedTermsVersionList.
     */
    public CustomerDetails(String firstName, String lastName, String phoneNumber, String email,
            String customerID, boolean isTestCustomer, String pincode, String status,
            boolean isBasicInfoComplete, String languagePref, List<String> acceptedTermsVersionList,
            boolean isServiceable,
            Boolean businessActivationRequested) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.customerID = customerID;
        this.isTestCustomer = isTestCustomer;
        this.pincode = pincode;
        this.status = status;
        this.isBasicInfoComplete = isBasicInfoComplete;
        this.languagePref = languagePref;
        this.acceptedTermsVersionList = acceptedTermsVersionList;
        this.isServiceable = isServiceable;
        this.businessActivationRequested = businessActivationRequested;
    }

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

    @SerializedName("customerID")
    private String customerID;

    @SerializedName("isTestCustomer")
    private boolean isTestCustomer;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("status")
    private String status;

    @SerializedName("isBasicInfoComplete")
    private boolean isBasicInfoComplete;

    @SerializedName("languagePref")
    private String languagePref;

    @SerializedName("acceptedTermsVersionList")
    private List<String> acceptedTermsVersionList;

    /**
     * The JSON key is "serviceable", not the field name, so renaming either side breaks the
     * mapping.
     */
    @SerializedName("serviceable")
    private boolean isServiceable;

    /**
     * Not a constructor parameter, so an instance made through the constructor keeps this null
     * until it is set from JSON.
     */
    @SerializedName("businessId")
    private String businessId;

    @SerializedName("businessName")
    private String businessName;

    @SerializedName("city")
    private String city;

    /**
     * A Boolean object rather than a primitive, so "absent" (null) can be told apart from an
     * explicit false.
     */
    @SerializedName("businessActivationRequested")
    private Boolean businessActivationRequested;

    public List<String> getAcceptedTermsVersionList() {
        return acceptedTermsVersionList;
    }

    /**
     * Callers never receive null here: a missing business id comes back as "".
     */
    public String getBusinessId() {
        if (businessId == null) {
            return "";
        }
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLanguagePref() {
        return languagePref;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPincode() {
        return pincode;
    }

    public String getStatus() {
        return status;
    }

    public boolean isBasicInfoComplete() {
        return isBasicInfoComplete;
    }

    /**
     * Null counts as true, so only an explicit false returns false. A response without the key
     * gives null and therefore true; "businessActivationRequested": false gives false.
     */
    public boolean isBusinessActivationRequested() {
        return businessActivationRequested == null || businessActivationRequested;
    }

    public boolean isServiceable() {
        return isServiceable;
    }

    public boolean isTestCustomer() {
        return isTestCustomer;
    }

    /**
     * Passing null here makes isBusinessActivationRequested report true again.
     */
    public void setBusinessActivationRequested(Boolean businessActivationRequested) {
        this.businessActivationRequested = businessActivationRequested;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIsBasicInfoComplete(boolean basicInfoComplete) {
        isBasicInfoComplete = basicInfoComplete;
    }

    public void setLanguagePref(String languagePref) {
        this.languagePref = languagePref;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CustomerDetails{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", email='" + email + '\'' +
                ", customerID='" + customerID + '\'' +
                ", isTestCustomer=" + isTestCustomer +
                ", pincode='" + pincode + '\'' +
                ", status='" + status + '\'' +
                ", isBasicInfoComplete=" + isBasicInfoComplete +
                ", languagePref='" + languagePref + '\'' +
                ", acceptedTermsVersionList=" + acceptedTermsVersionList +
                ", isServiceable=" + isServiceable +
                ", businessId='" + businessId + '\'' +
                ", businessName='" + businessName + '\'' +
                ", city='" + city + '\'' +
                ", businessActivationRequested='" + businessActivationRequested +
                '}';
    }
}
