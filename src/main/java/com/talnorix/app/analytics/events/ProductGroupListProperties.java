/*
 * Collects analytics properties for a list of product groups through a nested Builder, whose
 * setters each write one value under a short key into the inherited property store and return the
 * builder for chaining. build checks every key in the mandatory list before handing the object
 * out, so a missing group id array ends construction with an exception. GroupIdJpinsMap is a plain
 * value holder whose annotations give Gson the JSON names used when a list of them is stored under
 * "groupidjpinsmap".
 */
package com.talnorix.app.analytics.events;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupListProperties extends Properties {
    private static final String TAG = ProductGroupListProperties.class.getSimpleName();

    /**
     * Holds only "groupidarr"; build tests each entry, so adding a key here makes its setter
     * required for every caller.
     */
    private static final ArrayList<String> MANDATORY_PROPERTIES = new ArrayList<String>() {
        {
            add("groupidarr");
        }
    };

    private ProductGroupListProperties() {
    }

    public static ArrayList getMandatoryProperties() {
        return MANDATORY_PROPERTIES;
    }

    public static class Builder {
        private ProductGroupListProperties productGroupListProperties;

        public Builder() {
            productGroupListProperties = new ProductGroupListProperties();
        }

        /**
         * If groupIdArray was never called, or the inherited isPropertyEmpty reports its value
         * empty, this throws IllegalStateException with "Mandatory property groupidarr is absent
         * for ProductGroupListProperties bundle".
         */
        public ProductGroupListProperties build() {
            for (String property : (ArrayList<String>) getMandatoryProperties()) {
                if (productGroupListProperties.isPropertyEmpty(property)) {
                    throw new IllegalStateException("Mandatory property " + property + " is absent for ProductGroupListProperties bundle");
                }
            }

            return productGroupListProperties;
        }

        public Builder groupIdArray(List<String> groupIdArray) {
            productGroupListProperties.put("groupidarr", groupIdArray);
            return this;
        }

        public Builder groupIdJpinMap(List<GroupIdJpinsMap> groupIdJpinsMapArray) {
            productGroupListProperties.put("groupidjpinsmap", groupIdJpinsMapArray);
            return this;
        }

        public Builder jpinCountArray(List<Integer> jpinCountArray) {
            productGroupListProperties.put("jpincountarr", jpinCountArray);
            return this;
        }
    }

    public static class GroupIdJpinsMap {
        @SerializedName("groupId")
        private String groupId;

        @SerializedName("jpins")
        private List<String> jpins;

        /**
         * The field is named listings but serializes as "listingIds".
         */
        @SerializedName("listingIds")
        private List<String> listings;

        @SerializedName("soldOutArr")
        private List<Boolean> soldOutArr;

        /**
         * Keeps the given list references without copying, so later changes to those lists show up
         * in this object.
         */
        public GroupIdJpinsMap(String groupId, List<String> jpins, List<String> listings, List<Boolean> soldOutArr) {
            this.groupId = groupId;
            this.jpins = jpins;
            this.listings = listings;
            this.soldOutArr = soldOutArr;
        }
    }
}
