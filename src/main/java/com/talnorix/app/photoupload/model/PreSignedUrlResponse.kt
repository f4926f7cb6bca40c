/*
 * Wraps the upload targets read from the JSON key uploadPresignedUrlResponses.
 */
package com.talnorix.app.photoupload.model

import com.google.gson.annotations.SerializedName

data class PreSignedUrlResponse(

    @SerializedName("uploadPresignedUrlResponses")
    private val uploadPreSignedUrlResponses: List<FileUploadDetails>? = null
) {
    fun fetchUploadDetails(): List<FileUploadDetails> {
        // A null list becomes an empty list, so callers need no null check.
        return uploadPreSignedUrlResponses.orEmpty()
    }
}
