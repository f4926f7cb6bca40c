/*
 * Holds one file name, serialized by Gson under key fileName.
 */
package com.talnorix.app.photoupload.model

import com.google.gson.annotations.SerializedName

data class FileNames(
    @SerializedName("fileName")
    val fileName: String
)
