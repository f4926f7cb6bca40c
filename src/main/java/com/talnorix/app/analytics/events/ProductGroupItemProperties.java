/*
 * Describes one product within a product group for analytics: ids, title, prices, quantities,
 * offer and tag lists, stock and minimum-order flags, and delivery-promise entries. Each Builder
 * method stores one value under a fixed key. build requires only pid and productgroupid, which
 * jpin and groupId set, and throws IllegalStateException naming the first one missing; every other
 * key is optional. The Builder writes into one instance created when it is constructed, and build
 * returns that instance.
 */
package com.talnorix.app.analytics.events;

import androidx.annotation.NonNull;

import com.talnorix.app.products.model.QuantityDeliveryPromiseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Product group item specific properties for analytics events
 */
public class ProductGroupItemProperties extends Properties {

    private static final String TAG = ProductGroupItemProperties.class.getSimpleName();

    /**
     * pid is checked before productgroupid, so a Builder missing both reports pid.
     */
    private static final ArrayList<String> MANDATORY_PROPERTIES = new ArrayList<String>() {{
        add("pid");
        add("productgroupid");
    }};

    public static class Builder {

        private ProductGroupItemProperties productProperties;

        public Builder() {
            this.productProperties = new ProductGroupItemProperties();
        }

        /**
         * addedQty stores under qty, the same key that OrderItemProperties uses for quantity.
         */
        public Builder addedQty(@NonNull Integer qty) {
            productProperties.put("qty", qty);
            return this;
        }

        public Builder barcodes(@NonNull List<String> barcodesList) {
            productProperties.put("barcodes", barcodesList);
            return this;
        }

        public ProductGroupItemProperties build() {
            for (String key : (ArrayList<String>) getMandatoryProperties()) {
                if (productProperties.isPropertyEmpty(key)) {
                    throw new IllegalStateException("Mandatory property " + key + " is absent for " +
                            "ProductGroupItemProperties bundle");
                }
            }
            return productProperties;
        }

        public Builder groupId(@NonNull String groupId) {
            productProperties.put("productgroupid", groupId);
            return this;
        }

        public Builder isOutOfStock(Boolean outOfStock) {
            productProperties.put("iots", outOfStock);
            return this;
        }

        /**
         * jpin is the only setter for the mandatory pid key; if it is never called, build throws.
         */
        public Builder jpin(@NonNull String productId) {
            productProperties.put("pid", productId);
            return this;
        }

        public Builder listingId(@NonNull String listingId) {
            productProperties.put("lid", listingId);
            return this;
        }

        /**
         * moq is a primitive int and is boxed to Integer when stored.
         */
        public Builder moq(@NonNull int moq) {
            productProperties.put("moq", moq);
            return this;
        }

        /**
         * moqm is a primitive boolean, boxed when stored, so it can never be null.
         */
        public Builder moqm(boolean moqm) {
            productProperties.put("moqm", moqm);
            return this;
        }

        public Builder mrp(@NonNull BigDecimal mrp) {
            productProperties.put("mrp", mrp);
            return this;
        }

        /**
         * offerAppliedIds and offerIds fill two separate keys, appliedoffidarr and offidarr;
         * neither setter derives one list from the other.
         */
        public Builder offerAppliedIds(@NonNull List<String> offerAppliedIdsList) {
            productProperties.put("appliedoffidarr", offerAppliedIdsList);
            return this;
        }

        public Builder offerIds(@NonNull List<String> offerIdsList) {
            productProperties.put("offidarr", offerIdsList);
            return this;
        }

        public Builder productTitle(@NonNull String productTitle) {
            productProperties.put("pt", productTitle);
            return this;
        }

        /**
         * The list of QuantityDeliveryPromiseModel objects goes under qtyprlst exactly as passed;
         * null is not checked.
         */
        public Builder qtyPromiseMap(List<QuantityDeliveryPromiseModel> listKeyMap) {
            productProperties.put("qtyprlst", listKeyMap);
            return this;
        }

        public Builder rating(@NonNull Float rating) {
            productProperties.put("rating", rating);
            return this;
        }

        public Builder sellerId(@NonNull String sellerId) {
            productProperties.put("sellerid", sellerId);
            return this;
        }

        /**
         * sellingPrice writes sp, and the mrp setter keeps its value separately under mrp.
         */
        public Builder sellingPrice(@NonNull BigDecimal finalSellingPrice) {
            productProperties.put("sp", finalSellingPrice);
            return this;
        }

        /**
         * The four tag setters (showing_tag, tag_image_url, tag_label_ids, tag_message) take
         * nullable values and store them as passed.
         */
        public Builder showingTag(Boolean showingTag) {
            productProperties.put("showing_tag", showingTag);
            return this;
        }

        public Builder tagIconUrl(String tagIconUrl) {
            productProperties.put("tag_image_url", tagIconUrl);
            return this;
        }

        public Builder tagLabelIds(List<String> tagLabelIds) {
            productProperties.put("tag_label_ids", tagLabelIds);
            return this;
        }

        public Builder tagMessage(String tagMessage) {
            productProperties.put("tag_message", tagMessage);
            return this;
        }

    }

    private ProductGroupItemProperties() {
    }

    public static ArrayList getMandatoryProperties() {
        return MANDATORY_PROPERTIES;
    }
}
