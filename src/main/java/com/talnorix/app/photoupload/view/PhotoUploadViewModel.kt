/*
 * Holds a list of picked photo files with one upload state per photo, and drives a batch upload of
 * them through pre-signed URLs. initialize must run first: it stores the query map, loads the
 * upload config that sets the photo limit, and prepares the upload manager. startUploadAllPhotos
 * picks the photos not yet uploaded, asks the backend for one upload URL per file name, pairs the
 * returned details with the files by position, and hands them to PreSignedUrlFileUploadManager.
 * Per-file results come back through updatePhotoState, which posts to the main thread, and
 * checkUploadResults counts the whole list to set the final message and notify the navigation
 * callback. photoFiles and the state list stay aligned by index, and uploadIndexes maps batch
 * positions back to that index.
 */
package com.talnorix.app.photoupload.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.core.Callback
import com.talnorix.app.messages.MessagesManager
import com.talnorix.app.photoupload.model.FileNames
import com.talnorix.app.photoupload.model.FileUploadDetails
import com.talnorix.app.photoupload.model.PhotoState
import com.talnorix.app.photoupload.model.PhotoUploadResponse
import com.talnorix.app.photoupload.model.PreSignedUrlResponse
import com.talnorix.app.photoupload.model.UploadPresignedUrlRequest
import com.talnorix.app.photoupload.model.UploadProgress
import com.talnorix.app.photoupload.model.UploadRequestWithQueryParam
import com.talnorix.app.photoupload.model.UploadState
import com.talnorix.app.photoupload.uploadInterface.UploadNavigationCallback
import com.talnorix.app.photoupload.uploadManager.PreSignedUploadResult
import com.talnorix.app.photoupload.uploadManager.PreSignedUrlFileUploadManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import com.talnorix.app.repository.rest.retrofit.ImageUploadRequest
import java.io.File

class PhotoUploadViewModel : ViewModel() {
    /**
     * One entry per photo in photoFiles, at the same position; updatePhotoStates rebuilds it
     * whenever a photo is added or removed.
     */
    private val _photoStates = MutableLiveData<List<PhotoState>>()
    val photoStates: LiveData<List<PhotoState>> = _photoStates

    private val _isUploading = MutableLiveData<Boolean>()
    val isUploading: LiveData<Boolean> = _isUploading

    private val _uploadMessage = MutableLiveData<String>()
    val uploadMessage: LiveData<String> = _uploadMessage

    private val _uploadProgress = MutableLiveData<UploadProgress>()
    val uploadProgress: LiveData<UploadProgress> = _uploadProgress

    /**
     * Sent with both the config request and the pre-signed URL request; each initialize call
     * replaces it.
     */
    private var queryMap: Map<String, String> = emptyMap()
    /**
     * The source list of picked photos; addPhoto caps its size at the config's uploadLimit, or 5
     * while none is loaded.
     */
    private val photoFiles = mutableListOf<File>()
    // Indexes in photoFiles of the files in the current upload. Photos already uploaded are left out.
    private var uploadIndexes: List<Int> = emptyList()
    /**
     * While null, checkUploadResults still sets the message but notifies nobody.
     */
    private var navigationCallback: UploadNavigationCallback? = null

    private val _uploadConfig = MutableLiveData<PhotoUploadResponse?>()
    val uploadConfig: LiveData<PhotoUploadResponse?> = _uploadConfig

    /**
     * Null until the request started by initialize succeeds, and also if that request returned a
     * null body.
     */
    fun getUploadConfig(): PhotoUploadResponse? {
        return _uploadConfig.value
    }

    private val presignedUrlFileUploadManager = PreSignedUrlFileUploadManager()

