/*
 * Button text, link, redirect target and visibility as parsed by Gson.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class ButtonView(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("onClickRedirectTo")
    val onClickRedirectTo: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("visible")
    val isVisible: Boolean? = null
)
