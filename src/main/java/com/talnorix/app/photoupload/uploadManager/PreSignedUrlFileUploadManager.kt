/*
 * Uploads batches of local files to pre-signed URLs with HTTP POST, one file at a time, on an
 * AsyncTask background thread. For images, uploadMultiple only runs while the isInitialized flag
 * is set; initialize() sets that flag and cancel() clears it. Each existing image is first
 * compressed into a scratch folder, then posted by uploadToPresignedUrl, and the copy is then
 * deleted. Audio files go unchanged through uploadMultipleAudioFiles and
 * uploadAudioToPresignedUrl, with no initialization check. Both paths report each file through the
 * optional ProgressCallback from the background thread, and they deliver the list of
 * PreSignedUploadResult, in map order, to the Callback on the main thread.
 */
package com.talnorix.app.photoupload.uploadManager

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Environment
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.talnorix.app.core.Callback
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.core.MainApplication
import com.talnorix.app.photoupload.model.FileUploadDetails
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import id.zelory.compressor.Compressor

class PreSignedUrlFileUploadManager {
    /**
     * One client is shared by every upload from this manager, and the 60-second limit applies
     * separately to connecting, reading and writing.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    /**
     * Until initialize() runs, or after cancel(), uploadMultiple reports failure through the
     * callback and starts no task.
     */
    private var isInitialized = false

    /**
     * Holds the most recent image task, kept so cancel() can reach it; a second uploadMultiple
     * call replaces it, so cancel() then reaches only the latest task.
     */
    private var uploadTask: UploadMultipleAsyncTask? = null

    /**
     * Both methods are called from inside doInBackground, on the worker thread rather than the
     * main thread. current counts from 1 while index counts from 0: for the second of three files
     * they receive (2, 3, name) and (1, ...).
     */
    interface ProgressCallback {
        fun onProgressUpdate(current: Int, total: Int, fileName: String)
        fun onFileUploadComplete(index: Int, success: Boolean, errorMessage: String?, result: PreSignedUploadResult)
    }

    /**
     * This is the app-specific external pictures directory; getExternalFilesDir gives null when
     * shared storage is unavailable.
     */
    private val storageDir: File?
        get() = MainApplication.getContext()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    /**
     * Compressor writes the shrunken copies here, in a compressed subfolder of storageDir.
     */
    private val storageDirPathForCompressedImages: String
        get() = storageDir?.absolutePath + File.separator + "compressed"

    fun initialize() {
        isInitialized = true
    }

    /**
     * Stops the running image upload before its next file, interrupting the file in flight, and
     * refuses later ones until initialize() runs again.
     */
    fun cancel() {
        isInitialized = false
        // uploadTask is null until the first uploadMultiple call, and in that case only the flag
        // changes.
        uploadTask?.cancel(true)
    }

    /**
     * Posts the file's bytes with type image/jpg to the item's signed URL and turns the response
     * or a caught exception into a result instead of throwing. A 2xx response gives success. Any
     * other status gives text such as HTTP 403: Forbidden, and an exception gives its message or
     * Upload failed. The object path and file name come from uploadItem, not from the compressed
     * file passed in.
     */
    private fun uploadToPresignedUrl(file: File, uploadItem: FileUploadDetails): PreSignedUploadResult {
        return try {
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            val request = Request.Builder()
                .url(uploadItem.fetchSignedUploadUrl())
                .post(requestBody)
                .build()

            // The call runs synchronously on the worker thread while Firebase Performance
            // Monitoring records it, and use closes the response once the result is built.
            FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use { response ->
            
                if (response.isSuccessful) {
                    PreSignedUploadResult(
                        preSignedUrl = uploadItem.fetchSignedUploadUrl(),
                        success = true,
                        errorMessage = null,
                        objectPathUrl = uploadItem.fetchObjectPathUrl(),
                        fileName = uploadItem.fetchFileName()
                    )
                } else {
                    PreSignedUploadResult(
                        preSignedUrl = uploadItem.fetchSignedUploadUrl(),
                        success = false,
                        errorMessage = "HTTP ${response.code}: ${response.message}",
                        objectPathUrl = uploadItem.fetchObjectPathUrl(),
                        fileName = uploadItem.fetchFileName()
                    )
                }
            }
        } catch (exception: Exception) {
            PreSignedUploadResult(
                preSignedUrl = uploadItem.fetchSignedUploadUrl(),
                success = false,
                errorMessage = exception.message ?: "Upload failed",
                objectPathUrl = uploadItem.fetchObjectPathUrl(),
                fileName = uploadItem.fetchFileName()
            )
        }
    }

