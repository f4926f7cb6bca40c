/*
 * Records which image an analytics event refers to: its index, type and URL, each set through a
 * Builder that returns the bundle without validation. Any setter that is never called leaves its
 * key out.
 */
package com.talnorix.app.analytics.events;

public class ImageProperties extends Properties {

    private static final String TAG = ImageProperties.class.getSimpleName();

    public static class Builder {

        private ImageProperties imageProperties;

        public Builder() {
            this.imageProperties = new ImageProperties();
        }

        public ImageProperties build() {
            return imageProperties;
        }

        /**
         * Takes a primitive int, so imgidx cannot be null once set.
         */
        public Builder imageIndex(int imageIndex) {
            imageProperties.put("imgidx", imageIndex);
            return this;
        }

        public Builder imageType(String imageType) {
            imageProperties.put("imgtype", imageType);
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            imageProperties.put("imgurl", imageUrl);
            return this;
        }
    }

    private ImageProperties() {
    }

}
