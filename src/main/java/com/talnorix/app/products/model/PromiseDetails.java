/*
 * Holds a delivery promise time together with localized messages, and compares and orders promises
 * by that time alone. equals, hashCode and compareTo all look only at promiseTime, so two promises
 * with the same time but different messages count as equal, which keeps sorting and hashing
 * consistent with each other. Parcel support writes the time followed by the four messages, and
 * the constructor reads them back in the same order.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

/**
 * Defining the Promise time for a product
 */

public class PromiseDetails implements Parcelable, Comparable<PromiseDetails> {

    @SerializedName("promiseTime")
    private long promiseTime;
    @SerializedName("deliveryPromiseMessage")
    private LocalizedField deliveryPromiseMessage;
    @SerializedName("cutOffTimeMessage")
    private LocalizedField cutOffTimeMessage;
    @SerializedName("thresholdCrossAlert")
    private LocalizedField thresholdCrossAlert;
    @SerializedName("thresholdCrossAlertTitle")
    private LocalizedField thresholdCrossAlertTitle;

    /**
     * Read order must match writeToParcel exactly; readValue restores each message, or null, as it
     * was written.
     */
    public PromiseDetails(Parcel in) {
        promiseTime = in.readLong();
        deliveryPromiseMessage = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        cutOffTimeMessage = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        thresholdCrossAlert = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        thresholdCrossAlertTitle = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PromiseDetails that = (PromiseDetails) o;

        // Only promiseTime decides equality; the message fields are ignored.
        return promiseTime == that.promiseTime;

    }

    /**
     * get cut off time message
     *
     * @return cut off time message
     */
    public String getCutOffTimeMessage() {
        return cutOffTimeMessage != null ? cutOffTimeMessage.getLocalizedText() : null;
    }

    /**
     * get delivery promise message
     *
     * @return delivery promise message
     */
    public String getDeliveryPromiseMessage() {
        return deliveryPromiseMessage != null ? deliveryPromiseMessage.getLocalizedText() : null;
    }

    /**
     * promise time
     *
     * @return promise time or 0
     */
    public long getPromiseTime() {
        // Both branches return promiseTime itself, so a zero time is returned as zero like any
        // other value.
        return promiseTime == 0 ? 0 : promiseTime;
    }

    /**
     * get threshold cross alert
     *
     * @return get threshold cross alert
     */
    public String getThresholdCrossAlert() {
        return thresholdCrossAlert != null ? thresholdCrossAlert.getLocalizedText() : null;
    }

    /**
     * get thresholdCrossAlertTitle
     *
     * @return thresholdCrossAlertTitle
     */
    public String getThresholdCrossAlertTitle() {
        return thresholdCrossAlertTitle != null ? thresholdCrossAlertTitle.getLocalizedText() : null;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For 0x100000001 the shift gives 1, the XOR
        // gives 0x100000000, and the int cast keeps only its low 32 bits, giving 0.
        return (int) (promiseTime ^ (promiseTime >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(promiseTime);
        dest.writeValue(deliveryPromiseMessage);
        dest.writeValue(cutOffTimeMessage);
        dest.writeValue(thresholdCrossAlert);
        dest.writeValue(thresholdCrossAlertTitle);
    }

    @Override
    public int compareTo(@NonNull PromiseDetails promiseDetails) {
        // Compares with relational operators rather than subtraction, so very large or negative
        // times cannot overflow. For example, 100 against 200 gives -1, which sorts promises
        // earliest first.
        return this.promiseTime < promiseDetails.promiseTime ? -1 : ( this.promiseTime == promiseDetails.promiseTime ? 0 : 1);
    }

    public static final Parcelable.Creator<PromiseDetails> CREATOR = new Parcelable.Creator<PromiseDetails>() {
        public PromiseDetails createFromParcel(Parcel in) {
            return new PromiseDetails(in);
        }

        public PromiseDetails[] newArray(int size) {
            return new PromiseDetails[size];
        }
    };
}
