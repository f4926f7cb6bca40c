/*
 * Card payment option that Gson fills from the keys paymentMode, modeLimit and isEligible. It
 * exposes them through the PaymentMethod getters and travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the three fields in the same
 * order, and CREATOR is the entry point the platform calls to rebuild an instance from a Parcel.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;

import java.math.BigDecimal;

public class CardPayment implements PaymentMethod, Parcelable {

    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("modeLimit")
    BigDecimal modeLimit;
    @SerializedName("isEligible")
    boolean isEligible;

    public CardPayment() {}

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
        return MessagesManager.getString(R.string._card);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(paymentMode);
        parcel.writeSerializable(modeLimit);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte(isEligible ? (byte) 1 : 0);
    }

    public CardPayment(Parcel in) {
        paymentMode = in.readString();
        modeLimit = (BigDecimal) in.readSerializable();
        isEligible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CardPayment> CREATOR = new Parcelable.Creator<CardPayment>() {
        @Override
        public CardPayment createFromParcel(Parcel in) {
            return new CardPayment(in);
        }

        @Override
        public CardPayment[] newArray(int size) {
            return new CardPayment[size];
        }
    };
}
