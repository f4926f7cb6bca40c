/*
 * Dismiss request body; Gson serializes the entry list under "dismissRequest".
 */
package com.talnorix.app.prompt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdatePromptDismissStatuses(
        @SerializedName("dismissRequest") val updateRequest: List<UpdateRequest>
)
