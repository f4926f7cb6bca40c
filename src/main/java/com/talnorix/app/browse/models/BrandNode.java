/*
 * A Gson-mapped brand entry whose header text, when absent from the JSON, is derived lazily from
 * the entity's English title and then cached in the field.
 */
package com.talnorix.app.browse.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.browse.core.NextPageType;

public class BrandNode {

    @SerializedName("headerText")
    @Nullable
    private String headerText;

    @SerializedName("id")
    private String id;
    @SerializedName("entityData")
    private EntityDataModel entityData;
    @SerializedName("params")
    private String params;
    @SerializedName("nextPageType")
    private String nextPageType;

    public EntityDataModel getEntityData() {
        return entityData;
    }

    @NonNull
    public String getHeaderText() {
        // A value from the JSON or from an earlier call is returned as is; an empty title is not
        // cached, so it is read again on the next call.
        if (headerText!=null) return headerText;
        String title = getEntityData().getEnglishTitle();
        if (TextUtils.isEmpty(title))
            return "";
        else {
            // Takes the first character in upper case, and a digit collapses to 123, so "3M" gives
            // 123 while "apple" gives A.
            headerText = title.substring(0, 1).toUpperCase();
            if (headerText.matches("^-?\\d+$")) {
                headerText = "123";
            }
        }
        return headerText;
    }

    public String getId() {
        return id;
    }

    /**
     * A missing nextPageType defaults to NONE, but an empty string is passed through unchanged.
     */
    public String getNextPageType() {
        return nextPageType == null ? NextPageType.NONE : nextPageType;
    }

    public String getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "BrandNode{" +
                "headerText='" + headerText + '\'' +
                ", id='" + id + '\'' +
                ", entityData=" + entityData +
                ", params='" + params + '\'' +
                ", nextPageType='" + nextPageType + '\'' +
                '}';
    }

    /**
     * Unlike getHeaderText, tolerates a null entityData by returning an empty string.
     */
    public String getTitle() {
        return (entityData!=null)?entityData.getLocalizedTitle():"";
    }
}
