/*
 * Identifies the screen for an analytics event, with an optional entity id and type. The screen
 * name is a Builder constructor argument, so scrn is written before any other setter runs.
 */
package com.talnorix.app.analytics.events;

import androidx.annotation.NonNull;

/**
 * Page specific properties for analytics events
 */
public class PageProperties extends Properties {

    public static class Builder {

        private PageProperties pageProperties;

        public Builder(String scrn) {
            this.pageProperties = new PageProperties();
            pageProperties.put("scrn", scrn);
        }

        public PageProperties build() {
            return pageProperties;
        }

        /**
         * entityId writes entid, the same key used by ContentCommerceProperties.quizId.
         */
        public Builder entityId(@NonNull String entityId) {
            pageProperties.put("entid", entityId);
            return this;
        }

        public Builder entityType(@NonNull String entityType) {
            pageProperties.put("entype", entityType);
            return this;
        }
    }

    private PageProperties() {
    }

}
