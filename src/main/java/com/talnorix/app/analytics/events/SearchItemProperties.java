/*
 * Records a search result's entity id, entity type and position as analytics properties through a
 * chaining Builder; build checks no keys and returns the same instance the setters filled.
 */
package com.talnorix.app.analytics.events;

public class SearchItemProperties extends Properties {
    private SearchItemProperties() {
    }

    public static class Builder {
        private SearchItemProperties searchItemProperties;

        public Builder() {
            searchItemProperties = new SearchItemProperties();
        }

        public SearchItemProperties build() {
            return searchItemProperties;
        }

        public Builder entityId(String entityId) {
            searchItemProperties.put("entid", entityId);
            return this;
        }

        public Builder entityType(String entityType) {
            searchItemProperties.put("entype", entityType);
            return this;
        }

        /**
         * Stores the int position under "idx", the same key SuggestionItemProperties uses.
         */
        public Builder index(int index) {
            searchItemProperties.put("idx", index);
            return this;
        }
    }
}
