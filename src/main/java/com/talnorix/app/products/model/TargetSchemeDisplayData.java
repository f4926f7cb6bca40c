/*
 * Holds the display text and navigation data for a target scheme card, mapped from JSON by Gson
 * and sent between screens as a Parcel. All ten fields are strings, written and read in one fixed
 * order, and Parcel string writing keeps a null as null. Four getters turn a missing value into an
 * empty string, so callers get "" instead of null, while title, subtitle and deepLinkUrl are
 * returned exactly as stored.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TargetSchemeDisplayData implements Parcelable{

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("description")
    public String description;

    @SerializedName("footerLabel")
    private String footerLabel;

    @SerializedName("params")
    public String params;

    @SerializedName("nextPageType")
    public String nextPageType;

    @SerializedName("deepLinkUrl")
    public String deepLinkUrl;

    @SerializedName("payoutModeIcon")
    private String payoutModeIconUrl;

    @SerializedName("milestoneSubtext")
    private String milestoneSubtext;

    @SerializedName("payoutModeString")
    private String payoutModeString;

    /**
     * This order must match writeToParcel field for field, so a new field has to be added at the
     * same position in both methods.
     */
    public TargetSchemeDisplayData(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        description = in.readString();
        footerLabel = in.readString();
        params = in.readString();
        nextPageType = in.readString();
        deepLinkUrl = in.readString();
        payoutModeIconUrl = in.readString();
        milestoneSubtext = in.readString();
        payoutModeString = in.readString();
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getFooterLabel() {
        return (this.footerLabel==null)? "" : footerLabel;
    }

    public String getMilestoneSubtext() {
        return (this.milestoneSubtext==null)? "" : milestoneSubtext;
    }

    public String getPayoutModeIconUrl() {
        return (this.payoutModeIconUrl==null)? "" : payoutModeIconUrl;
    }

    public String getPayoutModeString() {
        return (this.payoutModeString==null)? "" : payoutModeString;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Returns true for any non-null deepLinkUrl, including an empty string; only a missing link
     * makes it false.
     */
    public boolean showMoreProductOption() {
        return this.deepLinkUrl != null;
    }


    /**
     * Lists only the first seven fields; the payout and milestone text fields are left out of the
     * output.
     */
    @Override
    public String toString() {
        return "TargetSchemeDisplayData{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", description='" + description + '\'' +
                ", footerLabel='" + footerLabel + '\'' +
                ", params='" + params + '\'' +
                ", nextPageType='" + nextPageType + '\'' +
                ", deepLinkUrl='" + deepLinkUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeString(footerLabel);
        dest.writeString(params);
        dest.writeString(nextPageType);
        dest.writeString(deepLinkUrl);
        dest.writeString(payoutModeIconUrl);
        dest.writeString(milestoneSubtext);
        dest.writeString(payoutModeString);
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of the
     * given size, with every slot null.
     */
    public static final Parcelable.Creator<TargetSchemeDisplayData> CREATOR = new Parcelable.Creator<TargetSchemeDisplayData>() {
        @Override
        public TargetSchemeDisplayData createFromParcel(Parcel in) {
            return new TargetSchemeDisplayData(in);
        }

        @Override
        public TargetSchemeDisplayData[] newArray(int size) {
            return new TargetSchemeDisplayData[size];
        }
    };
}
