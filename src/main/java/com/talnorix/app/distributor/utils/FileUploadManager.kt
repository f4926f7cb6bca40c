/*
 * Compresses local photos and uploads them to an S3 bucket through a lazily built TransferUtility,
 * handing back a Photo that holds the object's URL. upload() compresses on a background thread
 * into a "compressed" subfolder of the app's pictures directory and deletes the original. Then, on
 * the main thread, it queues the result and passes the Photo to the callback. The singleton is the
 * TransferListener for every transfer it queues or resumes. When a transfer completes and every
 * recorded upload is COMPLETED, it empties the compressed folder. getPhotoFile and
 * getPhotoFileFromUri create uniquely named temp files in the same pictures directory.
 */
package com.talnorix.app.distributor.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.core.MainApplication
import com.talnorix.app.distributor.models.Photo
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUploadManager : TransferListener {

    private val TAG = "FileUploadManager"
    private const val S3_BUCKET = "customer-app-distributor-files"
    private const val IDENTITY_POOL_ID = "YOUR_IDENTITY_POOL_ID"

    /**
     * One region serves both the Cognito credentials and the URL built in getRemoteFilePath, so
     * the returned URLs point at the region the client uploads to.
     */
    private val mRegion = Regions.AP_SOUTH_1

    /**
     * Set only after the TransferUtility is built and leftover uploads are resumed;
     * isInitialized() also requires transferUtility to be non-null.
     */
    private var isInitialized = false
    private var transferUtility: TransferUtility? = null
    /**
     * Retries initialisation on each call until it succeeds; a failure is only logged, so the
     * returned object may still be uninitialised.
     */
    fun getInstance(): FileUploadManager {
        initializeIfNeeded()
        return this
    }

    @Throws(IOException::class)
    fun getPhotoFile(format: Bitmap.CompressFormat, vararg argsKey: String): File {
        // Example: JPEG with keys "a" and "b" gives prefix "JPEG_<timestamp>_a_b_" and suffix
        // ".jpeg"; createTempFile adds random digits between them, so two calls in the same second
        // don't collide.
        val date = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.ENGLISH
        ).format(Date())
        val imageNameBuilder = StringBuilder(format.name + "_" + date + "_")
        for (key in argsKey) {
            imageNameBuilder.append(key).append("_")
        }
        val imageFileName = imageNameBuilder.toString()
        val extension = "." + format.name.lowercase(Locale.ENGLISH)
        // If getStorageDir returns null, createTempFile falls back to the system temp directory.
        return File.createTempFile(imageFileName, extension, getStorageDir())
    }

    @Throws(IOException::class)
    fun getPhotoFileFromUri(contentUri: Uri, vararg argsKey: String): File {
        val filePath = getRealPathFromUri(contentUri)
        val file = File(filePath)

        val date = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.ENGLISH
        ).format(Date())
        // The name comes from the source extension, e.g. "photo.jpg" gives prefix
        // "JPG_<timestamp>_" and suffix ".jpg".
        val imageNameBuilder = StringBuilder(
            file.extension.uppercase(Locale.getDefault()) + "_" + date + "_"
        )
        for (key in argsKey) {
            imageNameBuilder.append(key).append("_")
        }
        val imageFileName = imageNameBuilder.toString()
        val extension = "." + file.extension.lowercase(Locale.getDefault())
        val result = File.createTempFile(imageFileName, extension, getStorageDir())
        if (file.exists()) {
            // Overwrite is needed because createTempFile has already created the empty target
            // file.
            file.copyTo(result, true)
            return result
        } else {
            throw Exception("No file exist with this name: " + file.name)
        }
    }

    fun getRealPathFromUri(contentUri: Uri): String {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = MainApplication.getContext()
                .getContentResolver().query(contentUri, proj, null, null, null)
            // If the query returns null, the index falls back to 0 and the method returns "".
            val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
            // Only the first row of the result is read.
            cursor?.moveToFirst()
            cursor?.getString(column_index) ?: ""
        } finally {
            // The cursor is closed even when getColumnIndexOrThrow throws.
            cursor?.close()
        }
    }


    /**
     * Matches the photo URL against each upload key by substring; URLs from getRemoteFilePath end
     * with the key, so a Photo from upload finds its own transfer. A null photo or no match
     * returns null.
     */
    fun getTransferObserver(photo: Photo?): TransferObserver? {
        val observers = transferUtility?.getTransfersWithType(TransferType.UPLOAD)!!
        for (observer in observers) {
            if (photo?.url?.contains(observer!!.key) == true) {
                return observer
            }
        }
        return null
    }

    fun isInitialized(): Boolean {
        return isInitialized && transferUtility != null
    }

    /*
     * AWS SDK Interface implementation
     * */
    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // Skips the update when the total size is zero, which would otherwise divide by zero.
        if (bytesTotal == 0L) {
            return
        }
        // Integer percent, e.g. 512 of 2048 bytes gives 25.
        val progress = bytesCurrent * 100 / bytesTotal
        var key: String? = null
        val observer = transferUtility?.getTransferById(id)
        if (observer != null) {
            key = observer.key
        }
        Log.i("FileUploadManager", "Upload progress(id null) $progress percent. $key")
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        if (state === TransferState.COMPLETED) {
            // Only clears local files once every recorded upload transfer has completed.
            if (isAllFilesUploaded()) emptyPhotosDirectory()
        } else if (state === TransferState.FAILED) {
            // Failures are only logged; while a failed record stays in the upload list,
            // isAllFilesUploaded returns false and the folder is kept.
            val observer = transferUtility?.getTransferById(id)
            val filePath = observer?.absoluteFilePath
            Log.e("FileUploadManager", "File upload failed $filePath")
        }
    }

    override fun onError(id: Int, e: Exception?) {
        // Callbacks with a null exception are ignored.
        if (e != null) {
            val observer = transferUtility?.getTransferById(id)
            val filePath = observer?.absoluteFilePath
            Log.e("FileUploadManager", "File $filePath", e)
            ErrorConsumer.sendError(e)
        }
    }

    /*
     * Private Methods
     * */
    private fun initializeIfNeeded() {
        if (!isInitialized()) {
            try {
                val context: Context = MainApplication.getContext()
                val credentialsProvider = CognitoCachingCredentialsProvider(
                    context, IDENTITY_POOL_ID, mRegion
                )
                val s3Client = AmazonS3Client(credentialsProvider)
                transferUtility = TransferUtility.builder()
                    .s3Client(s3Client)
                    .context(context)
                    .build()
                // Resume uploads left over from earlier sessions
                val observers = transferUtility!!.getTransfersWithType(TransferType.UPLOAD)
                for (observer in observers) {
                    // Each resumed transfer gets this object as its listener, so its progress,
                    // completion and failure reach the handlers above.
                    val resumedObserver = transferUtility!!.resume(observer.id)
                    resumedObserver.setTransferListener(this)
                }
                // Reached only if every step succeeded; any exception leaves the flag false, so
                // the next call tries again.
                isInitialized = true
            } catch (e: Exception) {
                Log.e("FileUploadManager", "Failed to initialize AWS SDK", e)
            }
        }
    }

    private fun emptyPhotosDirectory() {
        val folderPath = getStorageDirPathForCompressedImages()
        val compressedFolder = File(folderPath)
        // Deletes only the direct children of the compressed folder; originals elsewhere are
        // untouched.
        if (compressedFolder.isDirectory) {
            for (child in compressedFolder.listFiles()) {
                child.delete()
            }
        }
    }

    private fun isAllFilesUploaded(): Boolean {
        val list = transferUtility?.getTransfersWithType(TransferType.UPLOAD)
        // A null list (no TransferUtility) gives false, while an empty list gives true through
        // all.
        return (list != null && list.all { it.state == TransferState.COMPLETED })
    }
    private fun getRemoteFilePath(observer: TransferObserver): String {
        return "https://s3." + mRegion.getName() + ".amazonaws.com/" +
                observer.bucket + "/" + observer.key
    }

    private fun addToUploadQueue(file: File): Photo {
        initializeIfNeeded()
        if (transferUtility == null) {
            throw IllegalStateException("AWS SDK not initialized")
        }
        // The file name becomes the object key, so the unique temp names keep uploads from
        // replacing each other.
        val observer = transferUtility!!.upload(S3_BUCKET, file.name, file)
        observer.setTransferListener(this)
        return Photo(getRemoteFilePath(observer))
    }

    private fun getStorageDir(): File? {
        return MainApplication.getContext()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }

    private fun getStorageDirPathForCompressedImages(): String {
        return getStorageDir()?.absolutePath + File.separator + "compressed"
    }

    fun upload(originalFile: File, callback: Callback<Photo>) {
        // AsyncTask requires execute() to be called on the main thread; the result arrives through
        // the callback.
        CompressAndAddToQueueAsyncTask(originalFile, callback).execute()
    }

    class CompressAndAddToQueueAsyncTask(
        private val mOriginalFile: File?,
        private val mPhotoCallback: Callback<Photo>,
    ) : AsyncTask<Void?, Void?, File?>() {
        public override fun doInBackground(vararg params: Void?): File? {
            return try {
                if (mOriginalFile == null) {
                    return null
                }
                // Scales the image to fit within 640x480 at quality 80 and writes it into the
                // folder that emptyPhotosDirectory clears.
                var compressedFile: File = Compressor(MainApplication.getContext())
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(80)
                    .setDestinationDirectoryPath(getStorageDirPathForCompressedImages())
                    .compressToFile(mOriginalFile)
                // The original is deleted only after compression succeeds.
                mOriginalFile.delete()
                compressedFile
            } catch (ex: IOException) {
                ErrorConsumer.sendError(ex)
                // On IOException the uncompressed original is returned and uploaded instead.
                mOriginalFile
            }
        }

        public override fun onPostExecute(photoFile: File?) {
            // Null arises only when no original file was given.
            if (photoFile == null) {
                mPhotoCallback.onError(Exception("Photo File Null"))
            } else {
                mPhotoCallback.onSuccess(addToUploadQueue(photoFile))
                // File equality compares paths, so this detects the fallback to the original; the
                // report is sent after the file is queued.
                if (photoFile == mOriginalFile) {
                    ErrorConsumer.sendError(java.lang.Exception("Error in Photo Compression"))
                }
            }
        }

        public override fun onCancelled() {
            super.onCancelled()
            // The callback is never invoked for a cancelled task.
            ErrorConsumer.sendError(java.lang.Exception("Compression Async Cancelled"))
        }
    }

}
