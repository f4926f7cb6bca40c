/*
 * Holds the outcome of one file upload: its URLs, file name, success flag and any error text.
 */
package com.talnorix.app.photoupload.uploadManager

data class PreSignedUploadResult(
    val preSignedUrl: String,
    val success: Boolean,
    val errorMessage: String?,
    val objectPathUrl: String,
    val fileName: String
)
