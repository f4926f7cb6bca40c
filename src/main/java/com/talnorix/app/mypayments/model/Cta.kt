/*
 * Gson model for a call-to-action: its title, target url and show flag.
 */
package com.talnorix.app.mypayments.model

import com.google.gson.annotations.SerializedName

data class Cta(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("showCTA")
    var showCTA: Boolean? = null
)
