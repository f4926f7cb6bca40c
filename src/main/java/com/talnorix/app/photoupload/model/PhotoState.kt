/*
 * Tracks one photo's index, optional file, upload state and optional error text.
 */
package com.talnorix.app.photoupload.model

import java.io.File

data class PhotoState(
    val index: Int,
    val file: File?,
    val state: UploadState,
    val errorMessage: String? = null
)
