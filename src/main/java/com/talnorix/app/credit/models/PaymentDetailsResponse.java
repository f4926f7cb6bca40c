/*
 * Gson-parsed result of a payment, carrying the gateway transaction id, amount in paise, creation
 * time, remarks and status. It is Parcelable so it can pass between Android components. The status
 * getter reduces the raw status to two values, and isPaymentSuccessful builds on that getter.
 */
package com.talnorix.app.credit.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PaymentDetailsResponse  implements Parcelable {

    @SerializedName("paymentGatewayTransactionId")
    private String transactionId;

    @SerializedName("amountInPaise")
    private BigDecimal amountInPaise;

    @SerializedName("createdTime")
    private Long createdTime;

    @SerializedName("clientRemarks")
    private String clientRemarks;

    @SerializedName("transactionStatus")
    private String transactionStatus;

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionStatus() {
        // Any raw value other than exactly ORDER_PAYMENT_SUCCESSFUL is reported as
        // ORDER_PAYMENT_FAILED. That includes null, an unknown status and a different letter case.
        if ("ORDER_PAYMENT_SUCCESSFUL".equals(transactionStatus))
            return "ORDER_PAYMENT_SUCCESSFUL";
        return "ORDER_PAYMENT_FAILED";
    }

    public boolean isPaymentSuccessful() {
        // Goes through the normalised getter, so a null status counts as not successful.
        return "ORDER_PAYMENT_SUCCESSFUL".equals(getTransactionStatus());
    }

    public BigDecimal getAmountInPaise() {
        return amountInPaise;
    }

    public void setAmountInPaise(BigDecimal amountInPaise) {
        this.amountInPaise = amountInPaise;
    }

    public String getClientRemarks() {
        return clientRemarks;
    }

    public void setClientRemarks(String clientRemarks) {
        this.clientRemarks = clientRemarks;
    }

    /**
     * Read order must match writeToParcel exactly: transactionId, presence byte, createdTime,
     * amountInPaise, clientRemarks, transactionStatus.
     */
    public PaymentDetailsResponse(Parcel in) {
        transactionId = in.readString();
        // A zero byte means writeToParcel saw a null time, and in that case no long follows.
        if (in.readByte() == 0) {
            createdTime = null;
        } else {
            createdTime = in.readLong();
        }
        // writeValue stored the BigDecimal with a type tag, so readValue restores either it or
        // null.
        amountInPaise = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        clientRemarks = in.readString();
        transactionStatus = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(transactionId);
        // A Long can be null but writeLong cannot take null, so a flag byte records which case
        // follows.
        if (createdTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createdTime);
        }
        dest.writeValue(amountInPaise);
        dest.writeString(clientRemarks);
        dest.writeString(transactionStatus);
    }

    @Override
    public int describeContents() {
        // Zero, since the object holds no file descriptors.
        return 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<PaymentDetailsResponse> CREATOR = new Creator<PaymentDetailsResponse>() {
        @Override
        @NonNull
        public PaymentDetailsResponse createFromParcel(Parcel in) {
            return new PaymentDetailsResponse(in);
        }

        @Override
        @NonNull
        public PaymentDetailsResponse[] newArray(int size) {
            return new PaymentDetailsResponse[size];
        }
    };
}
