/*
 * Carries a payment failure's error code and description together with the order id, signature,
 * transaction id and amount. It has Gson keys for JSON and is Parcelable for passing between
 * components. The three constructors differ only in whether they take orderId and signature. Any
 * they leave out become empty strings, not null. The amount is kept as a string.
 */
package com.talnorix.app.credit.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PaymentErrorDetails implements Parcelable {
    @SerializedName("error_code")
    private int code;

    @SerializedName("error_description")
    private String description;

    @SerializedName("paymentSignature")
    private String signature;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("amount")
    private String amount;

    /**
     * orderId comes before signature in this argument list, the reverse of the field and parcel
     * order, so positional callers must not swap them.
     */
    public PaymentErrorDetails(int code, String description, String orderId, String signature, String transactionId, String amount) {
        this.code = code;
        this.description = description;
        this.orderId = orderId;
        this.signature = signature;
        this.transactionId = transactionId;
        this.amount = amount;
    }

    /**
     * Only the signature is defaulted here, to an empty string.
     */
    public PaymentErrorDetails(int code, String description, String orderId, String transactionId, String amount) {
        this.code = code;
        this.description = description;
        this.orderId = orderId;
        this.signature = "";
        this.transactionId = transactionId;
        this.amount = amount;
    }

    /**
     * Both orderId and signature end up as empty strings, so readers see "" rather than null.
     */
    public PaymentErrorDetails(int code, String description, String transactionId, String amount) {
        this.code = code;
        this.description = description;
        this.orderId = "";
        this.signature = "";
        this.transactionId = transactionId;
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Reads in the exact order writeToParcel writes: code, description, signature, orderId,
     * transactionId, amount. Any change must be made to both methods.
     */
    public PaymentErrorDetails(Parcel in) {
        code = in.readInt();
        description = in.readString();
        signature = in.readString();
        orderId = in.readString();
        transactionId = in.readString();
        amount = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // code is a primitive, so an error_code absent from parsed JSON arrives and is parcelled
        // as 0.
        dest.writeInt(code);
        dest.writeString(description);
        dest.writeString(signature);
        dest.writeString(orderId);
        dest.writeString(transactionId);
        dest.writeString(amount);
    }

    public static final Creator<PaymentErrorDetails> CREATOR = new Creator<PaymentErrorDetails>() {
        @Override
        @NonNull
        public PaymentErrorDetails createFromParcel(Parcel in) {
            return new PaymentErrorDetails(in);
        }

        @Override
        @NonNull
        public PaymentErrorDetails[] newArray(int size) {
            return new PaymentErrorDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are held.
        return 0;
    }
}
