/*
 * Gson model for one upload target with its name, signed upload URL and object path. The fields
 * are nullable, so each getter returns an empty string when its value is null.
 */
package com.talnorix.app.photoupload.model

import com.google.gson.annotations.SerializedName

data class FileUploadDetails(
    @SerializedName("fileName")
    private val fileName: String? = "",

    @SerializedName("signedUploadUrl")
    private val signedUploadUrl: String? = "",

    @SerializedName("url")
    private val objectPathUrl: String? = ""
) {

    fun fetchFileName(): String = fileName.orEmpty()

    fun fetchSignedUploadUrl(): String = signedUploadUrl.orEmpty()

    fun fetchObjectPathUrl(): String = objectPathUrl.orEmpty()
}
