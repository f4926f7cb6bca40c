/*
 * Carries a rating status, title, value, maximum and call-to-action label from JSON, and parcels
 * them. The title and label are LocalizedField objects that are turned into text each time their
 * getter is called. getStatus returns RATING_NOT_REQUIRED when no status was given. writeToParcel
 * and the Parcel constructor share the order status, title, value, maxValue, ctaLabel, and the
 * enum and localized fields go through Java serialization.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

/**
 * The model class used to provide the rating and the corresponding CTA label.
 */
public class RatingDetails implements Parcelable {

    public static final Creator<RatingDetails> CREATOR = new Creator<RatingDetails>() {
        @Override
        public RatingDetails createFromParcel(Parcel source) {
            return new RatingDetails(source);
        }

        @Override
        public RatingDetails[] newArray(int size) {
            return new RatingDetails[size];
        }
    };

    public RatingDetails(Parcel in) {
        // These reads must follow writeToParcel's order; a null status is read back as null, so
        // the default in getStatus still applies.
        status = (RatingStatus) in.readSerializable();
        title = (LocalizedField) in.readSerializable();
        value = in.readFloat();
        maxValue = in.readInt();
        ctaLabel = (LocalizedField) in.readSerializable();
    }

    public String getCtaLabel() {
        // Returns null, not empty text, when no label was given.
        return ctaLabel == null ? null : ctaLabel.getLocalizedText();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public RatingStatus getStatus() {
        // For example, JSON without ratingStatus leaves the field null, and this returns
        // RATING_NOT_REQUIRED.
        return status == null ? RatingStatus.RATING_NOT_REQUIRED : status;
    }

    public String getTitle() {
        return title == null ? null : title.getLocalizedText();
    }

    public float getValue() {
        return value;
    }

    @SerializedName("ratingStatus")
    private RatingStatus status;

    @SerializedName("title")
    private LocalizedField title;

    @SerializedName("value")
    private float value;

    @SerializedName("maxValue")
    private int maxValue;

    @SerializedName("ctaLabel")
    private LocalizedField ctaLabel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(status);
        dest.writeSerializable(title);
        dest.writeFloat(value);
        dest.writeInt(maxValue);
        dest.writeSerializable(ctaLabel);
    }

}
