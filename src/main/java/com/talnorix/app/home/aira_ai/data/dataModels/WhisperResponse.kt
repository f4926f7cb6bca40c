/*
 * Gson model that can be passed as a Parcelable, holding a transcription text with an optional
 * language and duration; missing keys stay null.
 */
package com.talnorix.app.home.aira_ai.data.dataModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhisperResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("language") val language: String? = null,
    @SerializedName("duration") val duration: Float? = null
) : Parcelable