    // Initialize the view model with necessary data
    fun initialize(queryMap: Map<String, String>) {
        this.queryMap = queryMap

        // Fetch upload config when initializing
        val request = ImageUploadRequest(queryMap)
        // The config fetched here supplies uploadLimit; until it arrives, addPhoto and
        // canAddMorePhotos fall back to 5.
        JumboRepo.getInstance().uploadImageDetails(
            request,
            object : BaseRestApiCallback<PhotoUploadResponse?>() {
                override fun onSuccess(response: PhotoUploadResponse?) {
                    _uploadConfig.value = response
                    // The upload manager is initialized only after the config has loaded; on
                    // failure this call is skipped.
                    presignedUrlFileUploadManager.initialize()

                    _uploadMessage.value = MessagesManager.getString(R.string._ready_to_upload)

                }

                // The config keeps its previous value here, so if nothing had loaded the default
                // limit of 5 keeps applying.
                override fun onFailure(failureObject: RestFailureObject?) {
                    _uploadMessage.value = MessagesManager.getString(R.string._failed_to_load)
                }
            }
        )
    }

    // Set navigation callback
    fun setNavigationCallback(callback: UploadNavigationCallback) {
        navigationCallback = callback
    }

    // Clear navigation callback
    fun clearNavigationCallback() {
        navigationCallback = null
    }

    // Cancel the running upload; the screen is left right after, so photo states stay as they are.
    fun cancelUpload() {
        presignedUrlFileUploadManager.cancel()
    }

    // Method to start uploading all photos
    fun startUploadAllPhotos() {
        // An empty list stops here with a message, before any analytics or state change.
        if (photoFiles.isEmpty()) {
            _uploadMessage.value = MessagesManager.getString(R.string._no_photos_to_upload)
            return
        }

        // Logged before the states change to UPLOADING, so its counts reflect the PENDING and
        // FAILED photos as they were.
        trackConfirmUploadButtonClicked()
        // A file with no state entry is included. For example, states [SUCCESS, FAILED, PENDING]
        // give [1, 2]. If every photo is SUCCESS the list is empty and the URL request is still
        // sent.
        uploadIndexes = photoFiles.indices.filter { _photoStates.value?.getOrNull(it)?.state != UploadState.SUCCESS }
        _isUploading.value = true
        _uploadMessage.value = MessagesManager.getString(R.string._requesting_upload_url)


        // The total counts every photo, including ones already uploaded and left out of this
        // batch.
        _uploadProgress.value = UploadProgress(0, photoFiles.size, "", 0f)

        // Mark the photos not yet uploaded as uploading
        val updatedList = (_photoStates.value?.toMutableList() ?: mutableListOf()).apply {
            forEachIndexed { index, photoState ->
                if (photoState.state != UploadState.SUCCESS) this[index] = photoState.copy(state = UploadState.UPLOADING)
            }
        }
        _photoStates.value = updatedList

        // Request pre-signed URLs
        requestPresignedUrls()
    }

