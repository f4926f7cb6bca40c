/*
 * Credit payment option with the same Gson keys and parcel layout as the other payment classes.
 * Its getters expose the mode string, the limit and the eligibility flag. A Parcel copy is written
 * as string, serialized BigDecimal and byte, and read back by the Parcel constructor in that
 * order. CREATOR is what the platform invokes to recreate it.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;

import java.math.BigDecimal;

public class CreditPayment implements PaymentMethod, Parcelable {

    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("modeLimit")
    BigDecimal modeLimit;
    @SerializedName("isEligible")
    boolean isEligible;

    public CreditPayment() {}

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
        return MessagesManager.getString(R.string._credit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(paymentMode);
        parcel.writeSerializable(modeLimit);
        // Writes 1 for eligible and 0 otherwise; any nonzero byte read back in the constructor
        // counts as eligible.
        parcel.writeByte(isEligible ? (byte) 1 : 0);
    }

    public CreditPayment(Parcel in) {
        paymentMode = in.readString();
        modeLimit = (BigDecimal) in.readSerializable();
        isEligible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CreditPayment> CREATOR = new Parcelable.Creator<CreditPayment>() {
        @Override
        public CreditPayment createFromParcel(Parcel in) {
            return new CreditPayment(in);
        }

        @Override
        public CreditPayment[] newArray(int size) {
            return new CreditPayment[size];
        }
    };
}
