/*
 * Tracks a photo's S3 upload by asking FileUploadManager for a TransferObserver, caching it, and
 * reading its local file path and TransferState.
 */
package com.talnorix.app.distributor.models

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.talnorix.app.distributor.utils.FileUploadManager

class Photo (url: String) {
    // Deserialization may leave the field null; expose an empty string instead
    val url: String = url
        get() = field ?: ""

    @Transient
    private var mTransferObserver: TransferObserver? = null

    /**
     * Sticky flag: once set to true, it stays true on later calls.
     */
    @Transient
    private var isUploaded: Boolean = false

    /**
     * A null result from FileUploadManager is not cached, so the lookup runs again on each call
     * until an observer is returned.
     */
    private fun getTransferObserver() : TransferObserver? {
        if (mTransferObserver == null) {
            mTransferObserver = FileUploadManager.getTransferObserver(this)
        }
        return mTransferObserver
    }

    fun getLocalPath(): String? {
        return if (getTransferObserver() == null) null else getTransferObserver()!!.absoluteFilePath
    }

    fun isUploadFailed(): Boolean {
        return (getTransferObserver() != null) && getTransferObserver()!!.state == TransferState.FAILED
    }

    /**
     * A photo with no observer counts as uploaded, and so does the COMPLETED state. Once the flag
     * is true, the short-circuit skips any further observer lookups.
     */
    fun isUploaded() : Boolean {
        isUploaded = isUploaded || (getTransferObserver() == null) ||
                getTransferObserver()!!.state == TransferState.COMPLETED
        return isUploaded
    }

}
