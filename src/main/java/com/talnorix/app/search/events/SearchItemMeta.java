/*
 * Carries one search item's list index, entity type and entity id, which Gson writes under the
 * short keys idx, entype and entid. toString prints the full field names.
 */
package com.talnorix.app.search.events;

import com.google.gson.annotations.SerializedName;

public class SearchItemMeta {

    @SerializedName("idx")
    private int index;

    @SerializedName("entype")
    private String entityType;

    @SerializedName("entid")
    private String entityId;

    public SearchItemMeta(int index, String entityType, String entityId) {
        this.index = index;
        this.entityType = entityType;
        this.entityId = entityId;
    }

    @Override
    public String toString() {
        return "SearchItemMeta{" +
                "index=" + index +
                ", entityType='" + entityType + '\'' +
                ", entityId='" + entityId + '\'' +
                '}';
    }
}
