/*
 * Gson model pairing a value with its display text and a mutable checked flag.
 */
package com.talnorix.app.distributor.models

import com.google.gson.annotations.SerializedName

data class DisplayBO(
    @SerializedName("value") val value: String,
    @SerializedName("displayData") val displayData: String,
    @SerializedName("checked") var checked: Boolean = false
)
