/*
 * Gson model of one keyed entry with display text and a value that can still be changed after
 * parsing.
 */
package com.talnorix.app.creditonboarding.startkyc.model

import com.google.gson.annotations.SerializedName

data class OtherDetailsListItem(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("key")
    val key: String? = null
)