    /**
     * Starts one background task for the whole map and returns at once, so results arrive later
     * through callback. When not initialized it fails immediately on the calling thread.
     */
    fun uploadMultiple(
        filesAndUrls: Map<File, FileUploadDetails>,
        callback: Callback<List<PreSignedUploadResult>>,
        progressCallback: ProgressCallback? = null
    ) {
        if (!isInitialized) {
            callback.onFailure(Exception("PreSignedUrlFileUploadManager not initialized. Call initialize() first."))
            return
        }
        // The task is stored before execute so that cancel() can reach it as soon as it starts.
        val task = UploadMultipleAsyncTask(filesAndUrls, callback, progressCallback)
        uploadTask = task
        task.execute()
    }

    /**
     * It is an inner class so it can use the manager's storageDirPathForCompressedImages and
     * uploadToPresignedUrl, and it therefore holds the manager until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    inner class UploadMultipleAsyncTask(
        private val mFilesAndUrls: Map<File, FileUploadDetails>,
        private val mCallback: Callback<List<PreSignedUploadResult>>,
        private val mProgressCallback: ProgressCallback? = null
    ) : AsyncTask<Void, Void, List<PreSignedUploadResult>?>() {
        
        /**
         * Walks the entries in the map's iteration order and builds one result per file in that
         * order. A missing file gets a failed result with no compression or network call. An
         * exception escaping the per-file steps, for example from Compressor or a progress
         * callback, is reported and turns the whole batch into null, which drops the results
         * already gathered.
         */
        override fun doInBackground(vararg params: Void): List<PreSignedUploadResult>? {
            return try {
                val results = mutableListOf<PreSignedUploadResult>()
                val totalFiles = mFilesAndUrls.size
                
                // The return null in the loop below leaves doInBackground itself, because
                // forEachIndexed is inline.
                mFilesAndUrls.entries.forEachIndexed { index, entry ->
                    // A cancelled task sends no further file.
                    if (isCancelled) return null
                    val file = entry.key
                    val uploadItem = entry.value
                    
                    // This fires before the existence check, so a missing file still gets a
                    // progress event before its completion event.
                    mProgressCallback?.onProgressUpdate(index + 1, totalFiles, file.name)
                    
                    if (!file.exists()) {
                        val failureResult = PreSignedUploadResult(
                            preSignedUrl = uploadItem.fetchSignedUploadUrl(),
                            success = false,
                            errorMessage = "File does not exist",
                            objectPathUrl = uploadItem.fetchObjectPathUrl(),
                            fileName = uploadItem.fetchFileName()
                        )
                        results.add(failureResult)
                        mProgressCallback?.onFileUploadComplete(index, false, "File does not exist", failureResult)
                    } else {
                        // Compress the file
                        val compressedFile = Compressor(MainApplication.getContext())
                            .setMaxWidth(640)
                            .setMaxHeight(480)
                            .setQuality(80)
                            .setDestinationDirectoryPath(storageDirPathForCompressedImages)
                            .compressToFile(file)
                        
                        // Upload the compressed file
                        val result = uploadToPresignedUrl(compressedFile, uploadItem)
                        results.add(result)
                        mProgressCallback?.onFileUploadComplete(index, result.success, result.errorMessage, result)
                        
                        // Clean up compressed file
                        if (compressedFile.exists()) {
                            compressedFile.delete()
                        }
                    }
                }
                results
            } catch (exception: Exception) {
                // The exception is reported here because onPostExecute sees only null and gives
                // the callback a generic message.
                ErrorConsumer.sendError(exception)
                null
            }
        }

        /**
         * On the main thread, a null list becomes onFailure and any other list goes to onSuccess,
         * even when every entry failed.
         */
        override fun onPostExecute(results: List<PreSignedUploadResult>?) {
            if (results == null) {
                mCallback.onFailure(Exception("Multiple upload results are null"))
            } else {
                mCallback.onSuccess(results)
            }
        }

