/*
 * Carries one member's progress toward a target scheme, read by Gson and passed through Parcels,
 * and derives values from it for SchemeMemberTarget. getCurrentValue turns negatives into zero,
 * getLastMileStone caches the scheme's last milestone on first use, and getProgressPercentage
 * combines the two into a rounded percentage.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SchemeMemberTargetBO implements Parcelable {

    @SerializedName("schemeMemberTargetId")
   public String schemeMemberTargetId;
    @SerializedName("memberId")
    public String memberId;
    @SerializedName("currentValue")
    public BigDecimal currentValue;
    @SerializedName("targetSchemeBO")
    public TargetSchemeBO targetSchemeBO;
    /**
     * Cache for getLastMileStone; transient, so Gson skips it, and it is not parceled either, so
     * it is fetched again after either path.
     */
    public transient MilestoneBO lastMileStone;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    public SchemeMemberTargetBO(Parcel in) {
        this.schemeMemberTargetId = in.readString();
        this.memberId = in.readString();
        this.currentValue = ((BigDecimal) in.readValue((BigDecimal.class.getClassLoader())));
        this.targetSchemeBO = ((TargetSchemeBO) in.readValue((TargetSchemeBO.class.getClassLoader())));
    }

    /**
     * Negative values read as zero; currentValue must be non-null or compareTo throws.
     */
    public BigDecimal getCurrentValue() {
        if (currentValue.compareTo(BigDecimal.ZERO) < 0) {
           return BigDecimal.ZERO;
        } else {
            return currentValue;
        }
    }

    public List<MilestoneBO> getIntermediateMilestones() {
        return targetSchemeBO.getIntermediateMilestones();
    }

    /**
     * Fetches from targetSchemeBO once, then returns the same cached object on each later call.
     */
    public MilestoneBO getLastMileStone() {
        if (lastMileStone == null) {
            lastMileStone = targetSchemeBO.getLastMileStone();
        }
        return lastMileStone;
    }

    /**
     * Current value times 100 over the last milestone's at-value, rounded half-down to 0 decimals.
     * Example: 2505 of 10000 gives 25.05, so 25, and 12000 gives 120. A zero at-value makes divide
     * throw ArithmeticException.
     */
    public int getProgressPercentage() {
        BigDecimal lastMileStoneValue = getLastMileStone().getAtValue();
        return getCurrentValue().multiply(new BigDecimal(100)).
                divide(lastMileStoneValue,0, BigDecimal.ROUND_HALF_DOWN).intValue();
    }

    public String getTargetSchemeId() {
        return targetSchemeBO.getTargetSchemeId();
    }

    @Override
    public String toString() {
        return "SchemeMemberTargetBO{" +
                "schemeMemberTargetId='" + schemeMemberTargetId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", currentValue=" + currentValue +
                ", targetSchemeBO=" + targetSchemeBO +
                ", lastMileStone=" + lastMileStone +
                '}';
    }

    public static final Parcelable.Creator<SchemeMemberTargetBO> CREATOR = new Parcelable.Creator<SchemeMemberTargetBO>() {
        @Override
        public SchemeMemberTargetBO createFromParcel(Parcel in) {
            return new SchemeMemberTargetBO(in);
        }

        @Override
        public SchemeMemberTargetBO[] newArray(int size) {
            return new SchemeMemberTargetBO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor; lastMileStone is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeMemberTargetId);
        dest.writeString(memberId);
        dest.writeValue(currentValue);
        dest.writeValue(targetSchemeBO);
    }
}
