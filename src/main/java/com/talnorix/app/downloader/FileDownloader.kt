/*
 * Downloads a URL into a file under a "talnorix" folder and reports progress as a flow of Result
 * values. startDownload asks getFileDownloadByteStream for the response stream on the IO
 * dispatcher. It then copies that stream in 1024-byte chunks into a file from createFile, sending
 * Downloading after each chunk and Completed at the end. A request error is sent as Failed, and
 * the flow then stays open until the collector cancels it.
 */
package com.talnorix.app.downloader

import android.os.Environment
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.talnorix.app.core.MainApplication
import com.talnorix.app.downloader.model.GetByteStreamResult
import com.talnorix.app.repository.rest.HttpClientManager
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import okhttp3.Request

object FileDownloader {

    /**
     * Downloading carries the bytes written so far and the total from the response. That total is
     * 0 when there is no body and -1 when the server gives no length.
     */
    sealed class Result() {
        data class Downloading(val totalFileSize: Long, val currentComplete: Long) : Result()
        data class Completed(val file: File) : Result()
        data class Failed(val message: String) : Result()
    }

    private fun getRootFile(folderName: String): File {
        // Takes the first non-null directory in this order: public Downloads, the app's external
        // Downloads, internal files, then cache.
        val rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            ?: MainApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: MainApplication.getContext().filesDir
            ?: MainApplication.getContext().cacheDir

        // This throws only when every candidate in the chain is null.
        if (rootDir == null) {
            throw FileNotFoundException("Can not access external files.")
        }

        val rootFile = File(rootDir, folderName)
        // Creates the folder and any missing parents on first use.
        if (!rootFile.exists()) {
            rootFile.mkdirs()
        }
        return rootFile
    }

    internal fun createFile(name: String): File {
        val rootFile = getRootFile("talnorix")
        return File(rootFile, name)
    }

    /**
     * channelFlow allows send to be called from inside the withContext block running on another
     * dispatcher.
     */
    suspend fun startDownload(fileUrl: String, fileName: String) = channelFlow<Result> {
        withContext(Dispatchers.IO) {
            val byteStreamResult = getFileDownloadByteStream(fileUrl)
            when (byteStreamResult) {
                is GetByteStreamResult.Error -> {
                    send(Result.Failed(byteStreamResult.errorMessage))
                }
                else -> {}
            }
            if (byteStreamResult is GetByteStreamResult.Success) {

                val file = createFile(fileName)
                val fileStream = BufferedOutputStream(FileOutputStream(file.absoluteFile))
                val inputStream = BufferedInputStream(byteStreamResult.byteStream)

                try {
                    var length: Int
                    var transferred: Long = 0
                    val data = ByteArray(1024)
                    // read returns -1 at end of stream, and also() stores each count in length
                    // before the comparison. If reads return 1024, 1024 and 452 bytes, transferred
                    // goes 1024, 2048, 2500, with one Downloading per chunk. A read exception
                    // sends Failed and yields -1, which ends the loop.
                    while (try {
                            inputStream.read(data)
                        } catch (ex: Exception) {
                            send(
                                Result.Failed(
                                    ex.message
                                        ?: ""
                                )
                            )
                            -1
                        }.also { length = it } >= 0
                    ) {
                        fileStream.write(data, 0, length)
                        transferred += length

                        send(
                            Result.Downloading(
                                currentComplete = transferred,
                                totalFileSize = byteStreamResult.contentLength
                            )
                        )
                    }
                    fileStream.flush()
                } finally {
                    inputStream.close()
                    fileStream.close()
                }
                send(Result.Completed(file))
            } else {
                // Without a byte stream the flow stays open until the collector cancels it.
                awaitCancellation()
            }
        }
    }

    /**
     * Executes the call synchronously through the Firebase Performance OkHttp wrapper. On success
     * it returns the still-open body stream, which the caller must close. A non-success response
     * is closed and turned into Error with its status message, and any exception becomes Error
     * with its message or an empty string.
     */
    internal suspend fun getFileDownloadByteStream(fileUrl: String) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val call = HttpClientManager.getDefaultHttpClient().newCall(Request.Builder().url(fileUrl).build())
                val response = FirebasePerfOkHttpClient.execute(call)
                val inputStream = response.body?.byteStream()
                // Falls back to 0 when the response has no body.
                val contentLength = response.body?.contentLength() ?: 0L
                if (response.isSuccessful) {
                    GetByteStreamResult.Success(fileUrl, inputStream, contentLength)
                } else {
                    response.close()
                    GetByteStreamResult.Error(response.message)
                }
            } catch (ex: Exception) {
                GetByteStreamResult.Error(ex.message ?: "")
            }
        }
}
