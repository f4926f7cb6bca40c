/*
 * Describes one achievement shown after an order, read from JSON and carried between Android
 * components as a Parcelable. Its type decides whether a view-more control appears: only
 * TARGET_SCHEME achievements with at least one scheme member target show it. The parcel format
 * keeps a null target list distinct from an empty one.
 */
package com.talnorix.app.cart.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.products.model.SchemeMemberTarget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class PostOrderAchievement implements Parcelable {
    public static final Creator<PostOrderAchievement> CREATOR = new Creator<PostOrderAchievement>() {
        @Override
        public PostOrderAchievement createFromParcel(Parcel source) {
            return new PostOrderAchievement(source);
        }

        @Override
        public PostOrderAchievement[] newArray(int size) {
            return new PostOrderAchievement[size];
        }
    };
    @SerializedName("displayText")
    private LocalizedField displayText;
    @SerializedName("displayLogo")
    private String displayLogo;
    @SerializedName("type")
    private String type;
    @SerializedName("schemeMemberTargetResponses")
    private List<SchemeMemberTarget> schemeMemberTargetResponses;

    public PostOrderAchievement(Parcel in) {
        this.displayText = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        this.displayLogo = in.readString();
        this.type = in.readString();

        // This is the presence byte from writeToParcel: 1 means a list follows and 0 means the
        // list was null. A null list therefore comes back as null instead of becoming empty.
        if (in.readByte() == 1) {
            this.schemeMemberTargetResponses = new ArrayList<>();
            in.readList(this.schemeMemberTargetResponses, SchemeMemberTarget.class.getClassLoader());
        } else {
            this.schemeMemberTargetResponses = null;
        }
    }

    public String getDisplayLogo() {
        return this.displayLogo;
    }

    /**
     * Requires displayText to be present, because the localized text is read from it without a
     * null check.
     */
    public String getDisplayText() {
        return this.displayText.getLocalizedText();
    }

    public List<SchemeMemberTarget> getSchemeMemberTargetResponses() {
        return this.schemeMemberTargetResponses;
    }

    /**
     * Example: TARGET_SCHEME with two targets gives VISIBLE. The same type with an empty or null
     * list, or type OTHER, gives GONE.
     */
    public int getViewMoreVisibility() {
        if (Type.TARGET_SCHEME.equals(this.type) && this.schemeMemberTargetResponses != null && !this.schemeMemberTargetResponses.isEmpty()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Override
    public String toString() {
        return "PostOrderAchievement{displayText=" + this.displayText + ", displayLogo='" + this.displayLogo + '\'' + ", type='" + this.type + '\'' + ", schemeMemberTargetResponses=" + this.schemeMemberTargetResponses + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor: display text, logo, type, then the
     * flagged list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.displayText);
        dest.writeString(this.displayLogo);
        dest.writeString(this.type);
        if (this.schemeMemberTargetResponses == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.schemeMemberTargetResponses);
        }
    }

    /**
     * Source-only holder for the type strings compared in getViewMoreVisibility.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String TARGET_SCHEME = "TARGET_SCHEME";
        String OTHER = "OTHER";
    }
}
