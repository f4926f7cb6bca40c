/*
 * Represents the wallet payment option, holding a mode code, a BigDecimal limit and an eligibility
 * flag from JSON, exposed through PaymentMethod. The display name comes from a fixed string
 * resource, not from paymentMode. Parceling writes the string, the serialized limit and a byte for
 * the flag, and the Parcel constructor reads them back in that order.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;

import java.math.BigDecimal;

public class WalletPayment implements PaymentMethod, Parcelable{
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
        return MessagesManager.getString(R.string._wallet);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentMode);
        // The limit goes through Java serialization, so a null limit is read back as null.
        dest.writeSerializable(this.modeLimit);
        // The flag is encoded as 1 or 0, and the constructor treats any non-zero byte as true.
        dest.writeByte(this.isEligible ? (byte) 1 : (byte) 0);
    }

    public WalletPayment() {
    }

    public WalletPayment(Parcel in) {
        this.paymentMode = in.readString();
        this.modeLimit = (BigDecimal) in.readSerializable();
        this.isEligible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WalletPayment> CREATOR = new Parcelable.Creator<WalletPayment>() {
        @Override
        public WalletPayment createFromParcel(Parcel source) {
            return new WalletPayment(source);
        }

        @Override
        public WalletPayment[] newArray(int size) {
            return new WalletPayment[size];
        }
    };
}
