/*
 * Holds a single payout read from JSON, passable as a Parcelable and shown through the Payout
 * interface. The payoutMode and payoutType strings decide how it looks. getDrawable gives a coin
 * icon only for JUMBOCOIN, and getText adds a rupee prefix for CASHBACK and a percent suffix for
 * PERCENTAGE. The Parcel constructor reads the four fields in the same order writeToParcel writes
 * them.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

public class PayoutBO implements Parcelable, Payout {
    @SerializedName("payoutId")
    public String payoutId;
    @SerializedName("payoutMode")
    public String payoutMode;
    @SerializedName("payoutType")
    public String payoutType;
    @SerializedName("value")
    public BigDecimal value;

    public PayoutBO(Parcel in) {
        payoutId = in.readString();
        payoutMode = in.readString();
        payoutType = in.readString();
        value = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    @Override
    public Integer getDrawable() {
        if (PayoutMode.JUMBOCOIN.equals(payoutMode)) {
            return R.drawable.ic_jumbo_coins;
        } else {
            return null;
        }
    }

    @Override
    public String getText() {
        StringBuilder builder = new StringBuilder();
        if (PayoutMode.CASHBACK.equals(payoutMode)) {
            builder.append("₹");
        }
        builder.append(value.intValue());
        if (PayoutType.PERCENTAGE.equals(payoutType)) {
            builder.append("%");
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "PayoutBO{" + "payoutId='" + payoutId + '\'' + ", payoutMode='" + payoutMode + '\'' +
                ", payoutType='" + payoutType + '\'' + ", value=" + value + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: id, mode, type, value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payoutId);
        dest.writeString(payoutMode);
        dest.writeString(payoutType);
        dest.writeValue(value);
    }

    public static final Creator<PayoutBO> CREATOR = new Creator<PayoutBO>() {
        @Override
        public PayoutBO createFromParcel(Parcel in) {
            return new PayoutBO(in);
        }

        @Override
        public PayoutBO[] newArray(int size) {
            return new PayoutBO[size];
        }
    };

    /**
     * Source-retention StringDef is only checked by lint; Gson can still store any string, and
     * unlisted modes fall through to the non-matching branches above.
     */
    @StringDef({PayoutMode.CASHBACK, PayoutMode.JUMBOCOIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayoutMode {
        String CASHBACK = "CASHBACK";
        String JUMBOCOIN = "JUMBOCOIN";
    }

    @StringDef({PayoutType.ABSOLUTE, PayoutType.PERCENTAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayoutType {
        String ABSOLUTE = "ABSOLUTE";
        String PERCENTAGE = "PERCENTAGE";
    }
}
