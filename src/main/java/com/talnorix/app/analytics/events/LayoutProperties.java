/*
 * Describes a screen layout for analytics with an id and a type, stored under lyid and lytype. The
 * @NonNull marks on the setters are annotations for tooling only; build itself checks nothing.
 */
package com.talnorix.app.analytics.events;

import androidx.annotation.NonNull;

public class LayoutProperties extends Properties {


    public static class Builder {

        private LayoutProperties layoutProperties;

        public Builder() {
            this.layoutProperties = new LayoutProperties();
        }

        public LayoutProperties build() {
            return layoutProperties;
        }

        public Builder layoutId(@NonNull String layoutId) {
            layoutProperties.put("lyid", layoutId);
            return this;
        }

        public Builder layoutType(@NonNull String layoutType) {
            layoutProperties.put("lytype", layoutType);
            return this;
        }
    }

    private LayoutProperties() {
    }

}
