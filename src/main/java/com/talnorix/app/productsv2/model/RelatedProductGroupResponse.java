/*
 * Gson-mapped top-level response holding the list of related product groups.
 */
package com.talnorix.app.productsv2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RelatedProductGroupResponse {

    @SerializedName("relatedProductGroups")
    private List<RelatedProductGroup> relatedProductGroups;

    /**
     * A missing list gives a new empty list, never null.
     */
    public List<RelatedProductGroup> getRelatedProductGroups() {
        return relatedProductGroups == null ? new ArrayList<>() : relatedProductGroups;
    }
}
