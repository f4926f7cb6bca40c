/*
 * Assembles the analytics properties describing one product, covering its price, stock, offer and
 * tag details, via a nested Builder whose setters each write one short key into the inherited
 * property store and return the builder. build walks the mandatory key list, which holds only
 * "pid", and throws if that key is empty, so jpin must be called before build. Values are passed
 * to put as given: BigDecimal prices, boxed flags and lists such as QuantityDeliveryPromiseModel
 * entries are not converted here.
 */
package com.talnorix.app.analytics.events;

import com.talnorix.app.products.model.QuantityDeliveryPromiseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductProperties extends Properties {
    private static final String TAG = ProductProperties.class.getSimpleName();

    /**
     * Filled in an instance initializer; "pid" is the only required key, and it is written by jpin
     * rather than by a setter named after it.
     */
    private static final ArrayList<String> MANDATORY_PROPERTIES = new ArrayList<String>() {
        {
            add("pid");
        }
    };

    private ProductProperties() {
    }

    public static ArrayList getMandatoryProperties() {
        return MANDATORY_PROPERTIES;
    }

    public static class Builder {
        private ProductProperties productProperties;

        public Builder() {
            productProperties = new ProductProperties();
        }

        public Builder barcode(String barcode) {
            productProperties.put("bc", barcode);
            return this;
        }

        /**
         * Example: new Builder().productTitle("x").build() throws IllegalStateException naming
         * pid, while adding jpin(...) lets it return the same instance the setters filled, not a
         * copy.
         */
        public ProductProperties build() {
            for (String property : (ArrayList<String>) getMandatoryProperties()) {
                if (productProperties.isPropertyEmpty(property)) {
                    throw new IllegalStateException("Mandatory property " + property +
                            " is absent for ProductProperties bundle");
                }
            }
            return productProperties;
        }

        public Builder headerTextHtml(String headerTextHtml) {
            productProperties.put("headertext", headerTextHtml);
            return this;
        }

        /**
         * Takes a boxed Boolean, unlike moqm's primitive, so a caller can pass null; what put does
         * with it rests on Properties.
         */
        public Builder isOutOfStock(Boolean isOutOfStock) {
            productProperties.put("iots", isOutOfStock);
            return this;
        }

        public Builder jpin(String jpin) {
            productProperties.put("pid", jpin);
            return this;
        }

        public Builder listingId(String listingId) {
            productProperties.put("lid", listingId);
            return this;
        }

        /**
         * moq and moqm store under separate keys "moq" and "moqm"; the flag is not derived from
         * the count.
         */
        public Builder moq(int moq) {
            productProperties.put("moq", moq);
            return this;
        }

        public Builder moqm(boolean moqm) {
            productProperties.put("moqm", moqm);
            return this;
        }

        public Builder mrp(BigDecimal mrp) {
            productProperties.put("mrp", mrp);
            return this;
        }

        public Builder offerId(String offerId) {
            productProperties.put("ofid", offerId);
            return this;
        }

        public Builder productTitle(String productTitle) {
            productProperties.put("pt", productTitle);
            return this;
        }

        public Builder qtyPromiseMap(List<QuantityDeliveryPromiseModel> qtyPromiseMap) {
            productProperties.put("qtyprlst", qtyPromiseMap);
            return this;
        }

        public Builder sellerId(String sellerId) {
            productProperties.put("sellerid", sellerId);
            return this;
        }

        public Builder sellingPrice(BigDecimal sellingPrice) {
            productProperties.put("sp", sellingPrice);
            return this;
        }

        public Builder showingTag(Boolean showingTag) {
            productProperties.put("showing_tag", showingTag);
            return this;
        }

        public Builder stockDetailsList(List<String> stockDetailsList) {
            productProperties.put("stockdetailslist", stockDetailsList);
            return this;
        }

        public Builder tagIconUrl(String tagIconUrl) {
            productProperties.put("tag_image_url", tagIconUrl);
            return this;
        }

        public Builder tagLabelIds(List<String> tagLabelIdArray) {
            productProperties.put("tag_label_ids", tagLabelIdArray);
            return this;
        }

        public Builder tagMessage(String message) {
            productProperties.put("tag_message", message);
            return this;
        }
    }
}
