/*
 * Groups six payment options (cash, cheque, credit, net banking, wallet and card) parsed from
 * their own response keys in the JSON. Any of them may be null when its key is absent, and the
 * getters return the fields as they are, with no defaults. Parceling writes each option as a
 * nested Parcelable in a fixed order, and the Parcel constructor reads them back in that order,
 * passing each type's class loader.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentDetails implements Parcelable{
    /**
     * The JSON keys end in "Response" and differ from the field names; these annotations map each
     * key to its field.
     */
    @SerializedName("cashResponse")
    private CashPayment cashPayment;

    @SerializedName("chequeResponse")
    private ChequePayment chequePayment;

    @SerializedName("creditResponse")
    private CreditPayment creditPayment;

    @SerializedName("netbankingResponse")
    private NetBankingPayment netBankingPayment;

    @SerializedName("walletResponse")
    private WalletPayment walletPayment;

    @SerializedName("cardResponse")
    private CardPayment cardPayment;

    public CardPayment getCardPayment() {
        return cardPayment;
    }

    public CashPayment getCashPayment() {
        return cashPayment;
    }

    public ChequePayment getChequePayment() {
        return chequePayment;
    }

    public CreditPayment getCreditPayment() {
        return creditPayment;
    }

    public NetBankingPayment getNetBankingPayment() {
        return netBankingPayment;
    }

    public WalletPayment getWalletPayment() {
        return walletPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These six writes must stay in the same order as the reads in the Parcel constructor; a
        // null option is written as a null marker and read back as null.
        dest.writeParcelable(this.cashPayment, flags);
        dest.writeParcelable(this.chequePayment, flags);
        dest.writeParcelable(this.creditPayment, flags);
        dest.writeParcelable(this.netBankingPayment, flags);
        dest.writeParcelable(this.walletPayment, flags);
        dest.writeParcelable(this.cardPayment, flags);
    }

    public PaymentDetails() {
    }

    public PaymentDetails(Parcel in) {
        // Each read passes the expected type's class loader so that the platform can load the
        // class recorded in the parcel.
        this.cashPayment = in.readParcelable(CashPayment.class.getClassLoader());
        this.chequePayment = in.readParcelable(ChequePayment.class.getClassLoader());
        this.creditPayment = in.readParcelable(CreditPayment.class.getClassLoader());
        this.netBankingPayment = in.readParcelable(NetBankingPayment.class.getClassLoader());
        this.walletPayment = in.readParcelable(WalletPayment.class.getClassLoader());
        this.cardPayment = in.readParcelable(CardPayment.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentDetails> CREATOR = new Parcelable.Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel source) {
            return new PaymentDetails(source);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };
}
