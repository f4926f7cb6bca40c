/*
 * Holds an image URL, header text and description, which Gson reads from JSON keys of the same
 * names.
 */
package com.talnorix.app.creditnew.models

import com.google.gson.annotations.SerializedName

data class GeneralUpdateLayout(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("headerText")
    val headerText: String,
    @SerializedName("description")
    val description: String,
)
