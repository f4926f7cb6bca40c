/*
 * Describes a chosen variant within a product group as analytics properties: group, product,
 * listing and seller ids, the selected variant id, and price arrays. The Builder writes each value
 * under its key and returns itself; build performs no mandatory check and returns the builder's
 * own instance.
 */
package com.talnorix.app.analytics.events;

import java.util.List;

public class VarietiesVariantProperties extends Properties {
    private static final String TAG = "ProductGroupVariantProperties";

    private VarietiesVariantProperties() {
    }

    public static class Builder {
        private VarietiesVariantProperties varietiesVariantProperties;

        public Builder() {
            varietiesVariantProperties = new VarietiesVariantProperties();
        }

        public VarietiesVariantProperties build() {
            return varietiesVariantProperties;
        }

        public Builder groupId(String groupId) {
            // Uses the same "productgroupid" key as
            // ProductGroupVarietiesListProperties.baseProductGroupId, just as jpin, listingId and
            // sellerId reuse ProductProperties' "pid", "lid" and "sellerid".
            varietiesVariantProperties.put("productgroupid", groupId);
            return this;
        }

        public Builder jpin(String jpin) {
            varietiesVariantProperties.put("pid", jpin);
            return this;
        }

        public Builder listingId(String listingId) {
            varietiesVariantProperties.put("lid", listingId);
            return this;
        }

        /**
         * Prices arrive as String lists, unlike ProductProperties' BigDecimal values, and are
         * passed to put without parsing.
         */
        public Builder mrpArray(List<String> mrpArray) {
            varietiesVariantProperties.put("mrparr", mrpArray);
            return this;
        }

        public Builder sellerId(String sellerId) {
            varietiesVariantProperties.put("sellerid", sellerId);
            return this;
        }

        public Builder sellingPriceArray(List<String> sellingPriceArray) {
            varietiesVariantProperties.put("sellingpricearr", sellingPriceArray);
            return this;
        }

        public Builder variantSelectedId(String variantSelectedId) {
            varietiesVariantProperties.put("variantselectedid", variantSelectedId);
            return this;
        }
    }
}
