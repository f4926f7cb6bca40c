/*
 * Downloads a file from a URL in a WorkManager background job and mirrors its progress in one
 * notification. The companion's startWorker packs the URL, both notification texts, the file name
 * and an entity id into input data and enqueues a one-time request. doWork reads them back, posts
 * an ongoing notification and collects FileDownloader's result flow until the first Completed or
 * Failed result. Each result rewrites the same notification, and the final result also dispatches
 * an analytics event. doWork returns success to WorkManager after either final result.
 */
package com.talnorix.app.downloader

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.MainApplication
import com.talnorix.app.messages.MessagesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.transformWhile
import java.io.File

class FileDownloaderWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    /**
     * Input-data keys written by startWorker and read by doWork, so both sides must use the same
     * constant.
     */
    companion object {
        private const val DOWNLOADING_NOTIFICATION_TEXT = "downloading_notification_text"
        private const val DOWNLOAD_COMPLETED_NOTIFICATION_TEXT =
            "download_completed_notification_text"
        private const val URL_ARGUMENT = "url"
        private const val ENTITY_ID = "entity_id"
        private const val FILE_NAME = "file_name"
        /**
         * Uses the application context, so callers need no Context. Tagging the request with the
         * URL lets WorkManager's tag queries find it by that URL.
         */
        fun startWorker(
            url: String,
            downloadingNotificationText: String,
            downloadCompletedNotificationText: String,
            fileName: String,
            entityId: String,
        ) {
            val inputData = Data.Builder()
                .putString(URL_ARGUMENT, url)
                .putString(DOWNLOADING_NOTIFICATION_TEXT, downloadingNotificationText)
                .putString(DOWNLOAD_COMPLETED_NOTIFICATION_TEXT, downloadCompletedNotificationText)
                .putString(ENTITY_ID, entityId)
                .putString(FILE_NAME, fileName)

            val workRequest = OneTimeWorkRequestBuilder<FileDownloaderWorker>()
                .addTag(url)
                .setInputData(inputData.build())
                .build()
            WorkManager.getInstance(MainApplication.getContext()).enqueue(workRequest)
        }
    }

    private fun getDownloaderNotificationBuilder(title: String): NotificationCompat.Builder {
        // Max 0 with indeterminate false shows no bar until the first Downloading result sets a
        // real range.
        return NotificationCompat.Builder(context, "invoiceDownload")
            .setContentTitle(title)
            .setSmallIcon(R.drawable.talnorix_green)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setProgress(0, 0, false)
    }

    private fun getViewPdfPendingIntent(file: File): PendingIntent {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this provider authority.
        val contentUri = FileProvider.getUriForFile(
            context,
            context.getString(R.string.file_provider_authorities),
            file
        )
        with(Intent(Intent.ACTION_VIEW)) {
            setDataAndType(contentUri, "application/pdf")
            // Grants the receiving viewer read access to the content URI, since it cannot open the
            // app's file path directly.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            return PendingIntent.getActivity(
                context,
                0 /* Request code */,
                this,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    private fun sendOnFileDownloadCompleted(url: String, entityId: String){
        AnalyticsEvent.create(Event.ON_FILE_DOWNLOAD_COMPLETED)
            .put("entid", entityId)
            .put("url", url)
            .build()
            .dispatch()
    }

    /**
     * The failure reason is sent under the "httpfr" key alongside the same "entid" and "url" keys
     * as the completion event.
     */
    private fun sendOnFileDownloadFailed(url: String, reason: String, entityId: String){
        AnalyticsEvent.create(Event.ON_FILE_DOWNLOAD_FAILED)
            .put("entid", entityId)
            .put("url", url)
            .put("httpfr", reason)
            .build()
            .dispatch()
    }

    override suspend fun doWork(): Result {
        // A missing URL becomes an empty string, which is still passed to startDownload and hashed
        // for the notification id.
        val url = inputData.getString(URL_ARGUMENT) ?: ""
        val notificationText =
            inputData.getString(DOWNLOADING_NOTIFICATION_TEXT).orEmpty()
        val downloadCompletedNotificationText =
            inputData.getString(DOWNLOAD_COMPLETED_NOTIFICATION_TEXT).orEmpty()

        val entityId =
            inputData.getString(ENTITY_ID).orEmpty()

        // A missing or empty name falls back to "jt_file".
        val fileName = inputData.getString(FILE_NAME)
            .orEmpty().let { if (it.isEmpty()) "jt_file" else it }
        // The same URL always maps to the same id, so every update replaces one notification.
        // Different URLs whose hashes collide would share that notification.
        val notificationId = url.hashCode()
        // Inside apply, notify refers to NotificationManagerCompat.
        NotificationManagerCompat.from(context).apply {
            // This one builder is mutated by every update, so the title, icon and channel set here
            // carry through to the final notification.
            val builder = getDownloaderNotificationBuilder(notificationText)
            notify(notificationId, builder.build())
            FileDownloader
                .startDownload(url, fileName)
                // Pass on progress updates and stop after the first final result
                .transformWhile {
                    emit(it)
                    // Each result is emitted before the check, so the final one still reaches
                    // collect. For example, with Downloading, Downloading, Completed, Downloading,
                    // the first three are collected and the flow stops there.
                    it is FileDownloader.Result.Downloading
                }.collect { downloadResult ->
                    when (downloadResult) {
                        is FileDownloader.Result.Completed -> {
                            delay(1500)
                            val viewPdfPendingIntent =
                                getViewPdfPendingIntent(downloadResult.file)
                            // A non-ongoing notification can be dismissed, and clearing the
                            // progress removes the bar. The action opens the file through the PDF
                            // view intent.
                            builder
                                .setOngoing(false)
                                .setProgress(0, 0, false)
                                .setContentTitle(downloadCompletedNotificationText)
                                .addAction(
                                    R.drawable.ic_jt_green_logo,
                                    MessagesManager.getString(R.string._open_file),
                                    viewPdfPendingIntent
                                )
                            notify(notificationId, builder.build())
                            sendOnFileDownloadCompleted(url, entityId)
                        }
                        is FileDownloader.Result.Downloading -> {
                            // Progress is relative to the total size. For example, a total of
                            // 2,000,000 with 500,000 complete draws the bar at 25%.
                            builder.setProgress(
                                downloadResult.totalFileSize.toInt(),
                                downloadResult.currentComplete.toInt(),
                                false
                            )
                            notify(notificationId, builder.build())
                        }
                        is FileDownloader.Result.Failed -> {
                            delay(1500)
                            // Drops the bar and makes the notification dismissable. This leaves
                            // the title as the failure text with no open action.
                            builder
                                .setProgress(0, 0, false)
                                .setContentTitle(
                                    MessagesManager.getString(
                                        R.string._download_failed
                                    )
                                )
                                .setOngoing(false)
                            notify(notificationId, builder.build())
                            // The downloader's failure message becomes the event's reason.
                            sendOnFileDownloadFailed(url, downloadResult.message, entityId)
                        }
                    }
                }
        }
        // Reached after a Completed or Failed result alike, so WorkManager does not retry a failed
        // download.
        return Result.success()
    }
}
