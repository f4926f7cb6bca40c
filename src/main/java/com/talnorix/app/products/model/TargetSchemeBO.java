/*
 * Holds a target scheme with its timing, status and list of milestones, filled by Gson and sent
 * between Android components as a Parcel. The milestone helpers rank milestones by their atValue:
 * getLastMileStone picks the highest, getIntermediateMilestones collects the others, and
 * getMileStone finds one by id. All three helpers need milestoneBOs to be non-null, and the first
 * two also need at least one entry, because they call get(0) first. The Parcel constructor reads
 * the fields in exactly the order that writeToParcel writes them.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.target.data.remote.dto.target_scheme_response_dto.SchemeItemRules;

import java.util.ArrayList;
import java.util.List;

public class TargetSchemeBO implements Parcelable {
    @SerializedName("targetSchemeId")
    public String targetSchemeId;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("startTime")
    public Long startTime;

    @SerializedName("endTime")
    public Long endTime;

    @SerializedName("status")
    public String status;

    @SerializedName("campaignId")
    public String campaignId;

    @SerializedName("milestoneBOs")
    public List<MilestoneBO> milestoneBOs;

    @SerializedName("schemeItemRules")
    public SchemeItemRules schemeItemRules;

    @SerializedName("isOfferLocked")
    public Boolean isOfferLocked;

    @SerializedName("purposeType")
    public String purposeType;

    public TargetSchemeBO(Parcel in) {
        targetSchemeId = in.readString();
        title = in.readString();
        description = in.readString();
        // A nullable Long is stored as a presence byte, followed by the value only when it is
        // present, so a 0 byte leaves the field null rather than zero.
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        status = in.readString();
        campaignId = in.readString();
        // The milestone list uses the same presence-byte scheme, so a null list comes back as
        // null.
        if (in.readByte() == 0x01) {
            milestoneBOs = new ArrayList<MilestoneBO>();
            in.readList(milestoneBOs, MilestoneBO.class.getClassLoader());
        } else {
            milestoneBOs = null;
        }
    }

    /**
     * Walks all milestones and tracks the largest atValue seen so far. When a larger one appears,
     * the previous largest is added as intermediate, and each smaller one is added directly. For
     * atValues 5, 10, 3 the result is 5 then 3, and 10 is left out. Entries equal to the current
     * largest are skipped, so 5, 5 gives an empty list.
     */
    public List<MilestoneBO> getIntermediateMilestones() {
        MilestoneBO larger = this.milestoneBOs.get(0);
        List<MilestoneBO> intermediateMilestones = new ArrayList<>();
        if (this.milestoneBOs.size() > 1) {
            // The loop starts again at index 0, which compares equal to itself and adds nothing.
            for (MilestoneBO mile : this.milestoneBOs) {
                if (larger.getAtValue().compareTo(mile.getAtValue()) < 0) {
                    intermediateMilestones.add(larger);
                    larger = mile;
                } else if (larger.getAtValue().compareTo(mile.getAtValue()) > 0) {
                    intermediateMilestones.add(mile);
                }
            }
        }
        return intermediateMilestones;
    }

    public MilestoneBO getLastMileStone() {
        MilestoneBO larger = this.milestoneBOs.get(0);
        if (this.milestoneBOs.size() > 1) {
            for (MilestoneBO mile : this.milestoneBOs) {
                // The strict comparison keeps the first of several milestones that share the top
                // atValue.
                if (larger.getAtValue().compareTo(mile.getAtValue()) < 0) {
                    larger = mile;
                }
            }
        }
        return larger;
    }

    /**
     * Linear search by id that returns null when no milestone matches. Because equals is called on
     * the argument, milestones whose id is null are skipped without error.
     */
    public MilestoneBO getMileStone(@NonNull String milestoneId) {
        for (MilestoneBO mile : this.milestoneBOs) {
            if (milestoneId.equals(mile.getMilestoneId())) {
                return mile;
            }
        }
        return null;
    }

    public String getTargetSchemeId() {
        return targetSchemeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TargetSchemeBO{" +
                "targetSchemeId='" + targetSchemeId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", status='" + status + '\'' +
                ", campaignId='" + campaignId + '\'' +
                ", milestoneBOs=" + milestoneBOs +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetSchemeId);
        dest.writeString(title);
        dest.writeString(description);
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        dest.writeString(status);
        dest.writeString(campaignId);
        if (milestoneBOs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(milestoneBOs);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TargetSchemeBO> CREATOR = new Parcelable.Creator<TargetSchemeBO>() {
        @Override
        public TargetSchemeBO createFromParcel(Parcel in) {
            return new TargetSchemeBO(in);
        }

        @Override
        public TargetSchemeBO[] newArray(int size) {
            return new TargetSchemeBO[size];
        }
    };
}
