/*
 * Describes a product group for analytics: its group id, a list of product ids and a list of
 * sold-out flags. build requires all three keys and throws IllegalStateException naming the first
 * missing one, checked in the order productgroupid, jpinidarray, poosarr.
 */
package com.talnorix.app.analytics.events;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupDetailsProperties extends Properties {

    private static final String TAG = ProductGroupDetailsProperties.class.getSimpleName();

    /**
     * build checks the keys in this order; getMandatoryProperties returns this same list.
     */
    private static final ArrayList<String> MANDATORY_PROPERTIES = new ArrayList<String>() {{
        add("productgroupid");
        add("jpinidarray");
        add("poosarr");
    }};

    public static class Builder {

        private ProductGroupDetailsProperties productGroupDetailsProperties;

        public Builder() {
            this.productGroupDetailsProperties = new ProductGroupDetailsProperties();
        }

        public ProductGroupDetailsProperties build() {
            for (String key : (ArrayList<String>) getMandatoryProperties()) {
                if (productGroupDetailsProperties.isPropertyEmpty(key)) {
                    throw new IllegalStateException("Mandatory property " + key + " is absent for " +
                            "ProductGroupDetailsProperties bundle");
                }
            }
            return productGroupDetailsProperties;
        }

        public Builder groupId(@NonNull String groupId) {
            productGroupDetailsProperties.put("productgroupid", groupId);
            return this;
        }

        /**
         * The list is handed to put as given. Whether an empty list counts as absent in build
         * depends on isPropertyEmpty.
         */
        public Builder jpinIdArray(@NonNull List<String> jpinIdArray) {
            productGroupDetailsProperties.put("jpinidarray", jpinIdArray);
            return this;
        }

        /**
         * Written under poosarr, which is mandatory, so a Builder that never calls soldOutArray
         * fails in build.
         */
        public Builder soldOutArray(@NonNull List<Boolean> isSoldOutArray) {
            productGroupDetailsProperties.put("poosarr", isSoldOutArray);
            return this;
        }
    }

    private ProductGroupDetailsProperties() {
    }

    public static ArrayList getMandatoryProperties() {
        return MANDATORY_PROPERTIES;
    }

}
