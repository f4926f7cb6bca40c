/*
 * Names a storage bucket and object key for a transcription request, serialized by Gson.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import com.google.gson.annotations.SerializedName

data class TranscribeAudioV2Request(
    @SerializedName("bucketName") val bucketName: String,
    @SerializedName("objectKey") val objectKey: String
)
