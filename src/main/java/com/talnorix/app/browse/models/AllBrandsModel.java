/*
 * A Gson-mapped brand listing: a localized title plus the brand entries read from the entityList
 * key.
 */
package com.talnorix.app.browse.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.util.List;

public class AllBrandsModel {

    @SerializedName("title")
    private LocalizedField title;

    @SerializedName("entityList")
    private List<BrandNode> brandNodes;


    public List<BrandNode> getBrandNodes() {
        return brandNodes;
    }


    /**
     * Falls back to an empty string when no title was sent.
     */
    public String getTitle() {
        return (title == null) ? "" : title.getLocalizedText();
    }
}
