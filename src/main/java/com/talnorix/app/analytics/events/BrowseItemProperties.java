/*
 * Collects the ids and types of a browsed item and its parent entity under short keys. A new
 * Builder makes one properties object, each setter writes its key, and build() returns that same
 * object.
 */
package com.talnorix.app.analytics.events;

public class BrowseItemProperties extends Properties {

    private BrowseItemProperties() {
    }

    public static class Builder {

        private BrowseItemProperties browseItemProperties = new BrowseItemProperties();

        public BrowseItemProperties build() {
            return browseItemProperties;
        }

        /**
         * Uses the same "entid"/"entype" keys as BrowsePageProperties.
         */
        public Builder entityId(String entityId) {
            browseItemProperties.put("entid", entityId);
            return this;
        }

        public Builder entityType(String entityType) {
            browseItemProperties.put("entype", entityType);
            return this;
        }

        public Builder parentEntityId(String parentEntityId) {
            browseItemProperties.put("penid", parentEntityId);
            return this;
        }

        public Builder parentEntityType(String parentEntityType) {
            browseItemProperties.put("pentype", parentEntityType);
            return this;
        }
    }
}
