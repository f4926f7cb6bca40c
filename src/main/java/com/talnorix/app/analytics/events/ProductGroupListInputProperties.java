/*
 * Records the values describing a product-group list input for analytics: screen, id, title,
 * product source and search source. Only the screen is required. build throws
 * IllegalStateException when pglinputscreen is empty and otherwise returns the bundle.
 */
package com.talnorix.app.analytics.events;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ProductGroupListInputProperties extends Properties {

    private static final String TAG = ProductGroupListInputProperties.class.getSimpleName();

    private static final ArrayList<String> MANDATORY_PROPERTIES = new ArrayList<String>() {{
        add("pglinputscreen");
    }};

    public static class Builder {

        private ProductGroupListInputProperties inputProperties;
        private String id;
        private String screenName;
        private String title;
        private String searchSource;

        public Builder() {
            this.inputProperties = new ProductGroupListInputProperties();
        }

        public ProductGroupListInputProperties build() {
            for (String key : (ArrayList<String>) getMandatoryProperties()) {
                if (inputProperties.isPropertyEmpty(key)) {
                    throw new IllegalStateException("Mandatory property " + key + " is absent for " +
                            "ProductGroupListInputProperties bundle");
                }
            }
            return inputProperties;
        }

        public Builder id(@NonNull String id) {
            inputProperties.put("pglinputid", id);
            return this;
        }

        /**
         * productSource writes pinputsource, a key without the pglinput prefix used by the id,
         * screen and title keys.
         */
        public Builder productSource(@NonNull String productSource) {
            inputProperties.put("pinputsource", productSource);
            return this;
        }

        /**
         * This is the only setter for the mandatory key, so build throws unless screen has been
         * called.
         */
        public Builder screen(@NonNull String screen) {
            inputProperties.put("pglinputscreen", screen);
            return this;
        }

        public Builder searchSource(@NonNull String searchSource) {
            inputProperties.put("search_source", searchSource);
            return this;
        }

        public Builder title(@NonNull String title) {
            inputProperties.put("pglinputtitle", title);
            return this;
        }
    }

    private ProductGroupListInputProperties() {
    }

    /**
     * Returns the static list that build iterates; it holds only pglinputscreen.
     */
    public static ArrayList getMandatoryProperties() {
        return MANDATORY_PROPERTIES;
    }
}
