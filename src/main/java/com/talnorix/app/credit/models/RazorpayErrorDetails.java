/*
 * Holds the five string fields of a Razorpay error (code, description, source, step, reason), read
 * from JSON and carried across components as a Parcelable. The Parcel constructor and
 * writeToParcel use the order code, description, source, step, reason, which differs from the
 * order the fields are declared in. Any new field must therefore be added at the same position in
 * both methods.
 */
package com.talnorix.app.credit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RazorpayErrorDetails implements Parcelable {

    /**
     * Reads the strings in the order writeToParcel wrote them. Every field is a String, so
     * swapping two reads would silently exchange their values.
     */
    public RazorpayErrorDetails(Parcel in) {
        code = in.readString();
        description = in.readString();
        source = in.readString();
        step = in.readString();
        reason = in.readString();
    }

    public static final Creator<RazorpayErrorDetails> CREATOR = new Creator<RazorpayErrorDetails>() {
        @Override
        public RazorpayErrorDetails createFromParcel(Parcel in) {
            return new RazorpayErrorDetails(in);
        }

        @Override
        public RazorpayErrorDetails[] newArray(int size) {
            return new RazorpayErrorDetails[size];
        }
    };

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("reason")
    private String reason;

    @SerializedName("source")
    private String source;

    @SerializedName("step")
    private String step;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getReason() {
        return reason;
    }

    public String getSource() {
        return source;
    }

    public String getStep() {
        return step;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reason is written last even though it is declared before source and step, and the Parcel
        // constructor reads it last as well.
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(source);
        dest.writeString(step);
        dest.writeString(reason);
    }
}
