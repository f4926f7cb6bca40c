/*
 * Description and icon reference of a status, filled by Gson from JSON.
 */
package com.talnorix.app.creditlimitincrease.data.model

import com.google.gson.annotations.SerializedName

data class StatusView(
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageIcon")
    val imageIcon: String?
)
