package com.talnorix.app.channellanding;

/**
 * Supported channel landing types
 */

public enum ChannelLandingType {
    /**
     * Only one landing type exists; add constants here for new ones.
     */
    CHANNEL
}
