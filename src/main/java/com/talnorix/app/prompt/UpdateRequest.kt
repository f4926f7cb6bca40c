/*
 * One dismissal entry: dismissNode's dismiss id as promptId, plus its params string.
 */
package com.talnorix.app.prompt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateRequest(
        @SerializedName("promptId") val promptId: String,
        @SerializedName("params") val params: String
)
