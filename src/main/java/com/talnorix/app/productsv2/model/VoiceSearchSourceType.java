/*
 * Lists where a voice search started, each with a lowercase string from getSourceType.
 */
package com.talnorix.app.productsv2.model;

public enum VoiceSearchSourceType {
    SEARCH_BAR("search_bar"), FLOATING_BUTTON("floating_button");

    private final String sourceType;

    VoiceSearchSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public final String getSourceType() {
        return sourceType;
    }

}
