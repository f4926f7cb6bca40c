/*
 * Gson-mapped price label with localized display text, a type and a value. Missing fields fall
 * back to "" or to the MRP type.
 */
package com.talnorix.app.productsv2.model;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RelatedProductGroupLabel {

    @SerializedName("displayText")
    private LocalizedField displayText;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public String getDisplayText() {
        if (displayText == null) {
            return "";
        }
        return displayText.getLocalizedText();
    }

    /**
     * A label without a type is treated as MRP.
     */
    public String getType() {
        return type == null ? Type.MRP : type;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    /**
     * With SOURCE retention this annotation holds only string constants and is discarded at
     * compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String MRP = "MRP";
        String SELLING_PRICE = "SELLING_PRICE";

    }
}
