/*
 * Cheque payment option parsed by Gson from paymentMode, modeLimit and isEligible and returned
 * as-is by the PaymentMethod getters. For parceling it writes a string, a serialized BigDecimal
 * and a byte. The Parcel constructor must read them back in exactly that order, because Parcel
 * data carries no field names. CREATOR rebuilds instances from a Parcel.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;

import java.math.BigDecimal;

public class ChequePayment implements PaymentMethod, Parcelable {

    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("modeLimit")
    BigDecimal modeLimit;
    @SerializedName("isEligible")
    boolean isEligible;

    public ChequePayment() {}

    @Override
    public BigDecimal getModeLimit() {
        return modeLimit;
    }

    @Override
    public boolean isEligible() {
        return isEligible;
    }

    @Override
    public String getPaymentMode() {
        return paymentMode;
    }

    @Override
    public String getLocalizedPaymentName() {
        return MessagesManager.getString(R.string._cheque);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(paymentMode);
        parcel.writeSerializable(modeLimit);
        parcel.writeByte(isEligible ? (byte) 1 : 0);
    }

    /**
     * Reads paymentMode, then modeLimit, then the eligibility byte; changing this order without
     * changing writeToParcel would misassign every field.
     */
    public ChequePayment(Parcel in) {
        paymentMode = in.readString();
        modeLimit = (BigDecimal) in.readSerializable();
        isEligible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChequePayment> CREATOR = new Parcelable.Creator<ChequePayment>() {
        @Override
        public ChequePayment createFromParcel(Parcel in) {
            return new ChequePayment(in);
        }

        @Override
        public ChequePayment[] newArray(int size) {
            return new ChequePayment[size];
        }
    };
}
