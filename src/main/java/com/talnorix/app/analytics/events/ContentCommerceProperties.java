/*
 * Collects video-related commerce values for an analytics event through a Builder, and each setter
 * writes a single key. build reports a missing video_url or video_id but does not block on it.
 */
package com.talnorix.app.analytics.events;

import com.talnorix.app.core.ErrorConsumer;

public class ContentCommerceProperties extends Properties {


    public static class Builder {

        private final ContentCommerceProperties contentCommerceProperties;

        public Builder() {
            this.contentCommerceProperties = new ContentCommerceProperties();
        }

        /**
         * build always returns the bundle, even when mandatory keys are missing; the gap is only
         * reported through ErrorConsumer, unlike the builders here that throw.
         */
        public ContentCommerceProperties build() {
            boolean videoUrlAbsent = contentCommerceProperties.isPropertyEmpty("video_url");
            boolean videoIdAbsent = contentCommerceProperties.isPropertyEmpty("video_id");
            // The message lists whichever keys are missing. With both missing it reads "Mandatory
            // properties video_url video_id are absent for tag bundle". With only video_id missing
            // it reads "Mandatory properties video_id are absent for tag bundle".
            if (videoUrlAbsent || videoIdAbsent) {
                String logMessage = "";
                if (videoUrlAbsent) {
                    logMessage = logMessage + "video_url ";
                }
                if (videoIdAbsent) {
                    logMessage = logMessage + "video_id";
                }
                ErrorConsumer.INSTANCE.sendError(new Exception("Mandatory properties " +
                        logMessage + " are absent for tag bundle"));
            }
            return contentCommerceProperties;
        }

        public Builder channelId(String channelId) {
            contentCommerceProperties.put("channel_id", channelId);
            return this;
        }

        public Builder deepLink(String deepLink) {
            contentCommerceProperties.put("next_page_dlu", deepLink);
            return this;
        }

        /**
         * The value goes under isCardShown, not under a key matching the method name, and a null
         * Boolean is passed straight to put.
         */
        public Builder isCtaEnabled(Boolean ctaShown) {
            contentCommerceProperties.put("isCardShown", ctaShown);
            return this;
        }

        public Builder likes(Integer likes) {
            contentCommerceProperties.put("likes", likes);
            return this;
        }

        public Builder position(Integer position) {
            contentCommerceProperties.put("position", position);
            return this;
        }

        /**
         * quizId writes the entid key, the same key that PageProperties.entityId writes.
         */
        public Builder quizId(String quizId) {
            contentCommerceProperties.put("entid", quizId);
            return this;
        }

        public Builder videoId(String videoId) {
            contentCommerceProperties.put("video_id", videoId);
            return this;
        }

        public Builder videoUrl(String videoUrl) {
            contentCommerceProperties.put("video_url", videoUrl);
            return this;
        }
    }

    private ContentCommerceProperties() {
    }
}
