/*
 * Request body listing file names, serialized under the key uploadPresignedUrlRequestList.
 */
package com.talnorix.app.photoupload.model

import com.google.gson.annotations.SerializedName

data class UploadPresignedUrlRequest(
    @SerializedName("uploadPresignedUrlRequestList")
    val uploadPresignedUrlRequestList: List<FileNames>
)
