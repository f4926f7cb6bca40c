/*
 * Cash payment option with the same three Gson-mapped fields and the same Parcelable layout as the
 * other payment classes. The PaymentMethod getters return the parsed values unchanged. The Parcel
 * constructor reads back, in the same order, the string, the serialized BigDecimal and the
 * eligibility byte that writeToParcel writes. CREATOR is the hook the platform uses to rebuild it.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;

import java.math.BigDecimal;

public class CashPayment  implements PaymentMethod, Parcelable {

    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("modeLimit")
    BigDecimal modeLimit;
    @SerializedName("isEligible")
    boolean isEligible;

    public CashPayment() {}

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
        return MessagesManager.getString(R.string._cash);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(paymentMode);
        parcel.writeSerializable(modeLimit);
        // Eligibility is stored as a single byte, 1 or 0, and the constructor below maps any
        // nonzero byte back to true.
        parcel.writeByte(isEligible ? (byte) 1 : 0);
    }

    public CashPayment(Parcel in) {
        paymentMode = in.readString();
        modeLimit = (BigDecimal) in.readSerializable();
        isEligible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CashPayment> CREATOR = new Parcelable.Creator<CashPayment>() {
        @Override
        public CashPayment createFromParcel(Parcel in) {
            return new CashPayment(in);
        }

        @Override
        public CashPayment[] newArray(int size) {
            return new CashPayment[size];
        }
    };
}
