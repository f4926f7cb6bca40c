/*
 * Pairs a client transaction reference id with its type; lists of it appear in PaymentOrderRequest
 * and PaymentOrderResponse, read from JSON and flattened in parcels by the request's typed-list
 * calls.
 */
package com.talnorix.app.credit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransactionReferenceDetail implements Parcelable {

    @SerializedName("clientTransactionReferenceId")
    private String clientTransactionReferenceId;

    @SerializedName("clientTransactionReferenceType")
    private String clientTransactionReferenceType;

    public TransactionReferenceDetail(Parcel in) {
        // The id is read before the type, matching writeToParcel. Both are strings, so a swapped
        // order would exchange them without any error.
        clientTransactionReferenceId = in.readString();
        clientTransactionReferenceType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientTransactionReferenceId);
        dest.writeString(clientTransactionReferenceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionReferenceDetail> CREATOR = new Creator<TransactionReferenceDetail>() {
        @Override
        public TransactionReferenceDetail createFromParcel(Parcel in) {
            return new TransactionReferenceDetail(in);
        }

        @Override
        public TransactionReferenceDetail[] newArray(int size) {
            return new TransactionReferenceDetail[size];
        }
    };
}