    // Request pre-signed URLs from backend
    private fun requestPresignedUrls() {
        try {
            // File names are sent in uploadIndexes order; the response details are later matched
            // to files in this same order.
            val req = UploadPresignedUrlRequest(
                uploadIndexes.map { FileNames(photoFiles[it].name) }
            )

            val requestWithQueryParam = UploadRequestWithQueryParam(
                req,
                queryMap
            )


            JumboRepo.getInstance().getPreSignedUrls(
                requestWithQueryParam,
                object : BaseRestApiCallback<PreSignedUrlResponse>() {
                    override fun onSuccess(response: PreSignedUrlResponse?) {
                        // The count must match the files being uploaded exactly because the details
                        // are paired with them by position. A null or short response rolls them back
                        // to PENDING instead.
                        if (response?.fetchUploadDetails() != null && response.fetchUploadDetails().size == uploadIndexes.size) {
                            uploadWithPresignedUrls(response.fetchUploadDetails())
                        } else {
                            _uploadMessage.value =
                                (MessagesManager.getString(R.string._failed_to_get_upload_url))
                            _isUploading.value = false
                            // Rolls the photos being uploaded back to PENDING so the batch can be
                            // started again.
                            val updatedList = (_photoStates.value?.toMutableList() ?: mutableListOf()).apply {
                                forEachIndexed { index, photoState ->
                                    if (photoState.state == UploadState.UPLOADING) this[index] = photoState.copy(state = UploadState.PENDING)
                                }
                            }
                            _photoStates.value = updatedList
                        }
                    }

                    override fun onFailure(failureObject: RestFailureObject?) {
                        // The failure text is appended directly after the no-connection string,
                        // with no separator.
                        _uploadMessage.value = (MessagesManager.getString(R.string._no_internet_connection)
                                + failureObject?.failureResponse)
                        _isUploading.value = false
                        val updatedList = (_photoStates.value?.toMutableList() ?: mutableListOf()).apply {
                            forEachIndexed { index, photoState ->
                                if (photoState.state == UploadState.UPLOADING) this[index] = photoState.copy(state = UploadState.PENDING)
                            }
                        }
                        _photoStates.value = updatedList
                    }

                    // Applies the same rollback as onFailure, showing only the no-connection text.
                    override fun internetUnAvailable() {
                        _uploadMessage.value = MessagesManager.getString(R.string._no_internet_connection)
                        _isUploading.value = false
                        val updatedList = (_photoStates.value?.toMutableList() ?: mutableListOf()).apply {
                            forEachIndexed { index, photoState ->
                                if (photoState.state == UploadState.UPLOADING) this[index] = photoState.copy(state = UploadState.PENDING)
                            }
                        }
                        _photoStates.value = updatedList
                    }
                }
            )
        } catch (e: Exception) {

            // Catches exceptions thrown while building or sending the request and applies the same
            // PENDING rollback. A photo that was FAILED before the batch also ends up PENDING,
            // because startUploadAllPhotos had marked it UPLOADING.
            _uploadMessage.value = MessagesManager.getString(R.string._no_internet_connection)
            _isUploading.value = false
            val updatedList = (_photoStates.value?.toMutableList() ?: mutableListOf()).apply {
                forEachIndexed { index, photoState ->
                    if (photoState.state == UploadState.UPLOADING) this[index] = photoState.copy(state = UploadState.PENDING)
                }
            }
            _photoStates.value = updatedList
        }

    }

