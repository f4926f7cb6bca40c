/*
 * Describes one reward milestone from JSON: a threshold value atValue plus a list of payouts. It
 * is also passable as a Parcelable. The flag-icon methods pick a drawable by comparing atValue
 * with one or two bounds, and getPayout exposes the first payout through the Payout interface. The
 * Parcel constructor reads fields in the order writeToParcel writes them, with a presence byte
 * ahead of the payout list.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MilestoneBO implements Parcelable {

    public static final Creator<MilestoneBO> CREATOR = new Creator<MilestoneBO>() {
        @Override
        public MilestoneBO createFromParcel(Parcel in) {
            return new MilestoneBO(in);
        }

        @Override
        public MilestoneBO[] newArray(int size) {
            return new MilestoneBO[size];
        }
    };

    @SerializedName("milestoneId")
    public String milestoneId;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("atValue")
    public BigDecimal atValue;
    @SerializedName("payoutBOs")
    public List<PayoutBO> payoutBOs;

    /**
     * Field order must match writeToParcel; the payout list is read only when the presence byte is
     * 0x01.
     */
    public MilestoneBO(Parcel in) {
        milestoneId = in.readString();
        name = in.readString();
        description = in.readString();
        atValue = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        if (in.readByte() == 0x01) {
            payoutBOs = new ArrayList<>();
            in.readList(payoutBOs, PayoutBO.class.getClassLoader());
        } else {
            payoutBOs = null;
        }
    }

    public BigDecimal getAtValue() {
        return atValue;
    }

    /**
     * Green only when the threshold is strictly below the current value; e.g. atValue 500 with
     * current 600 gives green, while current 500 gives the plain flag.
     */
    public int getMileStoneFlagDrawable(BigDecimal currentValue) {
        if (atValue.compareTo(currentValue) < 0) {
            return R.drawable.ic_target_flag_green;
        } else {
            return R.drawable.ic_target_flag;
        }
    }

    /**
     * Three tiers by threshold; e.g. medium 100 and high 200 give orange for atValue 150 and the
     * plain flag for atValue 200, since both comparisons are strict.
     */
    public int getMileStoneFlagDrawable(BigDecimal mediumRangeValue, BigDecimal highRangeValue) {
        if (this.atValue.compareTo(mediumRangeValue) < 0) {
            return R.drawable.ic_target_flag_green;
        } else if (atValue.compareTo(highRangeValue) < 0) {
            return R.drawable.ic_target_flag_orange;
        } else {
            return R.drawable.ic_target_flag;
        }
    }

    public String getMilestoneId() {
        return milestoneId;
    }

    /**
     * Returns the first payout as a Payout; a null or empty list makes this call throw.
     */
    public Payout getPayout() {
        return payoutBOs.get(0);
    }

    @Override
    public String toString() {
        return "MilestoneBO{" + "milestoneId='" + milestoneId + '\'' + ", name='" + name + '\'' +
                ", description='" + description + '\'' + ", atValue=" + atValue + ", payoutBOs=" +
                payoutBOs + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(milestoneId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeValue(atValue);
        // The presence byte lets the Parcel constructor tell a null list apart from one that was
        // written.
        if (payoutBOs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(payoutBOs);
        }
    }
}
