/*
 * Collects a browsed page's entity id and type under the "entid" and "entype" keys. build()
 * returns the one object the Builder has been filling, not a copy.
 */
package com.talnorix.app.analytics.events;

public class BrowsePageProperties extends Properties {

    private static String TAG = BrowsePageProperties.class.getSimpleName();

    private BrowsePageProperties() {
    }

    public static class Builder {

        private BrowsePageProperties browsePageProperties = new BrowsePageProperties();

        public Builder entityId(String entityId) {
            browsePageProperties.put("entid", entityId);
            return this;
        }

        public Builder entityType(String entityType) {
            browsePageProperties.put("entype", entityType);
            return this;
        }

        public BrowsePageProperties build() {
            return browsePageProperties;
        }
    }
}