    // Upload files using pre-signed URLs
    private fun uploadWithPresignedUrls(signedUrls: List<FileUploadDetails>) {
        _uploadMessage.value = MessagesManager.getString(R.string._uploading_photos)

        // Progress is reset again now that the URLs have arrived; the total is still the size of
        // photoFiles.
        _uploadProgress.value = UploadProgress(0, photoFiles.size, "", 0f)

        // Create a map of file to signed URL
        val fileToUrlMap = uploadIndexes.map { photoFiles[it] }.zip(signedUrls).toMap()

        // toMap keeps insertion order, so entries follow uploadIndexes. Two equal File objects
        // would collapse into one entry.
        presignedUrlFileUploadManager.uploadMultiple(
            fileToUrlMap,
            object : Callback<List<PreSignedUploadResult>> {
                // Results are read by position against uploadIndexes, so result k belongs to photo
                // uploadIndexes[k]. updatePhotoState only posts, so when this callback runs on the
                // main thread, checkUploadResults reads the list before the updates queued in this
                // loop are applied.
                override fun onSuccess(results: List<PreSignedUploadResult>) {
                    results.forEachIndexed { index, result ->
                        if (result.success) {
                            updatePhotoState(uploadIndexes[index], UploadState.SUCCESS)
                        } else {
                            updatePhotoState(
                                uploadIndexes[index],
                                UploadState.FAILED,
                                result.errorMessage
                            )
                        }
                    }

                    // Check if all uploads completed
                    checkUploadResults()
                }

                override fun onFailure(e: Exception?) {
                    // A failure of the whole batch marks every photo in it FAILED with one shared
                    // message, falling back to the generic text when the exception has no message.
                    for (i in uploadIndexes) {
                        updatePhotoState(
                            i,
                            UploadState.FAILED,
                            e?.message ?: MessagesManager.getString(R.string._upload_failed)
                        )
                    }
                    // Posted after the FAILED updates, and the main looper runs posts in order, so
                    // the counts include them.
                    mainHandler.post { checkUploadResults() }
                }
            },
            object : PreSignedUrlFileUploadManager.ProgressCallback {
                override fun onProgressUpdate(
                    currentFile: Int,
                    totalFiles: Int,
                    currentFileName: String
                ) {
                    // Gives the share of files finished before the current one, taking currentFile
                    // as 1-based: file 2 of 4 gives (1 / 4) * 100 = 25.
                    val progressPercentage = ((currentFile - 1) / totalFiles.toFloat()) * 100

                    // Posted because LiveData.setValue may only be called on the main thread.
                    mainHandler.post {
                        _uploadProgress.value = UploadProgress(
                            currentFile = currentFile,
                            totalFiles = totalFiles,
                            currentFileName = currentFileName,
                            percentage = progressPercentage
                        )
                        _uploadMessage.value =
                            "Uploading $currentFile/$totalFiles: $currentFileName"
                    }
                }

                // fileIndex is a position in the batch; uploadIndexes maps it to the photo's place
                // in the full list.
                override fun onFileUploadComplete(
                    fileIndex: Int,
                    success: Boolean,
                    message: String?,
                    fileDetails: PreSignedUploadResult
                ) {
                    if (success) {
                        updatePhotoState(uploadIndexes[fileIndex], UploadState.SUCCESS)
                        trackPhotoUploadSuccess(uploadIndexes[fileIndex], fileDetails)
                    } else {
                        updatePhotoState(uploadIndexes[fileIndex], UploadState.FAILED, message)
                        trackPhotoUploadFailed(uploadIndexes[fileIndex], message, fileDetails)
                    }


                    // Update progress percentage when each file completes
                    _uploadProgress.value?.let { currentProgress ->
                        val progressPercentage =
                            currentProgress.currentFile / currentProgress.totalFiles.toFloat() * 100
                        // Built from the progress value last set: file 2 of 4 gives 2 / 4 * 100 =
                        // 50, shown as completed.
                        mainHandler.post {
                            _uploadProgress.value = UploadProgress(
                                currentFile = currentProgress.currentFile,
                                totalFiles = currentProgress.totalFiles,
                                currentFileName = "Completed",
                                percentage = progressPercentage
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Declared below the methods that use it, but all property initializers run during
     * construction, so it exists before any method can be called.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The index is checked against the list that is current when the post runs, and an index past
     * the end is ignored. errorMessage defaults to null, so a SUCCESS update clears any earlier
     * error text.
     */
    private fun updatePhotoState(index: Int, state: UploadState, errorMessage: String? = null) {
        // Ensure we're on the main thread for LiveData updates
        mainHandler.post {
            _photoStates.value?.let { currentList ->
                val mutableList = currentList.toMutableList()
                if (index < mutableList.size) {
                    mutableList[index] =
                        mutableList[index].copy(state = state, errorMessage = errorMessage)
                    _photoStates.value = mutableList
                }
            }
        }
    }

    /**
     * Counts the whole list, so photos uploaded in earlier batches add to successCount. For
     * example, one earlier success plus a batch of two with one failure gives 2 uploaded and 1
     * failed, which shows the mixed message.
     */
    private fun checkUploadResults() {
        val currentList = _photoStates.value ?: emptyList()
        val successCount = currentList.count { it.state == UploadState.SUCCESS }
        val failCount = currentList.count { it.state == UploadState.FAILED }

        // Cleared on every outcome, including partial failure.
        _isUploading.value = false

        // Update progress to 100% when complete
        if (failCount == 0 && successCount > 0) {
            _uploadProgress.value = UploadProgress(
                currentFile = successCount,
                totalFiles = successCount,
                currentFileName = MessagesManager.getString(R.string._all_files_uploaded),
                percentage = 100f
            )
        }

        // failCount is tested first, so a list with no FAILED entries takes this branch even when
        // nothing is SUCCESS.
        if (failCount == 0) {
            _uploadMessage.value = MessagesManager.getString(R.string._all_files_uploaded)
            trackAllUploadsSucceeded()
            // Notify the navigation callback of success
            navigationCallback?.onUploadSuccess()
        } else if (successCount == 0) {
            _uploadMessage.value = MessagesManager.getString(R.string._all_files_uploaded_failed)
            navigationCallback?.onUploadFailure()
        } else {
            _uploadMessage.value = "$successCount uploaded, $failCount failed. Retry failed ones."
            navigationCallback?.onUploadFailure()
        }
    }

    /**
     * At the limit the file is dropped with no message. The limit is the config's uploadLimit, or
     * 5 while none is loaded.
     */
    fun addPhoto(file: File) {
        if (photoFiles.size < (_uploadConfig.value?.uploadLimit ?: 5)) {
            photoFiles.add(file)
            updatePhotoStates()

        }
    }

    /**
     * Only the upper bound is checked, and removeAt throws IndexOutOfBoundsException for a
     * negative index. Later photos shift down one place when updatePhotoStates renumbers them.
     */
    fun deletePhoto(index: Int) {
        if (index < photoFiles.size) {
            photoFiles.removeAt(index)
            updatePhotoStates()

        }
    }

    /**
     * Only resets the shown state to PENDING and keeps errorMessage. It starts no upload; the next
     * startUploadAllPhotos picks up the photo, as it does any photo that is not SUCCESS.
     */
    fun retryPhoto(index: Int) {
        if (index < photoFiles.size) {
            val updatedStates = _photoStates.value?.toMutableList() ?: mutableListOf()
            updatedStates[index] = updatedStates[index].copy(state = UploadState.PENDING)
            _photoStates.value = updatedStates
        }
    }

    /**
     * Rebuilds the whole list from photoFiles, renumbered 0..n-1. A photo already uploaded stays
     * SUCCESS; every other goes back to PENDING, so any earlier FAILED state is discarded.
     */
    private fun updatePhotoStates() {
        // File equality compares paths, so a file re-added with the same path keeps SUCCESS. For
        // example, with A SUCCESS, B FAILED and C PENDING, deleting A gives B at 0 and C at 1,
        // both PENDING.
        val uploaded = _photoStates.value.orEmpty().filter { it.state == UploadState.SUCCESS }.map { it.file }
        _photoStates.value = photoFiles.mapIndexed { index, file ->
            PhotoState(index, file, if (file in uploaded) UploadState.SUCCESS else UploadState.PENDING)
        }
    }

    fun areAllUploadsSuccessful(): Boolean {
        val currentStates = _photoStates.value ?: emptyList()
        // An empty list returns false, whereas checkUploadResults treats a list with no failures
        // as success.
        return currentStates.isNotEmpty() && currentStates.all { it.state == UploadState.SUCCESS }
    }


    fun canAddMorePhotos(): Boolean {
        return photoFiles.size < (_uploadConfig.value?.uploadLimit ?: 5)
    }

    // Analytics

    fun trackAllUploadsSucceeded() {
        val photoStatesValue = _photoStates.value ?: emptyList()
        // The value sent under noc is the count of SUCCESS photos.
        val failedCount = photoStatesValue.count { it.state == UploadState.SUCCESS }
        val totalCount = photoFiles.size

        AnalyticsEvent.create(Event.ON_PHOTO_UPLOAD_ALL_SUCCEEDED)
            .put("scrn", "PhotoUploadFragment")
            .put("noc", failedCount)
            .put("totitl", totalCount)
            .build().dispatch()
    }

    fun trackSuccessLayoutShown() {
        val photoStatesValue = _photoStates.value ?: emptyList()
        val successCount = photoStatesValue.count { it.state == UploadState.SUCCESS }
        val totalCount = photoFiles.size

        AnalyticsEvent.create(Event.ON_PHOTO_UPLOAD_SUCCESS_LAYOUT_SHOWN)
            .put("scrn", "PhotoUploadFragment")
            .put("noc", successCount)
            .put("totitl", totalCount)
            .build().dispatch()
    }

    fun trackPhotoUploadFailed(
        index: Int,
        errorMessage: String?,
        fileUploadDetails: PreSignedUploadResult
    ) {
        val photoStatesValue = _photoStates.value ?: emptyList()
        // updatePhotoState only posts, so when onFileUploadComplete runs on the main thread, this
        // count does not yet include the photo being reported.
        val failedCount = photoStatesValue.count { it.state == UploadState.FAILED }
        val totalCount = photoFiles.size

        AnalyticsEvent.create(Event.ON_PHOTO_UPLOAD_FAILED)
            .put("scrn", "PhotoUploadFragment")
            .put("idx", index)
            .put("noc", failedCount)
            .put("totitl", totalCount)
            .put("ermsg", errorMessage ?: "Unknown error")
            .put("file_name", fileUploadDetails.fileName)
            .put("path_url", fileUploadDetails.objectPathUrl)
            .build().dispatch()
    }

    fun trackPhotoUploadSuccess(index: Int, fileUploadDetails: PreSignedUploadResult) {
        val photoStatesValue = _photoStates.value ?: emptyList()
        // noc carries the FAILED count here, not the number of successes.
        val failCount = photoStatesValue.count { it.state == UploadState.FAILED }
        val totalCount = photoFiles.size

        AnalyticsEvent.create(Event.ON_PHOTO_UPLOAD_SUCCEED)
            .put("scrn", "PhotoUploadFragment")
            .put("idx", index)
            .put("noc", failCount)
            .put("totitl", totalCount)
            .put("file_name", fileUploadDetails.fileName)
            .put("path_url", fileUploadDetails.objectPathUrl)
            .build().dispatch()
    }

    fun trackPhotoUploadClicked() {
        val totalCount = photoFiles.size

        AnalyticsEvent.create(Event.ON_UPLOAD_PHOTO_CLICK)
            .put("scrn", "PhotoUploadFragment")
            .put("totitl", totalCount)
            .build().dispatch()
    }

    fun trackConfirmUploadButtonClicked() {
        val photoStatesValue = _photoStates.value ?: emptyList()
        val pendingCount = photoStatesValue.count { it.state == UploadState.PENDING }
        val failedCount = photoStatesValue.count { it.state == UploadState.FAILED }
        val totalCount = photoFiles.size

        // qty carries the PENDING count and noc the FAILED count, both taken before the states
        // change to UPLOADING.
        AnalyticsEvent.create(Event.ON_PHOTO_UPLOAD_CONFIRM_BUTTON_CLICKED)
            .put("scrn", "PhotoUploadFragment")
            .put("totitl", totalCount)
            .put("qty", pendingCount)
            .put("noc", failedCount)
            .build().dispatch()
    }

    fun trackPhotoShown(index: Int) {
        val totalCount = photoFiles.size

        AnalyticsEvent.create(Event.ON_PHOTO_UPLOAD_SHOWN)
            .put("scrn", "PhotoUploadFragment")
            .put("idx", index)
            .put("totitl", totalCount)
            .build().dispatch()
    }

    fun trackPhotoItemClicked(index: Int, uploadState: UploadState) {
        val totalCount = photoFiles.size

        // viewType is sent as the enum constant's name.
        AnalyticsEvent.create(Event.ON_PHOTO_UPLOAD_ITEM_CLICKED)
            .put("scrn", "PhotoUploadFragment")
            .put("idx", index)
            .put("viewType", uploadState.name)
            .put("totitl", totalCount)
            .build().dispatch()
    }
}
