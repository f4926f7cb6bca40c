/*
 * Represents one payment option, holding a mode code, a BigDecimal limit and an eligibility flag
 * from JSON, exposed through PaymentMethod. The display name comes from a fixed string resource
 * through MessagesManager, not from paymentMode. Parceling writes the string, the serialized limit
 * and a byte for the flag, and the Parcel constructor reads them back in that order.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;

import java.math.BigDecimal;

public class NetBankingPayment implements PaymentMethod, Parcelable {
    @SerializedName("paymentMode")
    private String paymentMode;

    @SerializedName("modeLimit")
    BigDecimal modeLimit;

    @SerializedName("isEligible")
    boolean isEligible;

    @Override
    public String getPaymentMode() {
        return paymentMode;
    }

    @Override
    public BigDecimal getModeLimit() {
        return modeLimit;
    }

    @Override
    public boolean isEligible() {
        return isEligible;
    }

    @Override
    public String getLocalizedPaymentName() {
        // Every instance returns the same resource string, whatever its paymentMode.
        return MessagesManager.getString(R.string._net_banking);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentMode);
        // Parcel has no BigDecimal writer, so the limit goes through Java serialization; a null
        // limit is read back as null.
        dest.writeSerializable(this.modeLimit);
        // The flag is encoded as 1 or 0, and the constructor treats any non-zero byte as true.
        dest.writeByte(this.isEligible ? (byte) 1 : (byte) 0);
    }

    public NetBankingPayment() {
    }

    public NetBankingPayment(Parcel in) {
        this.paymentMode = in.readString();
        this.modeLimit = (BigDecimal) in.readSerializable();
        this.isEligible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NetBankingPayment> CREATOR = new Parcelable.Creator<NetBankingPayment>() {
        @Override
        public NetBankingPayment createFromParcel(Parcel source) {
            return new NetBankingPayment(source);
        }

        @Override
        public NetBankingPayment[] newArray(int size) {
            return new NetBankingPayment[size];
        }
    };




}
