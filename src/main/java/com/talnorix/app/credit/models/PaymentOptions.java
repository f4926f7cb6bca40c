/*
 * Holds the payment settings for one order: order id, amount in the currency's smallest unit,
 * payer details, retry policy and a callback reference. It is read from JSON through the
 * SerializedName keys or built with the six-argument constructor, and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the eleven
 * fields in the same order and with the same types, because a Parcel stores no field names.
 * Several getters substitute a default for a null field, and PaymentOrderRequest builds its
 * request from these getters rather than from the fields.
 */
package com.talnorix.app.credit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentOptions implements Parcelable{

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("currency")
    public String currency;

    /**
     * The JSON key is "amountInPaisa", and the value is an integer count of the smallest currency
     * unit, so 250.00 arrives as 25000.
     */
    @SerializedName("amountInPaisa")
    public int amountInLowestForm;

    @SerializedName("userName")
    public String userName;

    @SerializedName("userEmail")
    public String userEmail;

    @SerializedName("userContact")
    public String userContact;

    @SerializedName("isRetryEnabled")
    public boolean isRetryEnabled;

    @SerializedName("retryMaxCount")
    public int retryMaxCount;

    @SerializedName("callbackReference")
    public String callbackReferenceUrl;

    /**
     * Title, description and the three user fields are left null here and stay null unless set
     * afterwards; getTitle and getDescription then return their defaults.
     */
    public PaymentOptions(String orderId, String currency, int amountInPaisa, boolean isRetryEnabled, int retryMaxCount, String callbackReferenceUrl) {
        this.orderId = orderId;
        this.currency = currency;
        this.amountInLowestForm = amountInPaisa;
        this.isRetryEnabled = isRetryEnabled;
        this.retryMaxCount = retryMaxCount;
        this.callbackReferenceUrl = callbackReferenceUrl;
    }

    public PaymentOptions(Parcel in) {
        orderId = in.readString();
        title = in.readString();
        description = in.readString();
        currency = in.readString();
        amountInLowestForm = in.readInt();
        userName = in.readString();
        userEmail = in.readString();
        userContact = in.readString();
        // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        isRetryEnabled = in.readByte() != 0;
        retryMaxCount = in.readInt();
        callbackReferenceUrl = in.readString();
    }

    public static final Creator<PaymentOptions> CREATOR = new Creator<PaymentOptions>() {
        @Override
        public PaymentOptions createFromParcel(Parcel in) {
            return new PaymentOptions(in);
        }

        @Override
        public PaymentOptions[] newArray(int size) {
            return new PaymentOptions[size];
        }
    };

    public int getAmountInLowestForm() {
        return amountInLowestForm;
    }

    public String getCallbackReferenceUrl() {
        // An absent callback reference becomes an empty string, so PaymentOrderRequest copies ""
        // rather than null.
        return callbackReferenceUrl == null ? "" : callbackReferenceUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getRetryMaxCount() {
        return retryMaxCount;
    }

    public String getTitle() {
        // A null title yields a fixed default name, while a title set to an empty string is
        // returned as is.
        return title == null ? "Example Merchant Pvt. Ltd." : title;
    }

    public String getUserContact() {
        return userContact;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isRetryEnabled() {
        return isRetryEnabled;
    }

    public void setAmountInLowestForm(int amountInLowestForm) {
        this.amountInLowestForm = amountInLowestForm;
    }

    public void setCallbackReferenceUrl(String callbackReferenceUrl) {
        this.callbackReferenceUrl = callbackReferenceUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        isRetryEnabled = retryEnabled;
    }

    public void setRetryMaxCount(int retryMaxCount) {
        this.retryMaxCount = retryMaxCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserContact(String userContact) {
        this.userContact = userContact;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes must mirror the reads in the Parcel constructor field by field, because
        // inserting or reordering one write shifts every later read.
        dest.writeString(orderId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(currency);
        dest.writeInt(amountInLowestForm);
        dest.writeString(userName);
        dest.writeString(userEmail);
        dest.writeString(userContact);
        dest.writeByte((byte) (isRetryEnabled ? 1 : 0));
        dest.writeInt(retryMaxCount);
        dest.writeString(callbackReferenceUrl);
    }
}
