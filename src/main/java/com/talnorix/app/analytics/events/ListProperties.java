/*
 * Describes a list for analytics. A Builder sets its title, view id, screen name, item count and
 * URL, and three getters read the title, view id and screen name back from the stored keys.
 * generateRandomListViewId supplies a fresh random UUID string that callers can pass to
 * listViewID.
 */
package com.talnorix.app.analytics.events;

import androidx.annotation.NonNull;

import java.util.UUID;

public class ListProperties extends Properties {


    public static String generateRandomListViewId() {
        return String.valueOf(UUID.randomUUID());
    }

    /**
     * Each getter casts the stored value to String, so a non-String value stored under lt, ltvid
     * or scrn would throw ClassCastException here.
     */
    public String getListTitle() {
        return (String) get("lt");
    }

    public String getListViewID() {
        return (String) get("ltvid");
    }

    public String getScreenName() {
        return (String) get("scrn");
    }


    public static class Builder {

        private ListProperties listProperties;

        public Builder() {
            this.listProperties = new ListProperties();
        }

        public ListProperties build() {
            return listProperties;
        }

        public Builder listTitle(@NonNull String listTitle) {
            listProperties.put("lt", listTitle);
            return this;
        }

        public Builder listViewID(@NonNull String listViewID) {
            listProperties.put("ltvid", listViewID);
            return this;
        }

        public Builder screenName(@NonNull String screenName) {
            listProperties.put("scrn", screenName);
            return this;
        }

        /**
         * totitl takes a primitive int and is boxed when stored.
         */
        public Builder totalItemsInList(int totalItemsInList) {
            listProperties.put("totitl", totalItemsInList);
            return this;
        }

        public Builder url(@NonNull String url) {
            listProperties.put("url", url);
            return this;
        }
    }

    private ListProperties() {
    }

}
