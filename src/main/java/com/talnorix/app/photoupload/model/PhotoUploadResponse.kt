/*
 * Gson model for the upload screen's toolbar title, description and image limit.
 */
package com.talnorix.app.photoupload.model

import com.google.gson.annotations.SerializedName

data class PhotoUploadResponse(
    @SerializedName("toolbarTitle")
    val toolbarTitle: String? = "Upload",

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("maxNumberOfImages")
    val uploadLimit: Int? = 1
) {
    /**
     * Returns "Upload" when the title is null, the same value as the default.
     */
    fun fetchToolbarTitle(): String = toolbarTitle ?: "Upload"

    fun fetchDescription(): String = description.orEmpty()

    /**
     * Read from the key maxNumberOfImages. A null value gives a limit of 1.
     */
    fun fetchUploadLimit(): Int = uploadLimit ?: 1
}
