/*
 * Gson model for a timer's image URL, visibility and remaining time; fields the JSON omits stay
 * null.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class TimerTemplate(
    @SerializedName("timerImageUrl") val timerImageUrl: String? = null,
    @SerializedName("visible") val isVisible: Boolean? = null,
    @SerializedName("timeleft") val timeleft : Long?= null
)
