/*
 * Builds a share intent for a video and hands it to the UI for an app chooser. One coroutine in
 * viewModelScope resolves the share URL, downloads the preview image, saves it as a JPEG, wraps it
 * in a FileProvider content URI and builds an ACTION_SEND intent, in that order. Network and file
 * work switch to Dispatchers.IO, while LiveData updates stay on the main thread. currentViewState
 * moves to loading and then to success on both the success and the failure path. On failure the
 * error is also reported and a toast is shown.
 */
package com.talnorix.app.cdc

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnorix.app.R
import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event
import com.talnorix.app.cdc.model.ShareParameters
import com.talnorix.app.cdc.model.ShareUrlRequest
import com.talnorix.app.cdc.model.VideoItem
import com.talnorix.app.core.ErrorConsumer
import com.talnorix.app.core.MainApplication
import com.talnorix.app.distributor.utils.ApiViewState
import com.talnorix.app.distributor.utils.LEvent
import com.talnorix.app.login.CustomerProfileManager
import com.talnorix.app.repository.rest.BaseRestApiCallback
import com.talnorix.app.repository.rest.JumboRepo
import com.talnorix.app.repository.rest.RestFailureObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShareViewModel : ViewModel() {
    /**
     * Carries the finished share intent; the UI observes it to open the chooser.
     */
    private val _openAppChooserDialog = MutableLiveData<LEvent<Intent>>()
    val openAppChooserDialog: LiveData<LEvent<Intent>> = _openAppChooserDialog

    private val _currentViewState = MutableLiveData<ApiViewState>()
    val currentViewState: LiveData<ApiViewState> = _currentViewState

    fun shareDetailsViaOtherApps(videoItem: VideoItem) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setValue is allowed here.
            _currentViewState.value = ApiViewState.loading()
            try {
                // Suspends until the callback in getShareUrl resumes the continuation.
                shareUrl = getShareUrl(videoItem)
                val bitmap = downloadImage(videoItem.postPreview)
                val file = saveImageToFile(bitmap)
                val imageUri = getUriForFile(file)
                val shareTxt = getShareText(videoItem, shareUrl)
                val share = getIntent(shareTxt, imageUri)
                _currentViewState.value = ApiViewState.success()
                // Posted after the state is set to success, so the view state changes before the
                // intent arrives.
                _openAppChooserDialog.postValue(LEvent(share))
                // The analytics event is only sent when every earlier step succeeded.
                onShareIconClicked(videoItem, shareUrl)
            } catch (e: Exception) {
                handleShareError(e)
            }
        }
    }

    /**
     * Holds the most recent resolved URL. It is written inside getShareUrl on the default path and
     * again by the assignment in shareDetailsViaOtherApps.
     */
    private var shareUrl: String? = null

    private suspend fun getShareUrl(videoItem: VideoItem): String? =
        suspendCoroutine { continuation ->
            if (!videoItem.shouldCallShareApi()) {
                shareUrl = videoItem.defaultUrl
                continuation.resume(shareUrl)
            } else {
                // A missing customer id is sent as an empty string.
                val customerId = CustomerProfileManager.getCustomerId() ?: ""
                val shareUrlRequest = ShareUrlRequest(
                    "https://www.retailer.example/jix",
                    ShareParameters(customerId, videoItem.videoId)
                )
                JumboRepo.getInstance().getShareUrlForJixVideo(
                    shareUrlRequest,
                    object : BaseRestApiCallback<String?>() {
                        override fun onSuccess(result: String?) {
                            continuation.resume(result)
                        }

                        // Falls back to the default URL when the share API fails
                        override fun onFailure(failure: RestFailureObject?) {
                            // Each path resumes the continuation exactly once; resuming it a
                            // second time would throw IllegalStateException.
                            continuation.resume(videoItem.defaultUrl)
                            ErrorConsumer.sendError(failure?.throwable)
                        }
                    })
            }
        }

    private suspend fun downloadImage(thumbnailPreviewUrl: String): Bitmap {
        return withContext(Dispatchers.IO) {
            // The use block closes the input stream after decoding, even if decoding throws.
            URL(thumbnailPreviewUrl).openConnection().run {
                getInputStream().use {
                    BitmapFactory.decodeStream(it)
                }
            }
        }
    }

    private suspend fun saveImageToFile(bitmap: Bitmap): File {
        return withContext(Dispatchers.IO) {
            // The fixed name means each share overwrites the file written by the previous one.
            val file =
                File(
                    MainApplication.getContext()
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "image.jpg"
                )
            file.outputStream().use {
                // 100 is the highest JPEG quality setting, so the image is compressed as little as
                // possible.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            file
        }
    }

    private fun getUriForFile(file: File): Uri {
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(
            MainApplication.getContext(),
            MainApplication.getContext().getString(R.string.file_provider_authorities),
            file
        )
    }

    private fun getIntent(shareText: String, imageUri: Uri): Intent {
        val share = Intent(Intent.ACTION_SEND)
        // The intent carries both the image stream and the text; each receiving app decides which
        // to use.
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        share.putExtra(Intent.EXTRA_TEXT, shareText)
        return share
    }


    /**
     * The video title appears in single quotes, followed by a prompt and then the URL, separated
     * by blank lines.
     */
    private fun getShareText(videoItem: VideoItem, shareUrl: String?) =
        "'${videoItem.videoTitle}'\n\nPlease click \uD83D\uDC47\uD83C\uDFFC, to watch video :\n\n$shareUrl"

    private fun handleShareError(e: Exception) {
        // The state is set to success rather than an error so that the loading indicator clears.
        _currentViewState.value = ApiViewState.success()
        ErrorConsumer.sendError(e)
        Toast.makeText(MainApplication.getContext(), "Failed to share", Toast.LENGTH_SHORT)
            .show()
    }

    private fun onShareIconClicked(videoItem: VideoItem, shareUrl: String?) {
        // Records the video id together with the URL that was actually shared.
        AnalyticsEvent.create(Event.ON_CDC_VIDEO_SHARE_CLICK)
            .put("video_id", videoItem.videoId)
            .put("url", shareUrl).build().dispatch()
    }
}
