/*
 * Gathers analytics properties for a base product group and its variety group ids through a
 * chaining Builder; build applies no mandatory check, so any subset of the two keys, including
 * none, is returned.
 */
package com.talnorix.app.analytics.events;

import java.util.List;

public class ProductGroupVarietiesListProperties extends Properties {
    private static final String TAG = ProductGroupVarietiesListProperties.class.getSimpleName();

    private ProductGroupVarietiesListProperties() {
    }

    public static class Builder {
        private ProductGroupVarietiesListProperties varietiesListProperties;

        public Builder() {
            varietiesListProperties = new ProductGroupVarietiesListProperties();
        }

        public Builder baseProductGroupId(String baseProductGroupId) {
            varietiesListProperties.put("productgroupid", baseProductGroupId);
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so setters called afterwards on this
         * builder still change it.
         */
        public ProductGroupVarietiesListProperties build() {
            return varietiesListProperties;
        }

        public Builder groupIds(List<String> groupIds) {
            varietiesListProperties.put("varietiesgroupidarr", groupIds);
            return this;
        }
    }
}
