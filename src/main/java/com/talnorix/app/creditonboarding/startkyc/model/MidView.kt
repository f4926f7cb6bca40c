/*
 * Gson model of a middle section's image, title, subtitle and visibility flag, with the flag read
 * from the JSON key "visible"; absent keys stay null.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class MidView(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("visible")
    val isVisible: Boolean? = null,
    @SerializedName("title")
    val title: String? = null
)