        /**
         * After cancellation AsyncTask calls this instead of onPostExecute, so mCallback receives
         * neither onSuccess nor onFailure, and the only record is the ErrorConsumer report.
         */
        override fun onCancelled() {
            super.onCancelled()
            ErrorConsumer.sendError(Exception("Multiple Upload Async Cancelled"))
        }
    }

    /**
     * Handles requests and results the same way as uploadToPresignedUrl, but for audio/m4a bodies
     * and a plain URL. The result has an empty objectPathUrl and takes fileName from the file
     * itself.
     */
    private fun uploadAudioToPresignedUrl(file: File, preSignedUrl: String): PreSignedUploadResult {
        return try {
            val requestBody = RequestBody.create("audio/m4a".toMediaTypeOrNull(), file)
            val request = Request.Builder()
                .url(preSignedUrl)
                .post(requestBody)
                .build()

            FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use { response ->
            
                if (response.isSuccessful) {
                    PreSignedUploadResult(
                        preSignedUrl = preSignedUrl,
                        success = true,
                        errorMessage = null,
                        objectPathUrl = "",
                        fileName = file.name
                    )
                } else {
                    PreSignedUploadResult(
                        preSignedUrl = preSignedUrl,
                        success = false,
                        errorMessage = "HTTP ${response.code}: ${response.message}",
                        objectPathUrl = "",
                        fileName = file.name
                    )
                }
            }
        } catch (exception: Exception) {
            PreSignedUploadResult(
                preSignedUrl = preSignedUrl,
                success = false,
                errorMessage = exception.message ?: "Audio upload failed",
                objectPathUrl = "",
                fileName = file.name
            )
        }
    }

    /**
     * This audio counterpart of uploadMultiple skips the isInitialized check and keeps no
     * reference to its task, so cancel() does not affect it.
     */
    fun uploadMultipleAudioFiles(
        filesAndUrls: Map<File, String>,
        callback: Callback<List<PreSignedUploadResult>>,
        progressCallback: ProgressCallback? = null
    ) {
        val task = UploadMultipleAudioAsyncTask(filesAndUrls, callback, progressCallback)
        task.execute()
    }

    @SuppressLint("StaticFieldLeak")
    inner class UploadMultipleAudioAsyncTask(
        private val filesAndUrls: Map<File, String>,
        private val callback: Callback<List<PreSignedUploadResult>>,
        private val progressCallback: ProgressCallback? = null
    ) : AsyncTask<Void, Void, List<PreSignedUploadResult>?>() {
        
        /**
         * Mirrors the image loop without compression or a cancellation check and sends each
         * existing file as it is. An escaping exception likewise turns the batch into null.
         */
        override fun doInBackground(vararg params: Void): List<PreSignedUploadResult>? {
            return try {
                val results = mutableListOf<PreSignedUploadResult>()
                val totalFiles = filesAndUrls.size
                
                filesAndUrls.entries.forEachIndexed { index, entry ->
                    val file = entry.key
                    val preSignedUrl = entry.value
                    
                    progressCallback?.onProgressUpdate(index + 1, totalFiles, file.name)
                    
                    if (!file.exists()) {
                        val failureResult = PreSignedUploadResult(
                            preSignedUrl = preSignedUrl,
                            success = false,
                            errorMessage = "Audio file does not exist",
                            objectPathUrl = "",
                            fileName = file.name
                        )
                        results.add(failureResult)
                        progressCallback?.onFileUploadComplete(index, false, "Audio file does not exist", failureResult)
                    } else {
                        val result = uploadAudioToPresignedUrl(file, preSignedUrl)
                        results.add(result)
                        progressCallback?.onFileUploadComplete(index, result.success, result.errorMessage, result)
                    }
                }
                results
            } catch (exception: Exception) {
                ErrorConsumer.sendError(exception)
                null
            }
        }

        override fun onPostExecute(results: List<PreSignedUploadResult>?) {
            if (results == null) {
                callback.onFailure(Exception("Multiple audio upload results are null"))
            } else {
                callback.onSuccess(results)
            }
        }

        override fun onCancelled() {
            super.onCancelled()
            ErrorConsumer.sendError(Exception("Multiple audio upload cancelled"))
        }
    }

    companion object {
        private const val UPLOAD_TIMEOUT_SECONDS = 60L
    }
}
