/*
 * Reports which file out of how many is uploading, with a percentage.
 */
package com.talnorix.app.photoupload.model

data class UploadProgress(
    val currentFile: Int,
    val totalFiles: Int,
    val currentFileName: String,
    val percentage: Float
)
