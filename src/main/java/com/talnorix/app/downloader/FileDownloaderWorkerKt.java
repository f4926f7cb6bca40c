/*
 * Only private constants: a notification channel id, a notification update rate limit of 1500, and
 * a default file name.
 */
package com.talnorix.app.downloader;

public final class FileDownloaderWorkerKt {
    private static final String NOTIFICATON_CHANNEL_ID = "invoiceDownload";
    private static final long NOTIFICATION_UPDATE_RATE_LIMIT = 1500L;
    private static final String DEFAULT_FILE_NAME = "jt_file";
}
