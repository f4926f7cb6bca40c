/*
 * Fixed set of notification channels, each pairing an id string with a display name, which the
 * getters return as given to the constructor.
 */
package com.talnorix.app.core;

public enum AppNotificationChannel {
    TRANSACTION("transaction", "Transaction"),
    PROMOTIONAL("promotional", "Promotional"),
    EDUCATIONAL("educational", "Educational"),
    INFORMATIVE("informative", "Informative"),
    INVOICE_DOWNLOAD("invoiceDownload", "Invoice Download");

    /**
     * Ids are camel case, e.g. invoiceDownload, while names are readable text, e.g. Invoice
     * Download.
     */
    AppNotificationChannel(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    private final String channelId;
    private final String channelName;

    public final String getChannelId() {
        return channelId;
    }

    public final String getChannelName() {
        return channelName;
    }

}
