/*
 * Holds one icon, key and value entry decoded by Gson; every field defaults to null.
 */
package com.talnorix.app.jumbocashledger.models

import com.google.gson.annotations.SerializedName

data class UserJumboCashDetailsList(
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("value") var value: String? = null
)
