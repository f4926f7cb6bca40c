/*
 * Gson-mapped product in a related group, with image, jpin, localized title and up to two price
 * labels. Each label is formatted as display text plus value.
 */
package com.talnorix.app.productsv2.model;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.util.ArrayList;
import java.util.List;

public class RelatedProductGroupCompact {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("jpin")
    private String jpin;

    @SerializedName("labels")
    private List<RelatedProductGroupLabel> labels;

    @SerializedName("title")
    private LocalizedField title;

    /**
     * An index past the end gives null. For example, with one label, index 1 returns null and
     * getDisplayValue2 returns "".
     */
    private RelatedProductGroupLabel getGroupLabel(Integer index) {
        if (getLabels().size() <= index) {
            return null;
        }
        return getLabels().get(index);

    }

    private List<RelatedProductGroupLabel> getLabels() {
        return labels == null ? new ArrayList<>() : labels;
    }

    /**
     * Example: display text "MRP" and value "100" give "MRP 100"; empty display text gives just
     * "100".
     */
    public String getDisplayValue1() {
        RelatedProductGroupLabel label = getGroupLabel(0);
        if (label == null) {
            return "";
        }
        StringBuilder label1 = new StringBuilder();
        String text = label.getDisplayText();
        if (!text.isEmpty()) {
            label1.append(text).append(" ");
        }
        label1.append(label.getValue());
        return label1.toString();
    }

    /**
     * Same format as getDisplayValue1, applied to the second label.
     */
    public String getDisplayValue2() {
        RelatedProductGroupLabel label = getGroupLabel(1);
        if (label == null) {
            return "";
        }
        StringBuilder label2 = new StringBuilder();
        String text = label.getDisplayText();
        if (!text.isEmpty()) {
            label2.append(text).append(" ");
        }
        label2.append(label.getValue());
        return label2.toString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJpin() {
        return jpin;
    }

    /**
     * A missing title gives "" rather than null.
     */
    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title.getLocalizedText();
    }
}
