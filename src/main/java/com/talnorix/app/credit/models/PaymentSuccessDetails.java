/*
 * Records a completed payment: the gateway transaction id, the creation time in raw and readable
 * forms, the payment signature, the amount in the smallest currency unit, the order id and client
 * remarks. It is built either from Razorpay's PaymentData, which supplies the order id, or from an
 * explicit order id without a signature. It maps to JSON through the SerializedName keys and
 * passes between components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * seven fields in one shared order.
 */
package com.talnorix.app.credit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.razorpay.PaymentData;

import java.math.BigDecimal;

public class PaymentSuccessDetails implements Parcelable {

    @SerializedName("paymentGatewayTransactionId")
    private String transactionId;
    /**
     * createdTime is stored as given, and createdTimeInReadableFormat holds a separate display
     * string; neither is derived from the other here.
     */
    @SerializedName("createdTime")
    private String createdTime;
    @SerializedName("paymentSignature")
    private String signature;
    @SerializedName("amountInPaise")
    private BigDecimal amountInPaise;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("clientRemarks")
    private String clientRemarks;

    @SerializedName("createdTimeInReadableFormat")
    private String createdTimeInReadableFormat;

    /**
     * Takes the order id from PaymentData rather than from a parameter, so a null paymentData
     * throws NullPointerException.
     */
    public PaymentSuccessDetails(String transactionId, String createdTime, String signature, BigDecimal amountInPaise, String clientRemarks, PaymentData paymentData, String createdTimeInReadableFormat) {
        this.transactionId = transactionId;
        this.createdTime = createdTime;
        this.signature = signature;
        this.amountInPaise = amountInPaise;
        this.orderId = paymentData.getOrderId();
        this.clientRemarks = clientRemarks;
        this.createdTimeInReadableFormat = createdTimeInReadableFormat;
    }

    public BigDecimal getAmountInPaise() {
        return amountInPaise;
    }

    public String getClientRemarks() {
        return clientRemarks;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedTimeInReadableFormat() {
        return createdTimeInReadableFormat;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmountInPaise(BigDecimal amountInPaise) {
        this.amountInPaise = amountInPaise;
    }

    public void setClientRemarks(String clientRemarks) {
        this.clientRemarks = clientRemarks;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimeInReadableFormat(String createdTimeInReadableFormat) {
        this.createdTimeInReadableFormat = createdTimeInReadableFormat;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionId);
        dest.writeString(this.createdTime);
        dest.writeString(this.signature);
        // writeValue records the BigDecimal with a type tag that readValue in the Parcel
        // constructor matches, and it also carries a null amount.
        dest.writeValue(this.amountInPaise);
        dest.writeString(this.orderId);
        dest.writeString(this.clientRemarks);
        dest.writeString(this.createdTimeInReadableFormat);
    }

    public static final Creator<PaymentSuccessDetails> CREATOR = new Creator<PaymentSuccessDetails>() {
        @Override
        public PaymentSuccessDetails createFromParcel(Parcel source) {
            return new PaymentSuccessDetails(source);
        }

        @Override
        public PaymentSuccessDetails[] newArray(int size) {
            return new PaymentSuccessDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unlike the PaymentData constructor, this one takes the order id directly and leaves
     * signature null, so getSignature returns null and writeToParcel writes a null string for it.
     */
    public PaymentSuccessDetails(String transactionId, String createdTime, BigDecimal amountInPaise, String clientRemarks, String orderId, String createdTimeInReadableFormat) {
        this.transactionId = transactionId;
        this.createdTime = createdTime;
        this.amountInPaise = amountInPaise;
        this.orderId = orderId;
        this.clientRemarks = clientRemarks;
        this.createdTimeInReadableFormat = createdTimeInReadableFormat;
    }

    public PaymentSuccessDetails(Parcel in) {
        this.transactionId = in.readString();
        this.createdTime = in.readString();
        this.signature = in.readString();
        // The cast relies on writeToParcel having written a BigDecimal or null with writeValue at
        // this position, and reading these fields in any other order misaligns every later value.
        this.amountInPaise = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.orderId = in.readString();
        this.clientRemarks = in.readString();
        this.createdTimeInReadableFormat = in.readString();
    }
}
